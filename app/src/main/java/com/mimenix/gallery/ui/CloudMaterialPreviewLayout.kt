/*
 * Shows cloud materials full screen in a swipeable pager inside parentView, and lets the user
 * select, download or confirm the current item. startPreview must run first: it fills dataList,
 * sets currentIndex and spaceId, and creates the video URL cache and the network watcher. It then
 * builds or reuses the preview view and calls initPreview, which wires the select and done buttons
 * and installs the pager adapter. Each page builds an image or video preview by file type and
 * registers it as a network listener. Page changes update currentIndex, refresh the UI, stop the
 * old preview, start the new one and publish the item to the shared view model. close reverses
 * this setup.
 */
package com.mimenix.gallery.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mimenix.core.ext.toReportString
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.IPreviewCallback
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.RecyclePagerAdapter
import com.mimenix.gallery.cloud.CloudMaterialDataProxy
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.cloud.CloudMaterialVideoUrlProxy
import com.mimenix.gallery.cloud.DownloadActionCallBackProxy
import com.mimenix.gallery.cloud.DownloadMaterialStatusListenerProxy
import com.mimenix.gallery.cloud.GetMaterialListCallBackProxy
import com.mimenix.gallery.preview.cloud.CloudImagePreview
import com.mimenix.gallery.preview.cloud.CloudVideoPreview
import com.mimenix.gallery.preview.cloud.IPreview
import com.mimenix.gallery.preview.cloud.NetworkChangeListener
import com.mimenix.gallery.preview.cloud.VideoUrlCacheManager
import com.mimenix.infrastructure.base.getString
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.show
import com.mimenix.infrastructure.extensions.ICancelable
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.log.Data
import com.mimenix.log.LogFormatter
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.theme.config.findActivity
import com.mimenix.ui.FloatSliderView
import com.mimenix.ui.StrongButton
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.UpgradeIconUtil
import com.mimenix.ui.util.clickWithTrigger
import com.mimenix.ui.widget.HorizontalViewPager
import org.json.JSONObject

/**
 * If onClosingPreview is set, it receives false and a function that closes the preview, and it
 * decides when to call that function. If it is null, the class clears previewData and closes by
 * itself.
 */
