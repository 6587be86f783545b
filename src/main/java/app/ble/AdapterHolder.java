package app.ble;

import rfadapter.RfAdapter;

/**
 * Holds the adapter back to the SDK core once the core set it.
 */
public class AdapterHolder {
    public RfAdapter adapter;

    public AdapterHolder(RfAdapter adapter) {
        this.adapter = adapter;
    }
}
