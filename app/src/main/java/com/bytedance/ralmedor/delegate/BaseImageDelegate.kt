/*
 * Runs an image viewer page inside its host activity. initViews applies the config, pads the
 * layout around the system bars and starts coroutines. These pass the data source's current image
 * into the image model, render each emitted image, set content visibility from the viewer state
 * and write position changes back to the data source. Subclasses supply the rendering hooks. This
 * base sends a Lynx event for preview actions and builds tracking payloads for tool actions from
 * the image at the current position.
 */
package com.bytedance.ralmedor.delegate

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.ui.ProducerResizeUtils
import com.bytedance.ralmedor.utils.VideoPostToolTracking
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ImageViewerConfig
import com.bytedance.ralmedor.viewmodel.ImageViewerState
import com.bytedance.ralmedor.viewmodel.ImageViewerViewModel
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageModel
import com.bytedance.ralmedor.viewmodel.getMediaType
import com.bytedance.dreamina.report.pippit.GenerateItemActionReporter
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.ui.delegate.activity.BaseDelegate
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.toInt
import com.mimenix.core.ext.toJsonString
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 Base delegate of the image viewer page. It sets up the page layout, observes the view models
 and reports preview actions.

 Subclasses provide:
 - setVisibility(visibility: Int): Sets the visibility of the page content, driven by the viewer state
 - applyConfig(config: ImageViewerConfig): Applies the viewer config to the views
 - setImage(image: ProducerImage): Sets image information
 - refresh(): Refreshes the page
 - getPageType(): Gets the type of the current page
 **/
