/*
 * Shared static list of strings, null until some code assigns it.
 */
package app.config.model;

import java.util.List;

public class StringListHolder {
    public static List<String> entries;
}
