/*
 * Declares the callbacks through which the marketing observers hand fetch, save and logo-upload
 * outcomes back to the screen.
 */
package com.zenneto.citynexus.functional_admins.marketing;

import pq.BaseView;

import app.company.payload.MarketingInfo;

public interface MarketingContract {

    interface IView extends BaseView {
        public void responseMarketingGet(MarketingInfo info);
        public void responseMarketingPutSuccess();

        void responseUploadImageFail();

        void responseUploadImageSuccess();
    }
}
