/*
 * Holds one metadata value; ProvisioningMessage.fromJson rejects any value with more than one
 * field set.
 */
package app.telmerex.json;

public class MetadataValue {
    public String base64BinaryValue;
    public Long longValue;
    public String stringValue;
}
