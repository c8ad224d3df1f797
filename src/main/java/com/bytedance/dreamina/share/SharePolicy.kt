/*
 * Process-wide relay that forwards every IShareListener event to the one listener last passed to
 * setListener. AShare's constructor sets it, so the most recently built share target with a
 * non-null listener receives events from all of them. Until a listener is set, events are dropped.
 */
package com.bytedance.dreamina.share

import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object SharePolicy : IShareListener {

    @kotlin.jvm.JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * setListener accepts only non-null values, so once set this never goes back to null and the
     * last listener stays referenced.
     */
    private var listener: IShareListener? = null

    override fun onSuccess() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9977).isSupported) {
            return
        }
        listener?.onSuccess()
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9982).isSupported) {
            return
        }
        listener?.onStart()
    }

    override fun onNotSupported() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9979).isSupported) {
            return
        }
        listener?.onNotSupported()
    }

    override fun onCancel() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9980).isSupported) {
            return
        }
        listener?.onCancel()
    }

    fun setListener(listener: IShareListener) {
        if (PatchProxy.proxy(arrayOf(listener), this, changeQuickRedirect, false, 9981).isSupported) {
            return
        }
        SharePolicy.listener = listener
    }

    override fun onFailure(failReason: ShareManager.ShareFailReason) {
        if (PatchProxy.proxy(arrayOf(failReason), this, changeQuickRedirect, false, 9978).isSupported) {
            return
        }
        listener?.onFailure(failReason)
    }

}
