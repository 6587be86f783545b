/*
 * Maps a licence-usage reply with Gson, using the @SerializedName keys, into a limit flag, a used
 * count and a total.
 */
package com.alromex.net.entity.onboard;

import com.google.gson.annotations.SerializedName;

public class VACResponse {

    // 判断是否已达到用户限制
    @SerializedName("hasLimitReached")
    private Boolean hasLimitReached;
    // 已使用多少个授权
    @SerializedName("inUsed")
    private Integer inUsed;

    /**
     * Boxed Boolean; it is null when the key is absent, and using it directly in an if then throws
     * NullPointerException.
     */
    public Boolean getHasLimitReached() {
        return hasLimitReached;
    }

    public Integer getInUsed() {
        return inUsed;
    }

    /**
     * The flag is not computed from inUsed and total here; with inUsed 3 and total 5 the flag is
     * still whatever was set.
     */
    public Integer getTotal() {
        return total;
    }

    public void setHasLimitReached(Boolean hasLimitReached) {
        this.hasLimitReached = hasLimitReached;
    }

    public void setInUsed(Integer inUsed) {
        this.inUsed = inUsed;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    // ‘无限’=null， 否则为受限的授权数
    @SerializedName("total")
    private Integer total;

}
