package com.alromex.net.model.response.care;

/**
 * One customer-care case of a list page (CareCaseApi.listCases): the same keys as GetCareCaseByIdResp
 * (a list page's cases carry no attachments).
 */
public class CareCaseResp extends GetCareCaseByIdResp {
}
