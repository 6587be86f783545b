/*
 * Holds one role as a numeric id, a name and a default marker, with plain accessors.
 */
package com.alromex.net.entity.onboard;

/**
 * 根据用户id查询用户请求访问角色
 */
public class ResponseRoleBean{

    /**
     * Boxed Integer, so it can be null, and unboxing it to int then throws NullPointerException.
     */
    private Integer id;
    /**
     * Typed Object rather than Boolean, so its value must be type-checked before use.
     */
    private Object isDefault;
    private String name;

    public Integer getId() {
        return id;
    }

    public Object getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDefault(Object isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }
}
