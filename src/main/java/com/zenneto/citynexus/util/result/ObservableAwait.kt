package com.zenneto.citynexus.util.result

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitSingle
import retrofit2.Response

/**
 * Waits for a Retrofit call made as an Observable and maps its body; a failed or bodiless answer
 * throws as [unwrap] does.
 */
suspend fun <T, R> Observable<Response<T>>.awaitAndMap(mapper: (T) -> R): R = mapper(awaitSingle().unwrap())
