/*
 * Mutable holder pairing a FileId with four display flags; the fields are public and unchecked, so
 * model may be null and any caller can change them.
 */
package app.state;

import app.error.FileId;

public class FlaggedState {
    public FileId model;
    public boolean enabled;
    public boolean visible;
    public boolean selected;
    public boolean expanded;

    public FlaggedState(FileId model, boolean enabled, boolean visible, boolean selected, boolean expanded) {
        this.model = model;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.expanded = expanded;
    }
}
