/*
 * Holds one target group as an id, a name and a title, all strings kept as set, with the same
 * shape as HappeningCategory but as a separate type.
 */
package com.alromex.net.bean.happening;

import com.alromex.net.bean.resp.BaseBean;

public class TargetGroupItem extends BaseBean {
    private String Id;
    private String Name;
    private String Title;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
