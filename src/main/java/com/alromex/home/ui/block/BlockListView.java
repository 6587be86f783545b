/*
 * Callbacks through which a presenter gives its screen a happenings result or reports a failed
 * request.
 */
package com.alromex.home.ui.block;

import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp;

import pq.BaseView;

public interface BlockListView extends BaseView {
    void responseHappeningsAllFail();

    void responseHappeningsAllSuccess(GetHappeningsCompleteResp resp);
}
