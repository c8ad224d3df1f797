/*
 * Callback contract for a media optimization run, covering state, progress, success, error and
 * finish notifications.
 */
package com.mimenix.ve.api

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ve.bean.OptimizeMediaResult

interface OnOptimizeListener {
    /**
     * 优化状态改变
     */
    fun onStateChanged(running: Boolean)

    /**
     * 优化进度
     */
    fun onProgress(progress: Float)

    /**
     * 优化成功回调
     * @param result 优化结果信息
     */
    fun onOptimizeSuccess(result: OptimizeMediaResult?)

    /**
     * After the PatchProxy check the default body does nothing else, so implementers may leave
     * onError unoverridden.
     */
    fun onError(reverseId: String) {
        if (patchRedirect != null && PatchProxy.a(
                this, reverseId,
                null, patchRedirect, true, 306379
            ).a
        ) return
    }

    fun onOptimizeFinish(result: OptimizeMediaResult?)

    companion object {
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
