package com.alromex.net.rx

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/** Fails with a TimeoutException when no answer comes within [millis]. */
fun <T : Any> Observable<T>.withTimeout(millis: Long): Observable<T> = timeout(millis, TimeUnit.MILLISECONDS)
