package com.bytedance.pippit.unifiedagent.impl.artifact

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
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.router.SmartRouter
import com.mimenix.log.BLog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Opens the full-screen preview of agent image and video artifacts in the image viewer, fed
 * through the shared producer data source.
 */
internal object UnifiedAgentArtifactPreviewRouter : KoinComponent {
    private val dataSource: ProducerDataSource by inject()

    /** The add-to-asset handler of the preview opened last; the viewer's action hands on to it. */
    private var addToAssetHandler: ((FragmentActivity, UnifiedAgentWithMetaArtifact) -> Unit)? = null

    fun open(
        activity: FragmentActivity,
        currentArtifact: UnifiedAgentWithMetaArtifact,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        pageConfig: UnifiedAgentPageConfig?,
        previewSource: UnifiedAgentPreviewSource,
        trackPreviewClick: Boolean = false,
        onAddToAsset: ((FragmentActivity, UnifiedAgentWithMetaArtifact) -> Unit)? = null,
    ): Boolean {
        val previewResult = UnifiedAgentArtifactPreviewMaterialBuilder.buildResult(
            currentArtifact,
            artifacts,
            pageConfig,
            withoutActions = previewSource == UnifiedAgentPreviewSource.USER_MATERIAL,
        )
        if (previewResult == null || previewResult.items.isEmpty()) {
            BLog.d(TAG, "preview ignored because no preview material source=$previewSource")
            return false
        }
        if (trackPreviewClick) {
            UnifiedAgentArtifactTrackHelper.trackFullScreen(pageConfig, currentArtifact)
        }
        addToAssetHandler = onAddToAsset
        // The viewer receives draft videos as plain VIDEO material.
        val producerItems = previewResult.items.map { info ->
            if (info.type == MaterialType.DRAFT_VIDEO) info.copy(type = MaterialType.VIDEO) else info
        }
        dataSource.setProducerImage(
            ProducerImage(
                items = listOf(
                    ProducerImageItem(
                        images = producerItems,
                        currentIndex = previewResult.activeIndex,
                        disableGenerateSingle = false,
                    )
                ),
                currentPosition = 0,
                id = previewResult.activeMaterialId,
                config = ProducerImageConfig(),
                reportParams = previewResult.reportParams.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
            )
        )
        val intent = SmartRouter.a(activity, "//ralmedor/image_viewer").b().apply {
            putExtra("position_start", 0)
            putExtra("enable_transtition", false)
            ViewCompat.getRootWindowInsets(activity.window.decorView)
                ?.let { windowInsets ->
                    val status = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    val navigation = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    putExtra("status_bar_height", status.top)
                    putExtra("navigation_bar_height", navigation.bottom)
                }
            putCallerId(activity)
        }
        activity.startActivity(intent)
        return true
    }

    /** Runs the add-to-asset handler of the open preview; false when it gave none. */
    fun addToAsset(activity: FragmentActivity, artifact: UnifiedAgentWithMetaArtifact): Boolean {
        val handler = addToAssetHandler ?: return false
        handler(activity, artifact)
        return true
    }

    private const val TAG = "UnifiedAgentArtifactPreview"
}
