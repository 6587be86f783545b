/*
 * Declares the two callbacks the operations screen exposes: one for a fetched OperationInfo and
 * one for a completed update.
 */
package com.zenneto.citynexus.functional_admins.operations;

import pq.BaseView;

import app.company.payload.OperationInfo;

public interface OperationsContract { interface IView extends BaseView {
    void responseOperation(OperationInfo operationInfo);

    void responseOperationPutSuccess();
}}
