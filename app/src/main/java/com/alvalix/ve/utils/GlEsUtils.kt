/*
 * Caches whether OpenGL ES 3 is supported in the "gles" key-value store, with -1 meaning not yet
 * known. The first lookup stores the result of a single check and returns it. It also schedules
 * one re-check per process that requires both support checks and overwrites the stored value.
 */
package com.alvalix.ve.utils

import android.content.Context
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.kv.KvStorage
import com.mimenix.ve.utils.VEUtils
import java.util.concurrent.atomic.AtomicBoolean

internal object GlEsUtils {

    val storage = KvStorage(ModuleCommon.application, "gles")
    private val retryPending = AtomicBoolean(false)

    fun isSupportGlEs3(context: Context): Boolean {
        var result = storage.getInt("key_is_support_gles3", -1)
        if (result == -1) {
            val supportsGles3 = VEUtils.isOpenGlEs3Supported(context)
            result = if (supportsGles3) 1 else 0
            storage.putInt("key_is_support_gles3", result, true)
            // getAndSet allows only one re-check to be scheduled, even if several callers see -1
            // at once.
            if (!retryPending.getAndSet(true)) {
                // Re-check later, also requiring the VESDK's own GLES3 support
                postOrRunOnMainThread(30_000L) {
                    val supported = if (VEUtils.isOpenGlEs3Supported(context) && com.ss.android.vesdk.VEUtils.isSupportGLES3()) 1 else 0
                    storage.putInt("key_is_support_gles3", supported, true)
                }
            }
        }

        // Once any value is stored, later calls and later processes read it directly and never
        // re-check.
        return result == 1
    }
}
