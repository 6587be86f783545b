/*
 * Callback a presenter uses to give the view the upcoming visitors.
 */
package com.zenneto.citynexus.visitor.upcoming;

import java.util.List;

import pq.BaseView;

import app.resources10.VisitorVo;

public interface UpComingVisitorsView extends BaseView {
    void responseUpComings(List<VisitorVo> guests);
}
