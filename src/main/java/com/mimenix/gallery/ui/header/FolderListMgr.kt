/*
 * Manages a drop-down panel inside folderListContainer that shows one of three lists, chosen by
 * tab position: local folders, cloud material groups or enterprise materials. Each list view is
 * built on first use and added to the container. init observes the view model's targetPosition and
 * opens or closes the panel from it. showFolderList slides a list down and stores the open tab in
 * maxSelectCount, and hideFolderList slides it up and then clears that value. Picking an item in
 * any list writes to the view model's LiveData, updates the page title and closes the panel. The
 * enterprise list exists only after initEnterpriseMaterialList has run.
 */
package com.mimenix.gallery.ui.header

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.setValueOnMain
import com.mimenix.core.lifecycle.ViewLifecycleOwner
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.R
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting
import com.mimenix.gallery.opt.config.GalleryPagedConfig
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.cloud.CloudMaterialListView
import com.mimenix.gallery.ui.enterprise.SubEnterpriseDataProxy
import com.mimenix.gallery.ui.enterprise.SubEnterpriseListAdapter
import com.mimenix.gallery.ui.main.CloudMaterialFolderChangeEvent
import com.mimenix.gallery.ui.main.MediaGalleryViewModel
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.isVisible
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.ui.MarginItemDecoration
import com.mimenix.ui.util.clickWithDelay
import com.mimenix.ui.util.toActivity

