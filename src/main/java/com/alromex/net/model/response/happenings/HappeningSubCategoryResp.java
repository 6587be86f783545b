package com.alromex.net.model.response.happenings;

/**
 * A sub-category of a happening category; the app only passes the list on.
 */
public class HappeningSubCategoryResp {
}
