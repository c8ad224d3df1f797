package com.bytedance.ralmedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.bytedance.ralmedor.controller.VideoDownloadController
import com.bytedance.ralmedor.ui.ProducerImageBottomLayout
import com.bytedance.dreamina.settings.ug.PippitShareAwemeConfig
import com.bytedance.dreamina.settings.ug.PippitShareAwemeConfigSettings
import com.bytedance.dreamina.settings.ug.getAwemeTimeout
import com.mimenix.config.obtainConfig

import kotlinx.coroutines.CoroutineScope

private const val DIRECT_DOUYIN_MAX_TIMEOUT_MILLIS: Long = 180_000L

internal fun getPreviewTimeoutMillis(): Long {
    val dynamicConfiguredTimeout = runCatching {
        (obtainConfig(PippitShareAwemeConfigSettings::class) as PippitShareAwemeConfig).awemeTimeout
    }.getOrNull()
    return dynamicConfiguredTimeout ?: DIRECT_DOUYIN_MAX_TIMEOUT_MILLIS
}

private fun Fragment.isPreviewPageActive(): Boolean {
    return isAdded && runCatching {
        viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }.getOrDefault(false)
}

internal fun createVideoDirectDouyinPreparationOwner(
    fragment: Fragment,
    scope: CoroutineScope,
    controller: VideoDownloadController
): PreviewDirectDouyinPreparationOwner {
    return PreviewDirectDouyinPreparationOwner(
        scope,
        fragment::isPreviewPageActive,
        {
            controller.updatePrefix("")
            controller.onDownloadStateChanged(ProducerDownloadState.DOWNLOADING)
            controller.updateDownloadProgress(0)
        },
        controller::updateDownloadProgress,
        {
            controller.onDownloadStateChanged(ProducerDownloadState.TIME_OUT)
            controller.updatePrefix("")
        },
        { success: Boolean ->
            controller.onDownloadStateChanged(
                if (success) ProducerDownloadState.DOWNLOADED else ProducerDownloadState.FAILED
            )
            controller.updatePrefix("")
        }
    )
}

internal fun createImageDirectDouyinPreparationOwner(
    fragment: Fragment,
    scope: CoroutineScope,
    bottomLayout: () -> ProducerImageBottomLayout?
): PreviewDirectDouyinPreparationOwner {
    return PreviewDirectDouyinPreparationOwner(
        scope,
        fragment::isPreviewPageActive,
        {
            bottomLayout()?.setDownloadPrefix("")
            bottomLayout()?.onDownloadStateChanged(
                ProducerDownloadState.DOWNLOADING,
                ProducerImagePreviewDownloadActionSource.SHARE_ACTION
            )
            bottomLayout()?.onDownloadProgress(
                0,
                ProducerImagePreviewDownloadActionSource.SHARE_ACTION
            )
        },
        { progress: Int ->
            bottomLayout()?.onDownloadProgress(
                progress,
                ProducerImagePreviewDownloadActionSource.SHARE_ACTION
            )
        },
        {
            bottomLayout()?.onDownloadStateChanged(
                ProducerDownloadState.TIME_OUT,
                ProducerImagePreviewDownloadActionSource.SHARE_ACTION
            )
            bottomLayout()?.setDownloadPrefix("")
        },
        { success: Boolean ->
            bottomLayout()?.onDownloadStateChanged(
                if (success) ProducerDownloadState.DOWNLOADED else ProducerDownloadState.FAILED,
                ProducerImagePreviewDownloadActionSource.SHARE_ACTION
            )
            bottomLayout()?.setDownloadPrefix("")
        }
    )
}
