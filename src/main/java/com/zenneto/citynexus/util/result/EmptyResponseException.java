/*
 * A bare throwable with no message, cause or state of its own; only its type carries meaning.
 */
package com.zenneto.citynexus.util.result;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class EmptyResponseException extends Throwable {}
