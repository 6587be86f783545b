/*
 * Abstract base class whose subclasses implement one method to handle each BleEvent passed to
 * them.
 */
package app.ble.callback;

import event.BleEvent;

public abstract class BleEventListener {
    public abstract void handleEvent(BleEvent event);
}
