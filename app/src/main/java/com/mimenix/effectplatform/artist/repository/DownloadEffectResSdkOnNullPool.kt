/*
 * Reports a missing artists pool as an ExceptionResultRp with a fixed message and a null code and
 * log id.
 */
package com.mimenix.effectplatform.artist.repository

class DownloadEffectResSdkOnNullPool(private val callback: ((ExceptionResultRp) -> Unit)?):()->Unit {
  override fun invoke() {

    val rp = ExceptionResultRp(
            errorCode = null,
            message = "artistsPool is null",
            logId = null)
    callback?.invoke(rp)
  }
}
