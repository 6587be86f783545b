/*
 * Declares the view callbacks for submitting a visitor: one delivers the country list, and one
 * signals a successful submission.
 */
package com.zenneto.citynexus.visitor.add;

import java.util.List;

import app.countrycode.CountryCodeData;

import pq.BaseView;

public interface SubmitVisitorContract { interface IView extends BaseView {
    void responseCountries(List<CountryCodeData> countryList);

    void responseSubmitSuccess();
}}
