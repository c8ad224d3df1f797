/*
 * Builds a search history panel for one scene inside a fragment's container and keeps it in step
 * with a shared model. The init block creates the tap, delete, exposure and expand/collapse
 * listeners, picks a chip or list layout by style, and then subscribes to the model. Each scene
 * state the model emits either hides the panel or re-renders it as a full, limited or collapsed
 * list. The model's loading flag drives container visibility, and its refreshing flag drives
 * header visibility. Every bundle given to the layout carries this instance's listeners, so user
 * actions come back here.
 */
package com.mimenix.search.history

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mimenix.config.isLibTrace
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.log.BLog
import com.mimenix.search.EnableSearchHistoryConfig
import com.mimenix.search.EnableSearchHistoryConfigSetting
import com.mimenix.search.history.model.SearchHistoryModel
import com.mimenix.search.history.repository.SearchHistoryRepository
import com.mimenix.search.history.ui.SearchHistoryChipLayout
import com.mimenix.search.history.ui.SearchHistoryCleanAllDialog
import com.mimenix.search.history.ui.SearchHistoryLayout
import com.mimenix.search.history.ui.SearchHistoryListLayout
import com.mimenix.search.util.ReportUtil
import com.mimenix.search.util.Trigger

/**
 * The constructor is private, so instances come only from create(), which has already checked the
 * feature flag and that the fragment has a view lifecycle.
 */
