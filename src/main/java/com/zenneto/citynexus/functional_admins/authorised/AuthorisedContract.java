/*
 * View callback that receives the authorised users fetched for one building.
 */
package com.zenneto.citynexus.functional_admins.authorised;

import java.util.List;

import payload.AuthorisedUser;

import pq.BaseView;

public interface AuthorisedContract { interface IView extends BaseView {
    void responseAuthorisedGet(List<AuthorisedUser> list);
}}
