package com.zenneto.citynexus.facial_access.mvp.presenter

import android.content.Context
import app.api2.ResultLoadingObserver
import app.facial.FacialResultData
import binder.ObservableBinder
import com.trello.rxlifecycle2.components.support.RxFragment
import com.zenneto.citynexus.facial_access.mvp.contract.FacialAccessContract
import com.zenneto.citynexus.facial_access.mvp.contract.FacialAgreeUploadContract
import com.zenneto.citynexus.facial_access.mvp.contract.FacialDeleteContract
import facialcontract.FacialAccessModelContract
import facialcontract.FacialDeleteContract as FacialDeleteModelContract
import facialcontract.FacialAgreeUploadContract as FacialAgreeUploadModelContract
import pq.BasePresenter

/** Asks whether the user's photo is registered and tells the page. */
class FacialAccessPresenter(private val model: FacialAccessModelContract) :
    BasePresenter<FacialAccessContract.IView, Context>() {

    fun checkFacialRegistered() {
        val context = context ?: return
        ObservableBinder.bind(context, model.checkRegistered())
            .subscribe(object : ResultLoadingObserver<Boolean?>(context) {
                override fun onSuccess(data: Boolean?) {
                    iView?.responseAlreadyRegistered(data)
                }
            })
    }
}

/** Sends the photo taken (base64) as a first registration or as a replacement. */
class FacialAgreeUploadPresenter(private val model: FacialAgreeUploadModelContract) :
    BasePresenter<FacialAgreeUploadContract.IView, RxFragment>() {

    fun uploadImage(photoData: String) {
        val fragment = context ?: return
        ObservableBinder.bind(fragment, model.uploadFacial(photoData))
            .subscribe(object : ResultLoadingObserver<FacialResultData?>(fragment.requireContext()) {
                override fun onSuccess(data: FacialResultData?) {
                    iView?.responsePostResult(data ?: FacialResultData())
                }
            })
    }

    fun reUploadImage(photoData: String) {
        val fragment = context ?: return
        ObservableBinder.bind(fragment, model.updateFacial(photoData))
            .subscribe(object : ResultLoadingObserver<FacialResultData?>(fragment.requireContext()) {
                override fun onSuccess(data: FacialResultData?) {
                    iView?.responseReuploadResult(data ?: FacialResultData())
                }
            })
    }
}

/** Deletes the registered photo; the page then offers a new one (a first registration: none is left to replace). */
class FacialDeletePresenter(private val model: FacialDeleteModelContract) :
    BasePresenter<FacialDeleteContract.IView, RxFragment>() {

    fun deleteYituFacialData() {
        val fragment = context ?: return
        ObservableBinder.bind(fragment, model.deleteFacial())
            .subscribe(object : ResultLoadingObserver<Boolean?>(fragment.requireContext()) {
                override fun onSuccess(data: Boolean?) {
                    iView?.responseDeleteFacialData(false)
                }
            })
    }
}
