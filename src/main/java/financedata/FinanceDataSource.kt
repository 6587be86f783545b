package financedata

import app.api2.HttpResult
import app.company.payload.FinanceInfo
import io.reactivex.rxjava3.core.Observable

/** The selected company's billing contact: read it, or replace it. */
interface FinanceDataSource {
    fun fetchFinance(): Observable<HttpResult<FinanceInfo?>>

    fun updateFinance(body: FinanceInfo): Observable<HttpResult<Void?>>
}
