package carelist;

import app.care.model.CareCase;

/**
 * A row of the customer-care list: the case's subject as its label, its description and status,
 * and the id that opens it.
 */
public final class VideoStoryItem {
    public final CareCase care;

    public VideoStoryItem(CareCase care) {
        this.care = care;
    }

    public String getId() {
        return care.getId();
    }

    public String getLabel() {
        return care.getSubject();
    }

    public String getDescription() {
        return care.getDescription();
    }

    public String getStatus() {
        return care.getStatus();
    }
}
