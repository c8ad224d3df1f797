/*
 * Opens the full-screen media viewer for an asset. It keeps only the items on the same side as the
 * active item, meaning reference or not. It turns them into preview artifacts, builds preview
 * materials from them, and adjusts each material's type and actions. It then puts the result into
 * the shared producer data source and only after that starts the image viewer route, passing
 * window inset sizes as extras.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageConfig
import com.bytedance.ralmedor.viewmodel.ProducerImageItem
import com.bytedance.ralmedor.viewmodel.putCallerId
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactPreviewMaterialBuilder
import com.bytedance.router.SmartRouter
import com.mimenix.log.BLog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object UnifiedAgentAssetPreviewRouter : KoinComponent {
    /**
     * Resolved through Koin on first access, so the object needs a running Koin container before
     * open is called.
     */
    private val dataSource: ProducerDataSource by inject()

    fun open(
        activity: FragmentActivity,
        activeItem: UnifiedAgentAssetItem,
        items: List<UnifiedAgentAssetItem>,
        config: UnifiedAgentPageConfig?
    ) {
        // 只取和当前 active item 同侧的产物
        val sameSideProducts = items.ifEmpty { listOf(activeItem) }
            .filter { it.isReference == activeItem.isReference }
            .ifEmpty { listOf(activeItem) }
            .toPreviewArtifacts(config)
        // If the active item yields no artifact, the last same-side artifact becomes the active
        // one instead.
        val activeArtifact = activeItem.toArtifact(config) ?: sameSideProducts.lastOrNull()
        // Nothing can be previewed without at least one artifact and an active one, so the call
        // just logs and returns.
        if (sameSideProducts.isEmpty() || activeArtifact == null) {
            BLog.d(TAG, "preview ignored because no media item activeId=${activeItem.stableId}")
            return
        }
        val previewResult = UnifiedAgentArtifactPreviewMaterialBuilder.buildResult(
            activeArtifact,
            sameSideProducts,
            config,
            editType = activeItem.editType
        )
        // 预览
        if (previewResult == null || previewResult.items.isEmpty()) {
            BLog.d(TAG, "preview ignored because no preview material activeId=${activeItem.stableId}")
            return
        }
        val producerItems = previewResult.items
            .map { source ->
                var info = source
                // Draft videos are handed to the viewer as plain videos.
                if (info.type == MaterialType.DRAFT_VIDEO) {
                    info = info.copy(type = MaterialType.VIDEO)
                }
                // 引用素材或画布项目内未绑定会话的素材只保留“加入对话”操作
                if (activeItem.isReference || config?.canvasProject != null && activeItem.sourceThreadId.isBlank()) {
                    info = info.copy(
                        actions = info.actions?.filter { action -> action.key == "addtochat" } ?: emptyList()
                    )
                }
                info
            }
        // All materials go into a single ProducerImageItem, with currentIndex selecting the active
        // one. This is why currentPosition is 0, and report parameter values are converted to
        // strings.
        dataSource.setProducerImage(
            ProducerImage(
                items = listOf(
                    ProducerImageItem(
                        images = producerItems,
                        currentIndex = previewResult.activeIndex,
                        disableGenerateSingle = true
                    )
                ),
                currentPosition = 0,
                hideDownload = activeItem.isReference,
                id = previewResult.activeMaterialId,
                config = ProducerImageConfig(),
                reportParams = previewResult.reportParams.mapValues { (_, value) -> value.toString() }
            )
        )
        val intent = SmartRouter.a(activity, "//ralmedor/image_viewer").b().apply {
            // The viewer opens at position 0 with its entry transition turned off.
            putExtra("position_start", 0)
            putExtra("enable_transtition", false)
            // Insets are null when the decor view is not attached, and in that case both height
            // extras are left out.
            ViewCompat.getRootWindowInsets(activity.window.decorView)
                ?.let { windowInsets ->
                    val status = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    val navigation = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    // The status bar height is the top inset of the system bars, and the
                    // navigation bar height is the bottom inset of the navigation bars.
                    putExtra("status_bar_height", status.top)
                    putExtra("navigation_bar_height", navigation.bottom)
                }
            putCallerId(activity)
        }
        activity.startActivity(intent)
    }

    private const val TAG = "UnifiedAgentAssetPreview"
}
