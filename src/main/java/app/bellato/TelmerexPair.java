/*
 * Immutable holder that keeps one a_2 and one c_2 value together in public final fields.
 */
package app.bellato;

import com.telmerex.mobile.sdk.g.a_2;
import com.telmerex.mobile.sdk.g.c_2;

public final class TelmerexPair {
    public final a_2 first;
    public final c_2 second;

    public TelmerexPair(a_2 first, c_2 second) {
        this.first = first;
        this.second = second;
    }
}
