/*
 * Defines the view callback through which the general screen receives section completion data.
 */
package com.zenneto.citynexus.functional_admins.general;

import pq.BaseView;

import app.company.payload.GeneralInfo;

public interface GeneralView extends BaseView {
    void responseGeneral(GeneralInfo data);
}
