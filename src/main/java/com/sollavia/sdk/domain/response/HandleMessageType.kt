package com.sollavia.sdk.domain.response

import androidx.annotation.Keep
import com.sollavia.sdk.domain.response.error.AccessError

/**
 * What a reader message meant: the access result, or the error reading or sending it.
 */
@Keep
sealed class HandleMessageType {
  @Keep
  data class Access(val response: AccessResponse) : HandleMessageType()
  @Keep
  data class Error(val error: AccessError) : HandleMessageType()
}