class SearchHistory private constructor(
    var context: Context,
    private val lifecycleOwner: LifecycleOwner, var container: FrameLayout,
    var scene: SearchHistoryScene,
    var style: SearchHistoryStyle,
    onClick: (String) -> Unit
) : DefaultLifecycleObserver {

    var visibilityListener: ((Boolean) -> Unit)? = null
    /**
     * Tags already reported as exposed; onDestroy clears them, so each tag is reported at most
     * once for the life of the fragment's view.
     */
    var exposedTags = HashSet<String>()
    /**
     * When no reload is needed, show() acts only if tryTrigger() returns true.
     */
    var throttle = Trigger(100L)

    /**
     * The listeners are assigned in init before model and layout exist; they read those fields
     * only when invoked.
     */
    private var expandListener: (bundle: SearchHistoryBundle) -> Unit
    var clickListener: (bundle: SearchHistoryBundle, position: Int) -> Unit
    var cleanListener: (bundle: SearchHistoryBundle) -> Unit
    private var exposureListener: (bundle: SearchHistoryBundle, position: Int) -> Unit

    var layout: SearchHistoryLayout
    var model: SearchHistoryModel

    companion object {

        /**
         * Returns null if the feature flag is off, the fragment has no context, its view lifecycle
         * is unavailable, or the container is null.
         */
        fun create(
            fragment: Fragment,
            layout: FrameLayout?,
            style: SearchHistoryStyle,
            scene: SearchHistoryScene,
            onClick: (String) -> Unit
        ): SearchHistory? {
            val isEnable =
                obtainConfig<EnableSearchHistoryConfig>(EnableSearchHistoryConfigSetting::class).isV2()
            if (!isEnable) {
                BLog.info("SearchHistory", "build failed, not enable")
                return null
            }

            val context = fragment.context ?: return null
            val lifecycleContext =
                try {
                    // viewLifecycleOwner throws while the fragment has no view, for example before
                    // onCreateView or after onDestroyView; that case becomes null here.
                    fragment.viewLifecycleOwner
                } catch (e: Exception) {
                    null
                } ?: return null

            if (layout == null) {
                return null
            }
            return SearchHistory(context, lifecycleContext, layout, scene, style, onClick)
        }

        /**
         * Keeps the whole list and appends a collapse entry only when the layout can show part of
         * it. For example, 10 items with 6 visible give 11 entries. With 0 or at least 10 visible,
         * no entry is added.
         */
        private fun applyCollapsedList(
            list: ArrayList<SearchHistoryBundle>,
            history: SearchHistory
        ) {
            // Works on a copy, so appending the collapse entry leaves the caller's list unchanged.
            val restoreList = ArrayList<SearchHistoryBundle>().apply { addAll(list) }

            val visibleCount = history.layout.bindHistoryBundles(list)
            if (visibleCount > 0 && visibleCount < list.size) {
                restoreList.add(SearchHistoryBundle.createCollapseBundle())
            }
            restoreList.forEach {
                it.clickListener = history.clickListener
                it.cleanListener = history.cleanListener
                it.exposureListener = history.exposureListener
                it.expandListener = history.expandListener
                // Delete icons are shown only in LIST style.
                it.showDeleteIcon = history.style == SearchHistoryStyle.LIST
            }
            history.layout.setHistoryList(restoreList)
        }

        /**
         * Called each time a non-empty state arrives, so every step here must tolerate repeats.
         */
        private fun bindLayout(history: SearchHistory) {
            if (history.scene == SearchHistoryScene.BATCH_SEARCH) {
                history.layout.setTitle(getString(R.string.vega_lib_materialSearch_batch_list_default_title))
                history.layout.setTitleColor(Color.parseColor("#B2F6F7FE"))

                // The top margin applies only to chip layouts, and only when isLibTrace() is
                // false.
                if (!isLibTrace()) {
                    if (history.layout is SearchHistoryChipLayout) {
                        (history.layout as SearchHistoryChipLayout).setTopMargin(16f)
                    }
                }
            }
            // The layout is added only to an empty container, which stops repeated calls from
            // adding it twice.
            if (history.container.childCount == 0) {
                history.container.addView(
                    history.layout as View,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            history.layout.bindCallbacks(
                {
                    SearchHistoryCleanAllDialog(
                        history.context,
                        getString(R.string.vega_lib_materialSearch_hot_clear_dialog_content),
                        getString(R.string.vega_lib_materialSearch_hot_clear_dialog_negative),
                        getString(R.string.vega_lib_materialSearch_hot_clear_dialog_positive)
                    ) {
                        // Runs only after the dialog is confirmed: it removes every record for the
                        // scene, then hides the panel.
                        history.model.deleteAll(history.scene.name)
                        history.hide()
                    }.show()
                },
                {
                    history.model.startLoading(history.scene)
                },
                {
                    history.model.resetScene(history.scene)
                })
        }

        // 只显示部分记录时追加展开项
        private fun applyLimitedList(
            history: SearchHistory,
            list: ArrayList<SearchHistoryBundle>,
        ) {
            // Cuts the list to what the layout can show and adds an expand entry. For example, 10
            // items with 6 visible give the first 6 plus an expand entry, 7 in all.
            val visibleCount = history.layout.bindHistoryBundles(list)
            val restoreList = ArrayList<SearchHistoryBundle>()
            if (visibleCount > 0 && visibleCount < list.size) {
                val subList = list.subList(0, visibleCount)
                restoreList.addAll(subList)
                restoreList.add(SearchHistoryBundle.createExpandBundle())
            } else {
                restoreList.addAll(list)
            }

            restoreList.forEach {
                it.clickListener = history.clickListener
                it.cleanListener = history.cleanListener
                it.exposureListener = history.exposureListener
                it.expandListener = history.expandListener
                it.showDeleteIcon = history.style == SearchHistoryStyle.LIST
            }
            history.layout.setHistoryList(restoreList)
        }

        /**
         * Used in clean-all state: it shows every item with delete icons on, whatever the style,
         * and calls onShown() before binding.
         */
        private fun applyHistoryList(
            history: SearchHistory,
            list: ArrayList<SearchHistoryBundle>
        ) {
            history.layout.onShown()
            ArrayList<SearchHistoryBundle>().apply {
                addAll(list)
            }.let {
                it.forEach { item ->
                    item.clickListener = history.clickListener
                    item.cleanListener = history.cleanListener
                    item.exposureListener = history.exposureListener
                    item.expandListener = history.expandListener
                    item.showDeleteIcon = true
                }
                history.layout.setHistoryList(it)
            }
        }
    }

    init {
        // An expand entry stops loading and a collapse entry stops refreshing; other bundle types
        // do nothing.
        expandListener = { bundle ->
            when (bundle.type) {
                SearchHistoryBundleType.EXPAND -> model.stopLoading(scene)
                SearchHistoryBundleType.COLLAPSE -> model.stopRefreshing(scene)
                else -> {}
            }
        }
        // While the scene is in edit mode, a tap deletes the item instead of running a search.
        clickListener = { bundle, position ->
            if (model.isEditing(this.scene)) {
                cleanListener(bundle)
            } else {
                if (bundle.type == SearchHistoryBundleType.NORMAL) {
                    ReportUtil.instance.reportHotKeywordClick(this.scene, bundle.info, position)
                }
                // The panel is hidden before the search callback receives the keyword.
                hide()
                onClick(bundle.info)
            }
        }

        // The item leaves the layout at once; the model callback then decides what happens to the
        // rest of the panel.
        cleanListener = { bundle ->
            layout.removeBundle(bundle)
            model.delete(bundle) {
                val historyCount = model.getCount(this.scene)
                when {
                    // If that was the last record, the scene is cleared and the panel hidden.
                    historyCount == 0 -> {
                        model.deleteAll(this.scene.name)
                        hide()
                    }

                    // Only LIST style reloads: either when the model has no more records, or when
                    // 2 or fewer remain, for example 3 records falling to 2.
                    style == SearchHistoryStyle.LIST && (!model.hasMore(this.scene) || historyCount <= 2) -> {
                        loadHistory()
                    }
                }
            }
        }
        // Exposure is reported only while model.isLoading is true and the tag has not yet been
        // seen, and only NORMAL bundles are reported and recorded.
        exposureListener = { bundle, position ->
            val info = bundle.tag()
            val loading = model.isLoading
            BLog.info(
                "SearchHistory",
                "exposureListener -> info=$info, position=$position, " +
                    "visible=$loading, contains(tag)=${exposedTags.contains(info)}"
            )
            if (loading && !exposedTags.contains(info)) {
                if (bundle.type == SearchHistoryBundleType.NORMAL) {
                    ReportUtil.instance.reportHotKeywordShow(
                        this.scene,
                        bundle.info,
                        position
                    )
                    exposedTags.add(info)
                }
            }
        }

        // Any style other than CHIP gets the list layout.
        layout = when (style) {
            SearchHistoryStyle.CHIP -> SearchHistoryChipLayout(context)
            else -> SearchHistoryListLayout(context)
        }
        model = SearchHistoryModel(SearchHistoryRepository)
        // Has to run last, because the observers use both layout and model.
        observeState()
    }

    /**
     * The refreshing flag feeds the observer that shows or hides the layout header.
     */
    fun setExpanded(isExpanded: Boolean) {
        model.setRefreshing(isExpanded)
    }

    /**
     * Trending topics shown under the history fold it back to its limited list, as its collapse
     * entry does, so they keep their place on screen.
     */
    fun setTrendingShown(shown: Boolean) {
        if (shown) model.stopRefreshing(scene)
    }

    fun bindViewEvent() {
        container.post {
            bindLayout(this)
        }
    }

    /**
     * A reload happens when the caller asks for one or when model.enabled is set, which onDestroy
     * does. Otherwise the panel is shown directly, subject to the throttle. With needReload false,
     * enabled false and tryTrigger() false, nothing happens.
     */
    fun show(needReload: Boolean) {
        BLog.info(
            "SearchHistory",
            "show -> needReload=$needReload, searchViewModel.isFirstTime=${model.enabled}"
        )
        postOrRunOnMainThread {
            val reload = needReload || model.enabled
            if (throttle.tryTrigger() || reload) {
                if (reload) {
                    loadHistory()
                } else {
                    BLog.info("SearchHistory", "parent.visibility = View.VISIBLE")
                    model.setLoading(true)

                    visibilityListener?.invoke(true)
                }
                // Cleared only when one of the branches above has run.
                model.enabled = false
            }
        }
    }

    fun loadHistory() {
        // Results are not returned here; they arrive through the observeScene callback in
        // observeState.
        model.query(this.scene.name, style.limit)
    }

    /**
     * Changes the bundles in place before they are rendered, so no delete icons appear outside
     * clean-all state.
     */
    fun exitEditMode(list: ArrayList<SearchHistoryBundle>) {
        layout.onHidden()
        list.forEach { bundle ->
            bundle.showDeleteIcon = false
        }
    }

    fun hide() {
        BLog.info("SearchHistory", "hide")
        // Setting loading to false makes the loading observer set the container to GONE.
        model.setLoading(false)

        visibilityListener?.invoke(false)
    }

    private fun observeState() {
        // Registered so that onDestroy runs when the view lifecycle ends.
        lifecycleOwner.lifecycle.addObserver(this)
        model.observeScene(lifecycleOwner, this.scene) { state ->
            val list = state?.historyList
            when {
                list == null || list.isEmpty() -> {
                    hide()
                }

                else -> {
                    bindViewEvent()

                    // Clean-all state takes priority; shouldExpand is checked only outside it.
                    if (state.enterCleanAllState) {
                        showHistoryList(list)
                    } else {
                        // 退出全部编辑状态
                        exitEditMode(list)
                        if (state.shouldExpand) {
                            showCollapsedHistory(list)
                        } else {
                            showLimitedHistory(list)
                        }
                    }

                    // The panel is shown only after the list rendering has been posted.
                    if (state.showAfterDataFilled) {
                        model.setLoading(true)

                        visibilityListener?.invoke(true)
                    }
                }
            }


        }
        model.observeLoading(lifecycleOwner) {
            if (it) {
                container.visibility = View.VISIBLE
            } else {
                container.visibility = View.GONE
            }
        }
        model.observeRefreshing(lifecycleOwner) {
            layout.setHeaderVisible(it)
        }

    }

    fun showLimitedHistory(historyList: ArrayList<SearchHistoryBundle>) {
        // Posted to the layout, so the list is bound on a later main-thread pass, after any
        // bindLayout posted just before it.
        layout.post {
            applyLimitedList(this, historyList)
        }
    }

    fun showCollapsedHistory(historyList: ArrayList<SearchHistoryBundle>) {
        layout.post {
            applyCollapsedList(historyList, this)
        }
    }

    fun showHistoryList(historyList: ArrayList<SearchHistoryBundle>) {
        layout.post {
            applyHistoryList(this, historyList)
        }
    }

    /**
     * The keyword is trimmed, and blank text is ignored. If the model has more records and its
     * count is below style.limit, the new item goes straight into the layout without expanding.
     * Otherwise the model inserts it with shouldExpand set, and the state observer re-renders the
     * list.
     */
    fun addSearchRecord(text: String) {
        postOrRunOnMainThread {
            val keyword = text.trim()
            if (keyword.isNotEmpty() && keyword.isNotBlank()) {
                val bundle = SearchHistoryBundle(
                    keyword,
                    System.currentTimeMillis(),
                    SearchHistoryBundleType.NORMAL,
                    scene,
                    style == SearchHistoryStyle.LIST,
                    clickListener = clickListener,
                    cleanListener = cleanListener
                )
                if (model.hasMore(this.scene) && model.getCount(this.scene) < style.limit) {
                    model.insert(bundle, shouldExpand = false, limit = style.limit)
                    layout.addBundle(bundle)
                } else {
                    model.insert(bundle, shouldExpand = true, limit = style.limit)
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)
        // Setting enabled to true makes the next show() reload from the model.
        model.enabled = true
        model.removeObservers(owner, this.scene)
        layout.reset()
        container.removeAllViews()
        exposedTags.clear()
    }

}
