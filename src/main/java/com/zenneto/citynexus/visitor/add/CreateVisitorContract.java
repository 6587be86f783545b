/*
 * Declares the view callbacks for creating a visitor: one receives a building's authorised floors,
 * and one receives an error.
 */
package com.zenneto.citynexus.visitor.add;

import com.zenneto.citynexus.floor.model.Floor;

import java.util.List;

import pq.BaseView;

public interface CreateVisitorContract { interface IView extends BaseView {
    void responseAuthorisedFloors(List<Floor> floorList);

    void responseError(VisitorError visitorError);
}}
