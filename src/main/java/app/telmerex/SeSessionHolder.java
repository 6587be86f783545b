/*
 * Holds a CardSession in a public field and does nothing else.
 */
package app.telmerex;

import app.codec.CardSession;

public class SeSessionHolder {
    public CardSession session;

    public SeSessionHolder(CardSession session) {
        this.session = session;
    }
}
