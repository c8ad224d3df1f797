package com.mimenix.gallery

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.canAccessFileByUri
import com.mimenix.core.utils.isAndroid11OrLater
import com.mimenix.gallery.local.MediaDataLoader
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.theme.config.findActivity
import com.mimenix.ve.utils.CopyUtils
import java.io.FileNotFoundException
import kotlinx.coroutines.runBlocking

object Utils {
    private val filesDir: String = ModuleCommon.application.filesDir.absolutePath ?: ""
    private val tempDir = "$filesDir/temp/"

    fun getVideoThumbnailByUri(uri: Uri): Bitmap? {
        return runBlocking {
            try {
                MediaDataLoader.getThumbnailByUri(uri)
            } catch (e: FileNotFoundException) {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i("getVideoThumbnailByUri", "thumbnail not found")
                }
                null
            } catch (e: Exception) {
                BLog.e("getVideoThumbnailByUri", e)
                EnsureManager.ensureNotReachHere(e)
                null
            }
        }
    }

    fun getVideoThumbnail(path: String): Bitmap? {
        return runBlocking {
            try {
                MediaDataLoader.getVideoThumb(path)
            } catch (e: FileNotFoundException) {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i("getVideoThumbnail", "thumbnail not found:$path")
                }
                null
            } catch (e: Exception) {
                BLog.e("getVideoThumbnail", e)
                EnsureManager.ensureNotReachHere(e)
                null
            }
        }
    }

    fun View.getLifecycleScope() = this.findActivity()?.let {
        (it as? LifecycleOwner)?.lifecycleScope
    }

    fun formatDuration(duration: Long): String {
        val time = duration / 1000L
        val h = time / 60L
        return if (h < 10) {
            String.format("", h, time % 60L)
        } else {
            String.format("", h, time % 60L)
        }
    }

    fun formatTimeCode(time: Long, round: Boolean = false): String {

        var duration = time / 1000L
        if (time % 1000 > 0 && round) {
            duration++
        }
        val minutes = duration / 60L
        val seconds = duration % 60L
        val min: String = (if (minutes < 10) "0$minutes" else "" + minutes)
        val sec: String = (if (seconds < 10) "0$seconds" else "" + seconds)
        return "$min:$sec"
    }

    /**
     * 读取并复制不属于自己的目录下的文件
     */
    fun copyExternalFileIfNeeded(path: String, uri: String, rootPath: String = DirectoryUtil.getTranscodeCacheDir()): String {
        if (uri.isEmpty())
            return ""

        return if (canAccessFileByUri(path, uri) && isAndroid11OrLater()) {
            CopyUtils.copyUriToFile(rootPath, path, uri, "${CopyUtils.getStringMd5(path)}").apply {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i("Utils", "copyExternalFileIfNeeded, copy file from path is $path, uri is $uri to dst path = $this")
                }
            }
        } else {
            ""
        }
    }
}
