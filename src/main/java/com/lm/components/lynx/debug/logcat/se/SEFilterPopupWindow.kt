/*
 * Shows a popup that lists filter options built from a container's SE logs and the scene's active
 * filters, and lets the user change those filters or share the logs. During construction it
 * inflates the layout and sends clicks on every child of the menu container to one handler. It
 * also registers a single observer on both the throttled log stream and the filter stream. Each
 * emission rebuilds the option list and resubmits it to the recycler view, and dismissing the
 * popup removes that observer from both streams.
 */
package com.lm.components.lynx.debug.logcat.se

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lm.components.lynx.R
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.debug.logcat.FilterItem
import com.lm.components.lynx.debug.util.shareText
import com.lm.components.lynx.debug.util.throttle
import com.lm.components.lynx.debug.widget.AdapterRecyclerView
import com.lm.components.lynx.debug.widget.FilterOption
import com.lm.components.lynx.debug.widget.IFilter
import com.lm.components.lynx.debug.widget.applyOptions
import com.lm.components.lynx.debug.widget.filterByOption
import com.lm.components.lynx.debug.widget.filterByOptions

class SEFilterPopupWindow(
    context: Context,
    private val containerID: String,
    private val scene: SEScene
) : PopupWindow(context) {
    /**
     * Replaced in full on each refresh, so the menu actions always work on the most recently
     * rebuilt option list.
     */
    private val filterOptions = mutableListOf<FilterOption>()

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.pd_filter_popup_window_layout, null)
        contentView = view
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = R.style.popupWindowAnim

        val onMenuClickListener = View.OnClickListener { onMenuClick(this, context, it) }
        view.findViewById<LinearLayout>(R.id.menuContainer).children.forEach {
            it.setOnClickListener(onMenuClickListener)
        }

        val logLiveData = YxLynxModule.logcat?.seLogcat?.getLogLiveData(containerID)?.throttle()
        val filterLiveData = YxLynxModule.logcat?.seLogcat?.getFilterLiveData(scene)
        // Rebuilds the filter options whenever either the logs or the active filters change
        val observer = Observer<Any> { refreshFilters(logLiveData, filterLiveData, this@SEFilterPopupWindow, it) }

        // observeForever is not tied to a lifecycle, so both registrations stay active until the
        // dismiss listener removes them. LiveData also delivers an existing value immediately, so
        // the list fills as soon as the popup is created.
        logLiveData?.observeForever(observer)
        filterLiveData?.observeForever(observer)

        setOnDismissListener { removeObservers(logLiveData, observer, filterLiveData) }
    }

    fun showAtParent(parent: View) {
        width = parent.width
        height = parent.height
        // The popup takes the parent's size and is placed at the bottom-start of the window with
        // no offset.
        showAtLocation(parent, Gravity.BOTTOM or Gravity.START, 0, 0)
    }

    private fun refreshFilters(
        logLiveData: LiveData<List<SELog>>?,
        filterLiveData: LiveData<List<IFilter>>?,
        window: SEFilterPopupWindow,
        data: Any
    ) {
        // Reads the current value of both streams instead of the emitted data, so either trigger
        // causes the same full rebuild. A stream that is null counts as empty.
        val logs = logLiveData?.value ?: emptyList()
        val filters = filterLiveData?.value ?: emptyList()

        filterOptions.clear()
        // Example: logs tagged b, a, b with an active PluginApiLogFilter("a") give the candidates
        // b, a, b, a. Data-class equality reduces these to b, a, and sorting gives a, b. Option a
        // has count 1 and is selected; option b has count 2 and is not selected.
        val options = (logs.flatMap {
            if (it is PluginApiLog) {
                listOf(PluginApiLogFilter(it.tag))
            } else {
                emptyList()
            }
        } + filters).distinct().sortedBy { it.name }.map {
            FilterOption(it, logs.count { log -> it.matches(log) }, filters.contains(it))
        }
        filterOptions.addAll(options)

        // Each item's callback runs filterByOption for its own option inside updateFilters for
        // this popup's scene.
        contentView.findViewById<AdapterRecyclerView>(R.id.filterView).submitItems(filterOptions.map { FilterItem(it) {
            YxLynxModule.logcat?.seLogcat?.updateFilters(window.scene) {
                filterByOption(it.option)
            }
        } })
    }

    private fun removeObservers(
        logLiveData: LiveData<List<SELog>>?,
        observer: Observer<Any>,
        filterLiveData: LiveData<List<IFilter>>?
    ) {
        logLiveData?.removeObserver(observer)
        filterLiveData?.removeObserver(observer)
    }

    private fun onMenuClick(
        window: SEFilterPopupWindow,
        context: Context,
        v: View
    ) {
        // Clear and apply both pass the whole current option list to updateFilters. Share exports
        // the logs for this container and scene, and does nothing if the logcat, the SE logcat or
        // the export result is null.
        when (v.id) {
            R.id.clear_filter -> {
                YxLynxModule.logcat?.seLogcat?.updateFilters(window.scene) {
                    filterByOptions(window.filterOptions)
                }
            }
            R.id.apply_filter -> {
                YxLynxModule.logcat?.seLogcat?.updateFilters(window.scene) {
                    applyOptions(window.filterOptions)
                }
            }
            R.id.share_logs -> {
                YxLynxModule.logcat?.seLogcat?.exportLog(window.containerID, window.scene)?.let {
                    shareText(context, it)
                }
            }
        }
    }
}
