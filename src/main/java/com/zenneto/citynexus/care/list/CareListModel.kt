package com.zenneto.citynexus.care.list

import app.api2.HttpResult
import app.care.model.CareCase
import carelist.CareListApi
import cdl.model.PagingData
import com.zenneto.citynexus.user.repository.UserRepository
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.CareRepository

/**
 * Care list Model层: the signed-in user's cases, a page of ten at a time.
 */
class CareListModel : CareListApi, KoinComponent {

    private val userRepository: UserRepository by inject()

    private val careRepository: CareRepository by inject()

    override fun getCareList(pageIndex: Int, status: String?): Observable<HttpResult<PagingData<CareCase>>> {
        return careRepository.getCares(userRepository.getCrmUserId(), status, pageIndex, PAGE_SIZE)
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
