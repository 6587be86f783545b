/*
 * Read-only holder for one care case attachment's id, body, content type, name and parent id; with
 * no setters, a plain new instance returns null from each getter.
 */
package com.alromex.net.model.response.care;

public class CareCaseAttachmentResp {
    private String attachmentId;
    private String body;
    private String contentType;
    private String name;
    private String parentId;

    public String getAttachmentId() {
        return attachmentId;
    }

    public String getBody() {
        return body;
    }

    public String getContentType() {
        return contentType;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }
}
