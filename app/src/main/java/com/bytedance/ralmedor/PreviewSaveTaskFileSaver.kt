/*
 * Copies an exported file into the device media directory through MediaUtils and turns the
 * callback into a suspending Result. A missing source file fails at once. Otherwise the coroutine
 * resumes with the saved media path, or the URI string when no path is given, or with a failure
 * carrying the callback's error message.
 */
package com.bytedance.ralmedor

import com.bytedance.dreamina.utils.file.MediaUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.infrastructure.base.ModuleCommon
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal object PreviewSaveTaskFileSaver {
    suspend fun save(path: String): Result<String> {
        val original = PolarisFileWrapper(path)
        if (!original.exists()) {
            return Result.failure(IllegalStateException("export file not found"))
        }

        return suspendCancellableCoroutine { cont ->
            val context = ModuleCommon.application.applicationContext
            MediaUtils.saveIntoMediaDir(
                context,
                false,
                original
            ) { isSuccess, errorMsg, mediaPath, mediaUri ->
                if (!cont.isActive) {
                    // A callback that arrives after the caller was cancelled is dropped.
                    return@saveIntoMediaDir
                }
                // Success also needs a location: if the flag is true but both path and URI are
                // null, the result is a failure, with the default message when errorMsg is blank.
                if (isSuccess && (mediaPath != null || mediaUri != null)) {
                    cont.resume(Result.success(mediaPath ?: mediaUri.toString()))
                } else {
                    cont.resume(
                        Result.failure(
                            IllegalStateException(errorMsg.ifBlank { "save to album failed" })
                        )
                    )
                }
            }

        }
    }
}
