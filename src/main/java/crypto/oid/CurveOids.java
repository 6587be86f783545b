/*
 * Shared object-identifier constants for two curves, held as interface fields.
 */
package crypto.oid;

import asn.ObjectId;

public interface CurveOids {

  ObjectId primaryCurveOid = new ObjectId("0.4.0.127.0.15.1.1.13.0");

  ObjectId secondaryCurveOid = new ObjectId("0.4.0.127.0.15.1.1.14.0");
}
