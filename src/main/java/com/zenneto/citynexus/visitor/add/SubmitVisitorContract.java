package com.zenneto.citynexus.visitor.add;

import java.util.List;

import app.phone.CountryCode;

import pq.BaseView;

public interface SubmitVisitorContract { interface IView extends BaseView {
    void responseCountries(List<CountryCode> countryList);

    /**
     * Called on an empty response or a non-empty guest list.
     */
    void responseSubmitSuccess();
}}
