/*
 * An empty BaseBean subtype. Neither constructor stores anything, and the TokenResponse passed to
 * one of them is not kept.
 */
package com.alromex.net.bean.okta;

import com.okta.idx.sdk.api.response.TokenResponse;
import com.alromex.net.bean.resp.BaseBean;

public class RespAuthorizationCodeBean extends BaseBean {

    public RespAuthorizationCodeBean(TokenResponse response){

    }

    public RespAuthorizationCodeBean(){


    }
}
