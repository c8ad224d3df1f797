/*
 * Hosts one ProducerImageFragment in the activity's layout and keeps the shared image model's
 * selected index pinned to the configured position. applyConfig is the entry point: it builds the
 * layout and fragment, seeds selectedIndex, and hides the container while a transition is enabled,
 * so setVisibility can reveal it later. setImage and refresh re-sync the model to config.position
 * when the image data changes or the transition completes. The layout variant comes from a
 * descriptor read from the activity intent, and a missing descriptor finishes the activity.
 */
package com.bytedance.ralmedor.delegate

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.ProducerImageFragment
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.imageviewer.ImageViewerCompositionExtras
import com.bytedance.ralmedor.imageviewer.ImageViewerLayoutDescriptor
import com.bytedance.ralmedor.viewmodel.ImageViewerConfig
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.isVideoImage
import com.mimenix.log.BLog

class ImageViewerDelegate(activity: AppCompatActivity) : BaseImageDelegate(activity) {

    override val layoutId: Int = R.layout.wt

    private var fragment: ProducerImageFragment? = null
    private var fragmentContainer: View? = null

    /**
     * Runs after the transition ends: it reselects the item at config.position (0 when there is no
     * config) and keeps the model's current info index.
     */
    override fun refresh() {
        val logTag = getConfig()?.logTag ?: "ImageViewerDelegate"
        BLog.debug(logTag, "Transition completed for single fragment mode")
        getImageModel().updateItemSelection(getConfig()?.position ?: 0, getImageModel().getSelectedInfoIndex())
    }

    /**
     * Reports the model's selected index as the page type; any exception raised while reading the
     * model is logged and mapped to 0.
     */
    override fun getPageType(): Int {
        return try {
            getImageModel().selectedIndex
        } catch (e: Exception) {
            val logTag = getConfig()?.logTag ?: "ImageViewerDelegate"
            BLog.warn(logTag, "Failed to access pagerViewModel: ${e.message}")
            0
        }
    }

    override fun applyConfig(config: ImageViewerConfig) {
        val container = findView<View>(R.id.root)
        setupLayout(config)
        getImageModel().selectedIndex = config.position  // 确保配置应用时初始化索引
        // With a transition the container starts INVISIBLE and waits for setVisibility(VISIBLE);
        // without one it shows at once.
        container.visibility = if (config.enableTransition) View.INVISIBLE else View.VISIBLE
        // Stored even when setupLayout has finished the host, so a later setVisibility still acts
        // on this view.
        fragmentContainer = container

        // 设置关闭按钮
        setupCloseButton()
    }

    override fun setVisibility(visibility: Int) {
        // Does nothing until applyConfig has stored the container.
        val container = fragmentContainer ?: return
        // Skips the assignment and the log when the visibility is already the requested one.
        if (container.visibility != visibility) {
            container.visibility = visibility
            val logTag = getConfig()?.logTag ?: "ImageViewerDelegate"
            BLog.info(logTag, "Fragment container visibility changed to: ${if (visibility == View.VISIBLE) "VISIBLE" else "INVISIBLE"}")
        }
    }

    override fun setImage(model: ProducerImage) {
        BLog.debug(getLogTag(), "ProducerImageModel changed in single fragment mode, size: ${model.items.size}")
        val expectedIndex = getConfig()?.position ?: 0
        // The new model's contents are only logged; the only state touched is the selected index,
        // which is forced back to the configured position.
        if (getImageModel().selectedIndex != expectedIndex) {
            getImageModel().selectedIndex = expectedIndex
        }
    }

    private fun setupLayout(config: ImageViewerConfig) {
        // The cast holds because the host is an AppCompatActivity, which is a FragmentActivity.
        val fm = (host as FragmentActivity).supportFragmentManager

        val compositionDescriptor =
            ImageViewerCompositionExtras.resolveLayoutDescriptor(host.intent)
        // Returns before any fragment is created, but applyConfig still sets the index and the
        // container visibility afterwards.
        if (compositionDescriptor == null) {
            BLog.error(config.logTag, "Invalid recreation composition descriptor; closing preview")
            host.finish()
            return
        }

        // 为预览recreation组合设置背景资源和左侧边距
        if (compositionDescriptor is ImageViewerLayoutDescriptor.PreviewRecreation) {
            // 设置预览弹框背景资源
            val dialogContainer = findView<View>(R.id.root_dialog)
            dialogContainer.setBackgroundResource(R.drawable.bd2)

            val layoutParams = dialogContainer.layoutParams as FrameLayout.LayoutParams
            val density = host.resources.displayMetrics.density
            // Converts 16dp to pixels and truncates, e.g. density 3.5 gives 56 px.
            val marginStart = (16 * density).toInt()
            layoutParams.marginStart = marginStart
            dialogContainer.layoutParams = layoutParams
        }

        // 对于单fragment模式，使用第一个图片项
        val firstProducerImageItem = getImageModel().imageState.value.items.firstOrNull()

        if (firstProducerImageItem != null) {
            // 创建ProducerImageFragment（单个实例）
            val firstInfo = firstProducerImageItem.images.firstOrNull()
            // The media type is "challenge" only when the first item's first image is a video; an
            // empty item list or a non-video image gives an empty string.
            val srcMediaType = if (firstInfo != null && firstInfo.isVideoImage) {
                "challenge"
            } else {
                ""
            }

            // Deferred playback and the small chat entrance both follow enableTransition. replace
            // drops any fragment already in R.id.root, and commit is asynchronous, so the fragment
            // is attached on a later main-thread pass.
            fragment = ProducerImageFragment.newInstance(
                position = config.position,
                deferredPlayback = config.enableTransition,
                showCloseButton = true,
                shouldPlayer = config.hasNavigationBar,
                hasSmallChatEntrance = config.enableTransition,
                srcMediaType = srcMediaType,
                compositionDescriptor = compositionDescriptor
            )

            // 用replace把fragment放入容器
            fm.beginTransaction()
                .replace(R.id.root, fragment!!)
                .commit()

            BLog.info(config.logTag, "Single fragment created for position 0")
        } else {
            BLog.warn(config.logTag, "No image item found for single fragment mode")
        }
    }
}
