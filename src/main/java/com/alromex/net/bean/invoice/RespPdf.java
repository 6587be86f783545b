/*
 * Holds file content as text in a StringBuffer; the getter returns that same buffer, so appending
 * through it changes this object.
 */
package com.alromex.net.bean.invoice;

import com.alromex.net.bean.resp.BaseBean;

public class RespPdf extends BaseBean{
    private StringBuffer fileBytes;

    public StringBuffer getFileBytes() {
        return fileBytes;
    }

    public void setFileBytes(StringBuffer fileBytes) {
        this.fileBytes = fileBytes;
    }
}