class FolderListMgr(
    val galleryViewModel: MediaGalleryViewModel,
    val folderListContainer: ViewGroup
) {

    companion object {
        private const val TAG = "FolderListMgr"
        /**
         * Tab positions, compared against targetPosition, initialPosition and the tab passed to
         * showFolderList.
         */
        private const val POSITION_VIDEO = 1
        private const val POSITION_CLOUD = 2
        private const val POSITION_ENTERPRISE = 9
    }

    /**
     * Read from the hosting activity's intent, defaulting to 0, and passed to the enterprise
     * service when tab names are fetched.
     */
    private val sessionId: Int = folderListContainer.context.toActivity().intent.getIntExtra("session_id", 0)

    private var enterpriseService: GalleryInjectModule.EnterpriseService? = GalleryInjectModule.enterpriseService

    /**
     * Holds the last list given to updateEnterpriseList, so an enterprise list built later still
     * starts with those items.
     */
    private val enterpriseInfos: MutableList<SubEnterpriseDataProxy> = mutableListOf()

    /**
     * Builds the folder RecyclerView the first time folderListView is read, so its adapter and
     * background are set up only if the video tab is ever shown or hidden.
     */
    private val folderListLazy = lazy {
        folderListContainer.context.run {
            //folder list
            RecyclerView(folderListContainer.context).apply {
                layoutManager = LinearLayoutManager(folderListContainer.context)
                // Item margin is 0 dp when the LV1550 setting is on with group 1 or higher, and 15
                // dp otherwise.
                var padding = if (GalleryOptimizeLV1550Setting.enabled()) {
                    val lv1550Config = obtainConfig(GalleryOptimizeLV1550Setting::class)
                    if (lv1550Config.group >= 1) {
                        0f
                    } else {
                        15f
                    }
                } else {
                    15f
                }
                addItemDecoration(MarginItemDecoration(SizeUtil.dpToPx(padding), false))
                if (galleryViewModel.params == null) {
                    GalleryLog.e("FolderListMgr#init", "params is null")
                }

                val pagedEnable = GalleryPagedConfig.config.enable
                // On selection, the title is the display name in paged mode and the raw name
                // otherwise. It is pushed only when it differs from the resolved target folder,
                // and in non-paged mode it also becomes the video tab's page title. The selected
                // folder is then published and the panel closes.
                FolderListAdapter(
                    galleryViewModel, onItemSelected = { _, folderInfo ->
                        val title = if (pagedEnable) {
                            folderInfo.displayName
                        } else {
                            folderInfo.name
                        }
                        if (galleryViewModel.resolveTargetFolder() != title) {
                            if (!pagedEnable) {
                                galleryViewModel.updatePageTitle(
                                    POSITION_VIDEO,
                                    title
                                )
                            }
                            galleryViewModel.folderTitle.setValueOnMain(title)
                        }
                        galleryViewModel.curFolderInfo.setValueOnMain(folderInfo)

                        galleryViewModel.params?.onSubmitDisabled?.invoke()
                        this@FolderListMgr.hideFolderList()
                    }
                ).also { adapter ->
                    this.adapter = adapter
                    // Assigned here, so folderAdapter stays uninitialised, and throws on access,
                    // until the lazy view has been built.
                    folderAdapter = adapter
                    // Paged mode keeps the adapter in sync with every folderInfos update, scoped
                    // to this RecyclerView's lifecycle. Non-paged mode copies the current value
                    // once and logs when there is none.
                    if (pagedEnable) {
                        galleryViewModel.folderInfos.observe(ViewLifecycleOwner(this)) { folders ->
                            GalleryLog.i("FolderListMgr#observe", "folder Info update")
                            adapter.updateFolders(folders)
                        }
                    } else {
                        galleryViewModel.folderInfos.value?.let(adapter::updateFolders)
                            ?: GalleryLog.e("FolderListMgr#init", "initValue is null")
                    }
                }

                val backgroundColor = if (GalleryOptimizeLV1550Setting.enabled()) {
                    val lv1550Config = obtainConfig(GalleryOptimizeLV1550Setting::class)
                    if (lv1550Config.group >= 1) {
                        Color.TRANSPARENT
                    } else {
                        galleryViewModel.params?.selectionLimit
                    }
                } else {
                    galleryViewModel.params?.selectionLimit
                } ?: GalleryParams.defaultBackgroundColor
                setBackgroundColor(backgroundColor)

                // Added as a wrap-content child, so the panel is only as tall as its rows.
                folderListContainer.addView(this, ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT))

                // A configured backgroundColor is applied last and overrides the colour set above
                // on both the list and the container.
                galleryViewModel.params?.backgroundColor?.let {
                    setBackgroundColor(it)
                    folderListContainer.setBackgroundColor(it)
                }
            }
        }
    }

    lateinit var folderAdapter: FolderListAdapter

    private val folderListView by folderListLazy

    /**
     * A cloud group change publishes the position, id and name, closes the panel and makes the
     * group name the cloud tab's title.
     */
    private val cloudMaterialLazy = lazy {
        CloudMaterialListView(folderListContainer.context).apply {
            setFoldChangeListener { position, groupId, groupName ->
                galleryViewModel.cloudFolderChange.setValueOnMain(
                    CloudMaterialFolderChangeEvent(
                        position,
                        groupId,
                        groupName
                    )
                )
                this@FolderListMgr.hideFolderList()
                galleryViewModel.updatePageTitle(POSITION_CLOUD, groupName)
            }
            setParams(galleryViewModel.params)
            val backgroundColor = galleryViewModel.params?.selectionLimit ?: GalleryParams.defaultBackgroundColor
            setBackgroundColor(backgroundColor)
            folderListContainer.addView(this)
        }
    }

    /**
     * Created in initEnterpriseMaterialList. It is shown while no enterprise item is selected, and
     * its back button hides only the header.
     */
    var enterpriseHeader: View? = null

    private val cloudMaterialListView by cloudMaterialLazy

    /**
     * Starts false so that init can skip targetPosition's first emission. After that it is set to
     * true and never reset here.
     */
    var isExpanded: Boolean = false
        set(value) {
            field = value
        }

    /**
     * Fetched again on every read, so it reflects the service's current tabs for this session and
     * is null when no service is injected.
     */
    private val tabNames: List<String>?
        get() = enterpriseService?.getTabNames(sessionId)

    fun canHide() = true

    /**
     * Call once with the owner whose lifecycle should bound the observation. The delayed post sets
     * isExpanded after 1000 ms even if targetPosition never emits, so later emissions are not
     * skipped.
     */
    fun init(lifecycleOwner: LifecycleOwner) {
        galleryViewModel.targetPosition.observe(lifecycleOwner) {
            // The first emission seen while collapsed only flips the flag, so the initial tab
            // value never opens the panel.
            if (!isExpanded) {
                //当targetPosition初始化时，不打开folderList
                isExpanded = true
                return@observe
            }
            // Builds the enterprise list on its first selection. Later calls return at once, and
            // choosing an item stores its name as currentTag.
            if (it == POSITION_ENTERPRISE) {
                initEnterpriseMaterialList { index, name, displayName, isVisible ->
                    galleryViewModel.currentTag.setValueOnMain(name)
                }
            }
            GalleryLog.i(TAG, "tabClickEvent value: $it, ${galleryViewModel.initialPosition.value}")
            // Any tab emission closes an open panel. When the panel is closed, only the video,
            // cloud and enterprise tabs can open it.
            if (folderListContainer.isVisible()) {
                hideFolderList()
            } else if (it != POSITION_VIDEO && it != POSITION_CLOUD && it != POSITION_ENTERPRISE) {
                return@observe
            } else {
                // The cloud tab opens only in multi-select mode. Each tab opens only when it
                // equals initialPosition, because hideFolderList picks its view by that value.
                if (galleryViewModel.initialPosition.value == POSITION_CLOUD && galleryViewModel.params?.isMultiSelect != true) {
                    return@observe
                }
                if (galleryViewModel.initialPosition.value != it) {
                    return@observe
                }
                showFolderList(it)
            }
        }
        postOnMainThread(1000L) {
            isExpanded = true
        }
    }


    private var enterpriseLayout: LinearLayout? = null

    private var enterpriseList: RecyclerView? = null

    private var enterpriseAdapter: SubEnterpriseListAdapter? = null


    /**
     * Replaces the stored items, then pushes them to the adapter if the list already exists. The
     * first item's name becomes the enterprise tab title, and an empty list leaves the title
     * unchanged.
     */
    fun updateEnterpriseList(infos: List<SubEnterpriseDataProxy>) {
        enterpriseInfos.clear()
        enterpriseInfos.addAll(infos)
        //设置默认显示的title
        infos.takeIf { it.isNotEmpty() }?.get(0)?.let {
            galleryViewModel.updatePageTitle(POSITION_ENTERPRISE, it.name)
        }
        enterpriseAdapter?.setItems(infos)
    }

    /**
     * The view is chosen by initialPosition, not by the tab that was opened. For the enterprise
     * tab before initEnterpriseMaterialList runs, the view is null, so nothing animates and the
     * container stays visible.
     */
    fun hideFolderList(animated: Boolean = false) {
        val view = when (galleryViewModel.initialPosition.value) {
            POSITION_VIDEO -> folderListView
            POSITION_CLOUD -> cloudMaterialListView
            POSITION_ENTERPRISE -> enterpriseLayout
            else -> null
        }
        view?.clearAnimation()
        // Slides the list up by its own height over 250 ms.
        view?.let { child ->
            val hideAnim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f
            )
            hideAnim.duration = 250
            hideAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // The container is hidden and maxSelectCount reset to null only when animated is
                // false. The child is made invisible either way, and the host is told it is
                // re-enabled.
                override fun onAnimationEnd(animation: Animation?) {
                    if (!animated) {
                        folderListContainer.gone()
                        galleryViewModel.maxSelectCount.setValueOnMain(null)
                    }
                    child.invisible()
                    galleryViewModel.params?.onDisableChanged?.invoke(false)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            child.animation = hideAnim
        }
        // With LV1550 group 1 or higher, the empty view is allowed back before the slide finishes.
        if (GalleryOptimizeLV1550Setting.enabled()) {
            val lv1550Config = obtainConfig(GalleryOptimizeLV1550Setting::class)
            if (lv1550Config.group >= 1) {
                // 关闭fold时，提前恢复emptyView可见性
                galleryViewModel.emptyState.setValueOnMain(false)
            }
        }
    }

    /**
     * Order matters: the empty view is hidden first, then the list slides in, the host is told it
     * is disabled, and the container is shown. The tab is then stored in maxSelectCount, which
     * tryHideFolderList reads as "panel open".
     */
    fun showFolderList(tab: Int) {
        if (GalleryOptimizeLV1550Setting.enabled()) {
            val lv1550Config = obtainConfig(GalleryOptimizeLV1550Setting::class)
            if (lv1550Config.group >= 1) {
                // 开启fold时，emptyView需要隐藏
                galleryViewModel.emptyState.setValueOnMain(true)
            }
        }

        val view = when (tab) {
            POSITION_VIDEO -> {
                folderListView.apply {
                    // With fixFolderLayoutInvisible on, the current folder list is pushed to the
                    // adapter again each time it opens. If the adapter or data is missing, it is
                    // only logged.
                    if (GalleryCommonConfig.getInstance().fixFolderLayoutInvisible) {
                        val adapter = adapter as? FolderListAdapter
                        val data = galleryViewModel.folderInfos.value
                        if (adapter != null && !data.isNullOrEmpty()) {
                            adapter.updateFolders(data)
                        } else {
                            GalleryLog.e(TAG, "showFolderList, adapter: $adapter, data: ${data?.size}")
                        }
                    }
                }
            }

            POSITION_CLOUD -> cloudMaterialListView
            POSITION_ENTERPRISE -> enterpriseLayout
            else -> null
        }
        view?.clearAnimation()
        // Slides from one own-height above into place over 250 ms, the reverse of the hide
        // animation.
        view?.let { child ->
            val showAnim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f
            )
            showAnim.duration = 250
            child.animation = showAnim
            child.visible()
        }
        galleryViewModel.params?.onDisableChanged?.invoke(true)
        folderListContainer.visible()
        galleryViewModel.maxSelectCount.setValueOnMain(tab)
    }

    /**
     * Returns true and starts closing only while maxSelectCount is non-null, that is after
     * showFolderList has run and before a hide with animated false has finished. This lets a
     * caller tell whether the call was handled.
     */
    fun tryHideFolderList(): Boolean {
        return if (galleryViewModel.maxSelectCount.value != null && canHide()) {
            hideFolderList()
            true
        } else {
            false
        }
    }

    /**
     * Built once, because the null check on enterpriseList makes repeat calls no-ops. The caller's
     * onSelect goes to the adapter together with the internal selection handler.
     */
    fun initEnterpriseMaterialList(onSelect: (Int, String, String, Boolean) -> Unit) {
        if (enterpriseList != null) {
            return
        }
        enterpriseList = RecyclerView(folderListContainer.context).apply {
            layoutManager = LinearLayoutManager(folderListContainer.context)
            val padding = SizeUtil.dpToPx(12f)
            setPadding(padding, padding, padding, padding)
            // A selected item renames the enterprise tab with its display name and closes the
            // panel if it is open. The header is shown whenever the callback reports no selection.
            adapter = SubEnterpriseListAdapter(onSelect) { index, itemName, displayName, isSelected ->
                if (isSelected) {
                    //选中item，更新Viewmodel中的name
                    galleryViewModel.updatePageTitle(
                        POSITION_ENTERPRISE,
                        displayName
                    )
                    //关闭企业素材列表
                    if (folderListContainer.isVisible()) {
                        hideFolderList()
                    }
                }
                //当当前页面不是tab选中项时，显示title bar
                enterpriseHeader?.setVisible(!isSelected)
            }.also {
                // The stored items are applied at once, so data from an earlier
                // updateEnterpriseList call appears immediately.
                enterpriseAdapter = it
                it.setItems(enterpriseInfos)
            }
            setBackgroundColor(
                Color.parseColor("#161616")
            )
        }
        enterpriseHeader = LayoutInflater.from(folderListContainer.context)
            .inflate(R.layout.gallery_layout_enterprise_material_header, null).apply {
                findViewById<TextView>(R.id.tvBack).clickWithDelay {
                    this@apply.gone()
                }
            }
        // The header has a fixed 56 dp height and starts hidden above the list.
        enterpriseLayout = LinearLayout(folderListContainer.context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(
                Color.parseColor("#161616")
            )
            addView(enterpriseHeader, MarginLayoutParams(MATCH_PARENT, SizeUtil.dpToPx(56f)))
            enterpriseHeader?.gone()
            addView(enterpriseList, MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT))
            // Tapping the layout area closes the panel.
            clickWithDelay {
                this@FolderListMgr.hideFolderList()
            }
        }
        // Fills the whole container, unlike the wrap-content folder list.
        folderListContainer.addView(enterpriseLayout, MarginLayoutParams(MATCH_PARENT, MATCH_PARENT))

        // Sets the initial selection from the tab count alone, with index ignored.
        updateEnterpriseSelection(isFakeName = true)
    }

    /**
     * Sends the adapter a selected flag and the first tab name. Nothing happens if the enterprise
     * list is not built yet.
     */
    fun updateEnterpriseSelection(index: Int = 0, isFakeName: Boolean = false) {
        //获取当前所有tab name
        val isSelected = if (isFakeName) {
            // Not selected only for a known non-enterprise user with tabs. Example:
            // isEnterpriseUser false and 2 tabs gives a true condition, so isSelected is false.
            // With no service, the not() result is null and falls back to true, tab count falls to
            // 0, and isSelected is true. Otherwise index adds to the tab count, so with no tabs,
            // index 1 still counts as having tabs.
            !((enterpriseService?.isEnterpriseUser()?.not() ?: true) && (tabNames?.size ?: 0) > 0)
        } else {
            !((enterpriseService?.isEnterpriseUser()?.not() ?: true) && (tabNames?.size ?: 0) + index > 0)
        }

        (enterpriseList?.adapter as? SubEnterpriseListAdapter)?.updateSelection(isSelected, tabNames?.first())
    }

}