class CloudMaterialPreviewLayout(
    var lifecycle: Lifecycle,
    private var parentView: ViewGroup,
    private var pageScrollEnable: Boolean = true,
    private var selectDoneBtnText: String = "",
    private var selectDoneBtnDrawableStart: Int? = null,
    var selector: MediaSelector<GalleryData>,
    var previewCallback: IPreviewCallback,
    private var params: GalleryParams,
    private var onShowingPreview: (() -> Unit)? = null,
    private var onClosingPreview: ((Boolean, Function0<Unit>) -> Unit)? = null
) {
    companion object {}

    private var viewPager: HorizontalViewPager? = null
    /**
     * Built again on every startPreview for that call's spaceId and set to null by close;
     * getMaterialVideoUrl returns null while it is null.
     */
    private var videoUrlCacheManager: VideoUrlCacheManager? = null
    /**
     * Holds a reference to the callback object of the latest download; each download replaces it.
     */
    private var downloadCallback: DownloadActionCallBackProxy? = null

    /**
     * Set by createView; video pages read it with !!, so a video page created before createView
     * has run would throw.
     */
    var slider: FloatSliderView? = null
    /**
     * startPreview only replaces this when pos is inside the new list, so an out-of-range pos
     * keeps the previous index.
     */
    var currentIndex = 0
    /**
     * Reported as "my_cloud" when 0 and as "team_cloud" otherwise.
     */
    var spaceId: Long = 0
    var currentData: GalleryData? = null

    private var previewRootView: View? = null
    private var backButton: View? = null
    private var selectIcon: ImageView? = null
    private var selectCountView: TextView? = null
    private var doneButton: StrongButton? = null
    private var doneView: View? = null

    private var fileNameView: TextView? = null

    /**
     * Refilled in place by startPreview; the pager adapter's count and pages read it directly.
     */
    var dataList: MutableList<GalleryData> = mutableListOf()
    /**
     * Last network type seen; the observer compares each new status against it to spot
     * transitions.
     */
    var networkType: NetworkUtils.NetworkType = NetworkUtils.NetworkType.NETWORK_UNKNOWN

    /**
     * Every page preview the adapter creates is added here; close clears the list.
     */
    var networkChangeListeners: MutableList<NetworkChangeListener> = mutableListOf()

    private var networkObserver: ICancelable? = null

    private var cloudService = GalleryInjectModule.cloudService

    /**
     * Scoped to the hosting activity, so the cast fails unless parentView's context leads to an
     * AppCompatActivity; it is resolved on first use.
     */
    private val splitViewModel: GallerySplitViewModel by
        (parentView.context.findActivity() as AppCompatActivity).viewModels()

    private val materialListCallBack by lazy {
        object : GetMaterialListCallBackProxy {}
    }

    fun showPreview(data: GalleryData) = previewGalleryData(data)

    /**
     * The cast means any item that is not a CloudMaterialMediaData throws. The local spaceId
     * shadows the field, so the field stays unchanged here.
     */
    fun previewGalleryData(data: GalleryData) {
        currentData = data
        val spaceId = (data as CloudMaterialMediaData).spaceId
        cloudService?.loadMaterialList(true, spaceId, materialListCallBack)
        BLog.i("####CloudPreviewLayout", "preview, spaceId$spaceId")
    }

    private fun setupViewPager() {
        viewPager?.apply {
            // Keeps one page alive on each side of the current one.
            offscreenPageLimit = 1
            val adapter = object : RecyclePagerAdapter() {
                override fun getCount(): Int {
                    return dataList.size
                }

                // Reuses a recycled ViewGroup, otherwise wraps the page in a new full-size
                // FrameLayout. fileType "image" gets a CloudImagePreview, and "video" or
                // "livephoto" gets a CloudVideoPreview. Any other type leaves the frame empty and
                // registers no listener.
                override fun createPageView(view: View?, i: Int, parent: ViewGroup): View {
                    val rootView = if (view is ViewGroup) {
                        view
                    } else {
                        FrameLayout(parent.context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                    }
                    val cloudMaterialData = dataList[i].toMaterialDataProxy()
                    val preview = when (cloudMaterialData.fileType) {
                        "image" -> CloudImagePreview(
                            lifecycle,
                            rootView,
                            spaceId
                        )
                        "video",
                        "livephoto" -> CloudVideoPreview(
                            lifecycle,
                            rootView,
                            spaceId,
                            slider!!,
                            this@CloudMaterialPreviewLayout::getCurrentMaterialData,
                            this@CloudMaterialPreviewLayout::getMaterialVideoUrl
                        )
                        else -> null
                    }
                    preview?.apply {
                        setMaterialData(cloudMaterialData)
                        // Registration is needed so wifi loss and disconnects reach the preview.
                        addNetworkChangeListener(this)
                    }
                    return rootView
                }

                override fun getItemPosition(`object`: Any): Int {
                    // Reporting POSITION_NONE for every page makes the pager rebuild all pages
                    // whenever the data set changes.
                    return POSITION_NONE
                }

                override fun isViewFromObject(view: View, obj: Any): Boolean {
                    // Pages are matched by identity, so the object the adapter returns for a
                    // position must be the page view itself.
                    return view === obj
                }
            }
            this.adapter = adapter
            // The current item is set before the page listener is added, so the initial page does
            // not trigger onPageSelected or switchPreview.
            currentItem = currentIndex
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(position: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    BLog.i("####CloudPreviewLayout", "onPageSelected position: $position")
                    networkType = NetworkUtils.networkType
                    // The old index must be captured before currentIndex is overwritten, because
                    // refreshUi and the stop/start switch both depend on the two positions.
                    val prePosition = currentIndex
                    currentIndex = position
                    currentData = dataList[position]
                    refreshUi()
                    switchPreview(prePosition, position, adapter, this@apply)

                    splitViewModel.previewData.value = dataList[position]
                }
            })
        }
    }

    private fun getCurrentGalleryData(): GalleryData? {
        // Returns null when the index is past the end, for example when dataList is empty.
        return if (currentIndex < dataList.size) dataList[currentIndex] else null
    }

    private fun updateFileName() {
        fileNameView?.text = getCurrentMaterialData()?.fileName
        fileNameView?.gone()
    }

    /**
     * Cancelling first keeps a single network callback registered across repeated previews. Any
     * failure while registering is swallowed and leaves no observer.
     */
    private fun observeNetworkStatusChange() {
        try {
            // The callback of an earlier preview is removed, so only one is registered at a time.
            networkObserver?.cancel()
            networkObserver = NetworkUtils.doOnNetStatusChanged {
                BLog.i("####CloudPreviewLayout", "network is change: $it")
                // Fires on a move from wifi to a connected non-wifi type; for example, WIFI
                // followed by MOBILE calls onNetworkAvailable on every listener.
                if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI && it != NetworkUtils.NetworkType.NETWORK_WIFI && it != NetworkUtils.NetworkType.NETWORK_NO) {
                    networkChangeListeners.forEach { listener ->
                        BLog.i("####CloudPreviewLayout", "onWifi2Mobile")
                        listener.onNetworkAvailable { getCurrentMaterialData()!! }
                    }
                }
                // Fires on any move from a non-NO state into NETWORK_NO. The supplied lambda uses
                // !!, so it throws if currentIndex has run past dataList.
                if (networkType != NetworkUtils.NetworkType.NETWORK_NO && it == NetworkUtils.NetworkType.NETWORK_NO) {
                    networkChangeListeners.forEach { listener ->
                        BLog.i("####CloudPreviewLayout", "onDisconnect")
                        listener.onNetworkLost { getCurrentMaterialData()!! }
                    }
                }
                // Re-reads the current type from NetworkUtils rather than using the reported
                // value, and keeps it as the baseline for the next change.
                networkType = NetworkUtils.networkType
            }
        } catch (e: Throwable) {
        }
    }

    fun refreshUi() {
        // Updates the select icon, done button, slider or control visibility and file name for the
        // item at currentIndex.
        getCurrentGalleryData()?.let {
            updateSelectState(selector, it)
        }
        updateDoneButton(selector.selectedCount())
        updateSliderVisibility()
        updateFileName()
    }

    /**
     * Returns true and closes only while the preview root is attached; the close follows the same
     * path as the back button. After close, previewRootView is null, so the method returns false.
     */
    fun onBackPressed(): Boolean {
        previewRootView?.let { view ->
            if (view.isAttachedToWindow) {

                onClosingPreview?.invoke(false) {
                    close(true)
                } ?: run {
                    splitViewModel.previewData.value = null
                    close(true)
                }
                return true
            }
        }
        return false
    }

    fun getCurrentMaterialData(): CloudMaterialDataProxy? {
        // toMaterialDataProxy casts, so a non-cloud item at currentIndex throws instead of
        // returning null.
        if (currentIndex < dataList.size) {
            return dataList[currentIndex].toMaterialDataProxy()
        }
        return null
    }

    private fun updateSliderVisibility() {
        // Returns early without touching visibility when there is no current material.
        val cloudMaterial = getCurrentMaterialData()?.cloudMaterial ?: return
        when (cloudMaterial.fileType) {
            "video",
            "livephoto" -> {
                slider?.show()
                controlView?.gone()
            }
            else -> {
                slider?.gone()
                controlView?.show()
            }
        }
    }

    private var controlView: View? = null
    /**
     * Inflates without attaching and caches the child views. It must run before setupViewPager,
     * because a null viewPager makes that setup do nothing.
     */
    private fun createView(): View {
        val previewView =
            LayoutInflater.from(parentView.context).inflate(R.layout.gallery_layout_preview, parentView, false)
        backButton = previewView.findViewById<View>(R.id.back_btn).apply {
            setOnClickListener {
                onClosingPreview?.invoke(false) {
                    close(true)
                } ?: run {
                    splitViewModel.previewData.value = null
                    close(true)
                }
            }
        }
        selectIcon = previewView.findViewById(R.id.gallery_select_bg)
        selectCountView = previewView.findViewById(R.id.select_idx)
        doneButton = previewView.findViewById(R.id.done_btn)
        doneView = previewView.findViewById(R.id.done_layout)
        slider = previewView.findViewById(R.id.slider)

        viewPager = previewView.findViewById(R.id.view_pager)
        viewPager?.pageScrollEnable = pageScrollEnable
        controlView = previewView.findViewById(R.id.control_layout)
        fileNameView = previewView.findViewById(R.id.tv_file_name)
        return previewView
    }

    private fun reportAddAlbumClick() {
        // Reads the field dataList at currentIndex, not the list passed to initPreview.
        val media = (dataList[currentIndex] as CloudMaterialMediaData).toMediaData()
        val args = JSONObject()
        args.put("enter_from", params.enterFrom)
        args.put("material_id", media?.materialId)
        // A type of 0 reports "photo"; any other type, including a null media, reports "video".
        args.put("material_type", if (media?.type == 0) "photo" else "video")
        args.put("edit_type", params.editType)
        args.put("source", "cloud_album")
        args.put("is_search", media?.isSearch?.toReportString())
        if (media?.isSearch == true) {
            args.put("search_keyword", params.searchKeyword)
        }
        args.put("rank", media?.rank)
        media?.downloadUrl?.let { args.put("link", it) }
        args.put("space_id", spaceId)
        args.put("cloud_type", if (spaceId == 0L) "my_cloud" else "team_cloud")
        // These pairs are written last, so they overwrite any built-in key with the same name.
        params.extraReportParams.forEach { (key, value) ->
            args.put(key, value)
        }
        ReportManagerWrapper.onEvent("click_import_album_preview_add", args)
    }

    fun GalleryData.toMaterialDataProxy(): CloudMaterialDataProxy {
        return (this as CloudMaterialMediaData).mediaData
    }

    /**
     * Order matters here: the data, index, cache and network watcher are set before the view is
     * built. initPreview then installs the adapter, and refreshUi runs last against the final
     * state.
     */
    fun startPreview(spaceId: Long, pos: Int, galleryData: GalleryData, galleryList: List<GalleryData>) {
        splitViewModel.previewShowing.value = true
        BLog.i(
            "####CloudPreviewLayout",
            "preview, dataList.size：${galleryList.size}, currentIndex: $pos"
        )
        currentData = galleryData
        this@CloudMaterialPreviewLayout.spaceId = spaceId
        dataList.clear()
        dataList.addAll(galleryList)
        if (pos < galleryList.size) {
            currentIndex = pos
        }
        videoUrlCacheManager = VideoUrlCacheManager(spaceId)
        networkType = NetworkUtils.networkType
        observeNetworkStatusChange()
        BLog.i("####CloudPreviewLayout", "goto getAllMaterialList")

        // A first child with the preview id is kept, and createView is skipped. A first child with
        // any other id is removed and the view is rebuilt. For example, an empty parent gives
        // hasChild false, so the view is built, attached and onShowingPreview is invoked.
        val hasChild = parentView.childCount > 0
        var hasAttach = hasChild
        if (hasChild && parentView.getChildAt(0).id != R.id.gallery_fragment_preview) {
            parentView.removeAllViews()
            hasAttach = false
        }
        if (!hasAttach) {
            val rootView = createView()
            previewRootView = rootView
            parentView.removeAllViews()
            // -1 is MATCH_PARENT for both width and height.
            parentView.addView(rootView, ViewGroup.LayoutParams(-1, -1))
            parentView.show()
            // the show callback only fires when the container was empty before
            if (!hasChild) {
                onShowingPreview?.invoke()
            }
        }

        splitViewModel.previewData.value = galleryData
        initPreview(galleryData, galleryList)
        refreshUi()
    }

    /**
     * The click handlers are replaced on every call and capture this call's data and galleryList.
     * setupViewPager then installs a fresh adapter.
     */
    private fun initPreview(data: GalleryData, galleryList: List<GalleryData>) {
        if (PerformanceManagerHelper.debugLogEnabled) {
            BLog.d(
                "####CloudPreviewLayout",
                LogFormatter.formatLog(
                    "####CloudPreviewLayout",
                    "initPreview",
                    Data("galleryData", data.toString(), "the item will be preview")
                )
            )
        }
        selectIcon?.setOnClickListener {
            val activity = it.findActivity()!!
            selectMaterial(activity, selector, galleryList)
            reportAddAlbumClick()
        }

        doneButton?.clickWithTrigger {
            // With nothing selected, the current item is downloaded; otherwise the selection is
            // confirmed through previewCallback. Items that are not valid are ignored.
            if (!data.isValid()) {
                return@clickWithTrigger
            }
            if (selector.selectedCount() == 0) {
                downloadMaterial(
                    it.findActivity()!!,
                    selector,
                    galleryList,
                    true
                )
            } else {
                previewCallback.onSelectDone()
            }
        }

        setupViewPager()
    }

    /**
     * Suspends while the cache resolves the URL; returns null when no cache exists.
     */
    suspend fun getMaterialVideoUrl(
        data: CloudMaterialDataProxy
    ): CloudMaterialVideoUrlProxy? {
        return videoUrlCacheManager?.getMaterialVideoUrl(data)
    }

    /**
     * Indexes the dataList parameter, which shadows the field, with the field currentIndex. An
     * index outside that list does nothing. The download is tagged with the source "album" and the
     * item's own spaceId.
     */
    fun downloadMaterial(
        activity: Activity,
        selector: MediaSelector<GalleryData>,
        dataList: List<GalleryData>,
        isSync: Boolean
    ) {
        if (currentIndex < dataList.size) {
            val data = dataList[currentIndex]
            data as CloudMaterialMediaData
            val callback = object : DownloadActionCallBackProxy {}
            downloadCallback = callback
            cloudService?.startDownload(
                data.spaceId,
                data.mediaData,
                "album",
                activity,
                object : DownloadMaterialStatusListenerProxy {},
                callback
            )
        }
    }

    /**
     * The slider listener is cleared before the previous preview stops and the new one starts.
     */
    fun switchPreview(prePosition: Int, currentPosition: Int, adapter: RecyclePagerAdapter, viewPager: HorizontalViewPager) {
        BLog.i("####CloudPreviewLayout", "prePosition: $prePosition, curPosition: $currentPosition")

        slider?.setOnSliderChangeListener(null)
        getPreview(prePosition, adapter, viewPager)?.stopPlay()
        getPreview(currentPosition, adapter, viewPager)?.start()
    }

    /**
     * POSITION_NONE is rejected up front. The preview is read from the tag of the page's first
     * child. A page view that is not found, or has no such tag, logs an error and yields null, and
     * the stop or start call is then skipped.
     */
    private fun getPreview(position: Int, adapter: RecyclePagerAdapter, viewPager: HorizontalViewPager): IPreview? {
        BLog.i("####CloudPreviewLayout", "getPreview,position: $position")
        if (position == PagerAdapter.POSITION_NONE) {
            return null
        }
        val view = adapter.findViewByPosition(viewPager as ViewGroup, position)
        if (view is ViewGroup) {
            val preview = view.getChildAt(0)
            (preview?.getTag() as? IPreview)?.let { return it }
        }
        BLog.e("####CloudPreviewLayout", "getPreview is null,position: $position")
        return null
    }

    /**
     * An unselected item clears the count and shows the unselected icon. RADIO mode shows the
     * radio icon and leaves the count text as it is. Otherwise the 1-based order is shown, so
     * index 2 displays "3".
     */
    fun updateSelectState(selector: MediaSelector<GalleryData>, data: GalleryData? = currentData) {
        if (data == null) return
        val index = selector.indexOf(data)
        if (index == -1) {
            selectCountView?.text = ""
            selectIcon?.setImageResource(params.unselectedIconRes)
        } else {
            if (selector.selectType() == MediaSelector.Type.RADIO) {
                selectIcon?.setImageResource(params.radioSelectedIconRes)
            } else {
                selectCountView?.text = "${index + 1}"
                selectIcon?.setImageResource(params.selectedIconRes)
            }
        }
    }

    fun updateSelector(selector: MediaSelector<GalleryData>) = updateSelectState(selector)

    fun updateSelectedCount(selectCount: Int) = updateDoneButton(selectCount)

    fun updateDoneButton(selectCount: Int) {
        // An empty custom text falls back to R.string.enter. A count of 3 turns "Done" into "Done
        // (3)", and a count of 0 adds no suffix.
        var btnText = selectDoneBtnText.ifEmpty { null }
            ?: getString(R.string.enter)
        btnText = if (selectCount == 0) btnText else "$btnText ($selectCount)"
        doneButton?.text = btnText

        if (params.enterFrom == "smart_edit") {
            doneButton?.background = ResourcesCompat.getDrawable(parentView.resources, R.drawable.gallery_bg_btn_done_smart, parentView.context.theme)
        }

        selectDoneBtnDrawableStart?.let {
            doneButton?.let { doneButton ->
                UpgradeIconUtil.setDrawableStart(doneButton, it)
            }
            doneButton?.compoundDrawablePadding = DisplayUtils.dp2px(4)
        }
        // Enabled state comes from previewCallback, not from the count.
        doneButton?.isEnabled = previewCallback.canSelectDone()
    }

    /**
     * Removes the view and hides the container, then drops the listeners, observer and URL cache.
     * The host is notified only after that, and previewShowing is set to false last.
     */
    private fun close(isBtnClick: Boolean) {
        previewRootView?.let { parentView.removeView(it) }
        previewRootView = null
        parentView.gone()
        networkChangeListeners.clear()
        networkObserver?.cancel()
        networkObserver = null
        videoUrlCacheManager = null
        previewCallback.onClosePreview(isBtnClick)
        splitViewModel.previewShowing.value = false
    }

    fun addNetworkChangeListener(listener: NetworkChangeListener) {
        networkChangeListeners.add(listener)
    }

    /**
     * Tapping an item that is already selected unselects it, refreshes the icon and reports a
     * "click" action. Tapping an unselected item starts a download instead. An index outside
     * galleryList does nothing.
     */
    private fun selectMaterial(
        activity: Activity,
        selector: MediaSelector<GalleryData>,
        galleryList: List<GalleryData>,
        isSync: Boolean = false
    ) {
        if (currentIndex < galleryList.size) {
            val data = galleryList[currentIndex]
            if (selector.indexOf(data) != -1) {
                selector.unselect(data, "select_from_preview")
                updateSelectState(selector, data)
                cloudService?.reportMaterialAction(spaceId, data.toMaterialDataProxy(), "click", "album")
                return
            }
            downloadMaterial(activity, selector, galleryList, isSync)
        }
    }
}
