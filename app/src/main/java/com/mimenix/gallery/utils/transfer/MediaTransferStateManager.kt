package com.mimenix.gallery.utils.transfer

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Relays each callback to the current listener; with no listener set, callbacks are dropped.
 */
object MediaTransferStateManager : IMediaImportListener {
  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null
  private var listener: IMediaImportListener? = null

  override fun onProgress(progress: Long) {
    val patchRedirect = changeQuickRedirect
    // A handled redirect result skips the listener entirely.
    if (patchRedirect != null) {
      if (PatchProxy.a(progress, this, patchRedirect, false, 169684).a) return
    }
    listener?.onProgress(progress)
  }

  override fun onError(errCode: String) {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      if (PatchProxy.a(errCode, this, patchRedirect, false, 169685).a) return
    }
    listener?.onError(errCode)
  }

  override fun onResult(map: Map<String, Any?>) {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      if (PatchProxy.a(map, this, patchRedirect, false, 169688).a) return
    }
    listener?.onResult(map)
  }

  private val events = mutableListOf<String>()
  private var compressDuration = 0L

  /** Records an event that cut the import short (page gone, compression failed); the listener hears it as an error. */
  fun recordEvent(event: String) {
    events.add(event)
    listener?.onError(event)
  }

  /** A transfer stopped before it finished (the page went away); recorded as its event. */
  fun stopTransfer(reason: String) = recordEvent(reason)

  fun recordCompressDuration(duration: Long) {
    compressDuration = duration
  }

  /** Hands the transfer's metrics to the listener as its result, with the compress duration and the events recorded so far. */
  fun reportMetrics(metrics: Map<String, Any?>) {
    listener?.onResult(metrics + mapOf("compress_duration" to compressDuration, "events" to events.joinToString(",")))
    events.clear()
  }
}
