package com.zenneto.citynexus.util.result

import io.reactivex.Observable
import io.reactivex.Flowable
import retrofit2.Response

/** The body of the answer; a failed answer throws as [unwrap] does. */
fun <T> Response<T>.handleResponse(): T = unwrap()

/**
 * A gateway call (RxJava 3) as the RxJava 2 stream the data sources hand on: each answer's body, a
 * failed answer as the stream's error.
 */
fun <T : Any> io.reactivex.rxjava3.core.Observable<Response<T>>.toObservable(): Observable<T> =
    Flowable.fromPublisher(map { it.unwrap() }.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER))
        .toObservable()
