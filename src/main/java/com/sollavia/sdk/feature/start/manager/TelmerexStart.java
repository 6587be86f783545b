/*
 * Declares a start operation in Kotlin suspend form: given a Configuration, it resumes the
 * Continuation with a StartResponse.
 */
package com.sollavia.sdk.feature.start.manager;

import com.sollavia.sdk.domain.Configuration;
import com.sollavia.sdk.domain.response.StartResponse;

import kotlin.coroutines.Continuation;

public interface TelmerexStart {

    Object start(Configuration configuration, Continuation<? super StartResponse> continuation);
}
