/*
 * Common Serializable base for the response beans; it adds no state.
 */
package com.alromex.net.bean.resp;

import java.io.Serializable;

public class BaseBean  implements Serializable {

    public BaseBean(){

    }
}
