package com.alromex.net.model.response.happenings;

/**
 * A tenant a happening is aimed at (TargetGroupResp.tenants); the app only passes the list on.
 */
public class TenantResp {
}
