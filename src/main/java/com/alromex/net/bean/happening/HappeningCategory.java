/*
 * Carries one category of a happening as three strings, an id, a name and a title, with plain
 * accessors and no validation; instances fill the category lists of HeroBarItemBean and
 * RespHappeningsList.
 */
package com.alromex.net.bean.happening;

import com.alromex.net.bean.resp.BaseBean;

public class HappeningCategory extends BaseBean {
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