abstract class BaseImageDelegate(
    activity : AppCompatActivity
) : BaseDelegate(activity), KoinComponent {
    /**
     * The data source is resolved through Koin on first access, while both view models come from
     * Koin's activity viewModel delegate, so they are scoped to the host and shared with anything
     * else in that activity that asks for them.
     */
    protected val dataSource: Lazy<ProducerDataSource> = inject<ProducerDataSource>()
    protected val viewModel: Lazy<ImageViewerViewModel> = host.viewModel<ImageViewerViewModel>()
    protected val imageModel: Lazy<ProducerImageModel> = host.viewModel<ProducerImageModel>()
    private lateinit var producerImageRootContainer: View

    /**
     * Whatever layout a subclass supplies must still contain close_button, top_layout and
     * producer_image_root_container, because this class looks them up by id.
     */
    open val layoutId: Int = R.layout.producer_activity_image_viewer

    fun getDataSource(): ProducerDataSource {
        return dataSource.value
    }

    fun getViewModel(): ImageViewerViewModel {
        return viewModel.value
    }

    fun getImageModel(): ProducerImageModel {
        return imageModel.value
    }

    fun getConfig(): ImageViewerConfig? {
        return getViewModel().config
    }

    abstract fun setVisibility(visibility: Int)

    abstract fun getPageType(): Int

    abstract fun setImage(image: ProducerImage)

    abstract fun refresh()

    /**
     * The steps run in order inside the host's lifecycle coroutine, so finish() is reached only
     * after clearResize and transitionOut return; if the host is destroyed first, the coroutine is
     * cancelled and finish() is skipped.
     */
    fun setupCloseButton() {
        findView<View>(R.id.close_button).setOnClickListener {
            BLog.info(getLogTag(), "closeCurrentPage")
            host.lifecycleScope.launch {
                ProducerResizeUtils.clearResize(host)
                getViewModel().transitionOut()
                host.finish()
            }
        }
    }

    /**
     * Falls back to a fixed tag while no config is set.
     */
    fun getLogTag(): String {
        return getConfig()?.logTag ?: "ImageViewer"
    }

    fun initViewModel() {
        host.lifecycleScope.launch {
            // 1. Pass the current image of the data source to the image model
            getImageModel().updateProducerImage(getDataSource().imageFlow.value)

            // Seeding happens once, but this collection stops below STARTED and restarts on
            // return, so setImage is called again with the latest image after each restart.
            host.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 2. Show the image whenever the image model changes
                getImageModel().imageState.collect { image ->
                    setImage(image)
                }
            }
        }

        // 3. Observe the viewer state and update the page visibility
        host.lifecycleScope.launch {
            host.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // State changes are dropped while the config is null.
                getViewModel().state.collect { state ->
                    getConfig()?.let { onStateChanged(state, it) }
                }
            }
        }

        // 4. Observe preview position changes and update the data source
        host.lifecycleScope.launch {
            host.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged means the data source is only told when the position itself
                // changes, not when other parts of the image state, such as an item's inner index,
                // change.
                getImageModel().imageState
                    .map { it.currentPosition }
                    .distinctUntilChanged()
                    .collect { albumPos ->
                        getDataSource().updatePreviewState(host as FragmentActivity, albumPos)
                    }
            }
        }

        // Position 0 is pushed synchronously here, before the collector above starts. The cast
        // holds because an AppCompatActivity is a FragmentActivity.
        getDataSource().updatePreviewState(host as FragmentActivity, 0)
    }

    abstract fun applyConfig(config: ImageViewerConfig)

    override fun onDestroy(owner: LifecycleOwner) {
        // onDestroy also runs when the activity is recreated, for example on rotation, so "close"
        // is sent then too.
        report("close")
        super.onDestroy(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // This collector is separate from the one in initViewModel and starts in onCreate, so
        // refresh runs on every image emission even before initViews. No order between refresh and
        // setImage is guaranteed.
        host.lifecycleScope.launch {
            host.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getImageModel().imageState.collect {
                    refresh()
                }
            }
        }
    }

    fun initViews(config: ImageViewerConfig) {
        // This must be assigned before setupLayout, which reads it.
        producerImageRootContainer = findView(R.id.producer_image_root_container)
        applyConfig(config = config)
        setupLayout(config)
        initViewModel()
        // if transition is disabled, just show the content
        if (!config.enableTransition) {
            host.lifecycleScope.launch {
                getViewModel().setViewContentVisible(true)
            }
        }
    }

    private fun setupLayout(config: ImageViewerConfig) {
        // The navigation bar colour and dark status bar icons are applied whether or not the early
        // return below is taken.
        host.window.let {
            it.navigationBarColor = ContextCompat.getColor(host, R.color.navigation_bar_color)
            WindowInsetsControllerCompat(it, it.decorView).setAppearanceLightStatusBars(false)
        }
        if (config.hasNavigationBar) {
            return
        }

        val guideline = findView<View>(R.id.top_layout)
        val statusBarHeight = config.statusBarHeight
        // -1 means the heights are unknown, so both adjustments are posted to run after layout,
        // still receiving -1. With a height such as 48, both run immediately using that value.
        if (statusBarHeight == -1) {
            // The sizes are not known yet, resize once the views are laid out
            guideline.post {
                ProducerResizeUtils.adjustTopMargin(
                    guideline,
                    host,
                    config.statusBarHeight,
                    config.navigationBarHeight
                )
            }
            producerImageRootContainer.post {
                ProducerResizeUtils.adjustBottomPadding(
                    producerImageRootContainer,
                    host,
                    config.statusBarHeight,
                    config.navigationBarHeight
                )
            }
        } else {
            ProducerResizeUtils.adjustTopMargin(
                guideline, host,
                config.statusBarHeight, config.navigationBarHeight
            )
            ProducerResizeUtils.adjustBottomPadding(
                producerImageRootContainer,
                host,
                config.statusBarHeight,
                config.navigationBarHeight
            )
        }
    }

    fun report(action: String){
        // The payload is only {"action": action}, sent with an empty tag and a callback that does
        // nothing.
        val data = buildJsonObject {
            put("action", action)
        }

        BLog.info(getLogTag(), "onSocketImageResultPreview action: ${data.toJsonString()}")

        LynxMsgCenter.sendEvent(
            eventKey = "onSocketImageResultPreview",
            tag = "",
            jsParams = data,
            callback = { }
        )
    }

    fun onStateChanged(state: ImageViewerState, config: ImageViewerConfig) {
        // With enableTransition false the content is always VISIBLE. With it true and
        // isViewContentVisible false, it is INVISIBLE, which keeps the views' layout space.
        val visible = if (config.enableTransition) state.uiState.isViewContentVisible else true
        setVisibility(if (visible) View.VISIBLE else View.INVISIBLE)
    }

    fun buildReportExtra(image: ProducerImage, imageInfo: AgentImageInfo?): JSONObject {
        // Uses the "report" object inside image.extra when present, otherwise the whole parsed
        // object. A blank or unparsable extra yields an empty object. For
        // {"report":{"a":1},"b":2}, the start is {"a":1}.
        val extra = runCatching {
            image.extra.takeIf { it.isNotBlank() }?.let {
                val json = JSONObject(it)
                json.optJSONObject("report") ?: json
            } ?: JSONObject()
        }.getOrElse { JSONObject() }
        // The image's report params and then the info's report params are merged in, and
        // "resolution" is removed whichever source supplied it.
        extra.merge(image.reportParams)
        imageInfo?.reportParams?.let(extra::merge)
        extra.remove("resolution")
        return extra
    }

    fun reportVideoPostToolAction(
        action: String,
        toolAction: AgentImageInfo.Action,
        toolKey: String?
    ): Boolean {
        // Lookup is two-level: currentPosition picks the item, and that item's currentIndex picks
        // the image. Either index out of range returns false without reporting.
        val state = getImageModel().imageState.value
        val itemIndex = state.currentPosition
        val item = state.items.getOrNull(itemIndex)
        if (item == null) {
            BLog.warn(getLogTag(), "reportVideoPostToolAction skipped, item is empty")
            return false
        }
        val imageIndex = item.currentIndex
        val image = item.images.getOrNull(imageIndex)
        if (image == null) {
            BLog.warn(getLogTag(), "reportVideoPostToolAction skipped, image is empty")
            return false
        }

        val reportExtra = buildReportExtra(state, image as? AgentImageInfo)
        // A null or blank toolKey leaves display_location unset.
        toolKey?.takeIf { it.isNotBlank() }?.let { reportExtra.put("display_location", it) }

        // Both gui fields are added only when mapToolKey returns a mapping for this key.
        VideoPostToolTracking.mapToolKey(toolAction.key)?.let { mapped ->
            reportExtra.put("gui" + "_name", mapped)
            reportExtra.put("gui" + "_item_type", image.getMediaType())
        }

        // Each field tries the camelCase key, then the snake_case key. tabName finally falls back
        // to the common tab name from SPI, generateVersion to 0, and generateItemId to the image's
        // pictureId. Ranks are 1-based, so position 0 with image index 2 gives rank 1 and
        // previewRank 3. The whole reportExtra is passed to report as well.
        GenerateItemActionReporter(
            action = action,
            tabName = reportExtra.optString("tabName").nonEmptyOrNull()
                ?: reportExtra.optString("tab_name").nonEmptyOrNull()
                ?: SPIService.get<IReporterCommonParamsControl>().getTabName(),
            pageFrom = reportExtra.optString("pageFrom").nonEmptyOrNull()
                ?: reportExtra.optString("page_from"),
            editType = reportExtra.optString("editType").nonEmptyOrNull()
                ?: reportExtra.optString("edit_type"),
            entranceFrom = reportExtra.optString("entranceFrom").nonEmptyOrNull()
                ?: reportExtra.optString("entrance_from"),
            pageType = "preview",
            generateId = reportExtra.optString("generateId").nonEmptyOrNull()
                ?: reportExtra.optString("generate_id"),
            generateVersion = reportExtra.optString("generateVersion").toInt()
                ?: reportExtra.optString("generate_version").toInt()
                ?: 0,
            createType = "new",
            generateItemId = reportExtra.optString("generateItemId").nonEmptyOrNull()
                ?: reportExtra.optString("generate_item_id").nonEmptyOrNull()
                ?: image.pictureId,
            itemType = image.getMediaType(),
            isEditable = "0",
            rank = itemIndex + 1,
            previewRank = imageIndex + 1,
            itemInfo = reportExtra.optString("itemInfo").nonEmptyOrNull()
                ?: reportExtra.optString("item_info").nonEmptyOrNull()
        ).report(reportExtra)

        BLog.info(getLogTag(), "reportVideoPostToolAction action=${action}, key=${toolAction.key}")
        return true
    }
}
