/*
 * Tests on the calling coroutine whether a media file still exists, stores the answer on the
 * MediaData as hasDeleted, and passes it to DeletedMediaBinder. The file check runs on whatever
 * dispatcher the caller uses; only the binding switches to Dispatchers.Main. When
 * changeQuickRedirect is set and PatchProxy reports the call as supported, check returns before
 * doing anything.
 */
package com.mimenix.gallery.ui.local

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.resumeSafely
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.opt.config.CommonConfigSetting
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.utils.GalleryLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class DeletedMediaChecker(
    private val data: MediaData,
    private val holder: BaseLocalMediaAdapter.BaseLocalMediaViewHolder,
    private val position: Int,
    private val adapter: BaseLocalMediaAdapter,
    private val index: Int
) {

    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    suspend fun check(scope: CoroutineScope) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(
                Unit,
                this,
                changeQuickRedirect,
                false,
                167923
            )
            if (patchProxyResult.isSupported) {
                return
            }
        }
        // The continuation is resumed synchronously inside the block, so this wrapper yields the
        // exists value without any callback.
        val fileExists = suspendCancellableCoroutine<Boolean> { continuation ->
            val exists = PolarisFileWrapper(data.path).exists()
            data.hasDeleted = !exists
            GalleryLog.logInfo(
                "BaseLocalMediaAdapter",
                "onBindLocal, exists: $exists, ${scope.isActive}, media: $data"
            )
            continuation.resumeSafely(exists)
        }
        // Binding proceeds if the scope is still active or the enableCancelJob config is off. For
        // example, an inactive scope with enableCancelJob true skips binding.
        if (scope.isActive || !(obtainConfig(CommonConfigSetting::class) as GalleryCommonConfig).enableCancelJob) {
            withContext(Dispatchers.Main) {
                DeletedMediaBinder(holder, position, fileExists, data, adapter, index).show()
            }
        }
    }
}
