/*
 * Wraps one CardSession reference in a mutable public field.
 */
package app.telmerex;

import app.codec.CardSession;

public class SeSessionRef {
    public CardSession session;

    public SeSessionRef(CardSession session) {
        this.session = session;
    }
}
