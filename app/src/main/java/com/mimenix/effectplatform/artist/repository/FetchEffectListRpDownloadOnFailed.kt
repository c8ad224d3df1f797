/*
 * Passes a download failure to onDownloadError, or drops it when the listener is null.
 */
package com.mimenix.effectplatform.artist.repository

class FetchEffectListRpDownloadOnFailed(private val listener: IDownloadRpListener?):(ExceptionResultRp) -> Unit {
  override fun invoke(rp: ExceptionResultRp) {
    listener?.onDownloadError(rp)
  }
}
