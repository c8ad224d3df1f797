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
}
