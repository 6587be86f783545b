package com.zenneto.citynexus.facial_access.mvp.contract

import app.facial.FacialResultData
import pq.BaseView

/** The facial-access page: whether a photo is registered. */
interface FacialAccessContract {
    interface IView : BaseView {
        fun responseAlreadyRegistered(result: Boolean?)
    }
}

/** The agreement page: the photo uploaded (first time) or re-uploaded. */
interface FacialAgreeUploadContract {
    interface IView : BaseView {
        fun responsePostResult(resultData: FacialResultData)
        fun responseReuploadResult(resultData: FacialResultData)
    }
}

/** The already-uploaded page: the photo deleted. */
interface FacialDeleteContract {
    interface IView : BaseView {
        fun responseDeleteFacialData(resubmission: Boolean)
    }
}
