/*
 * Passes a fetch failure directly to the non-null listener's onFetchError.
 */
package com.mimenix.effectplatform.artist.repository

class FetchEffectListRpOnFailed(private val listener: IFetchRpEffectListListener):(ExceptionResultRp) -> Unit {
  override fun invoke(rp: ExceptionResultRp) {
    listener.onFetchError(rp)
  }
}
