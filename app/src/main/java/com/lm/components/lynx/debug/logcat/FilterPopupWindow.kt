/*
 * Shows a bottom popup for filtering one container's logcat events by type, category and option.
 * On creation it gets two LiveData from YxLynxModule.logcat for each event type: a throttled event
 * list and a filter list. It observes every filter LiveData to keep the type list current. Only
 * the current type's two LiveData feed updateObserver, which rebuilds the categories and options
 * through rebuildFilters and selectCategory. Clicks do not edit the lists directly; they call
 * updateLogcatEventFilter or clearLogcatEventList, and the LiveData updates that follow redraw the
 * views. Dismissing the popup detaches every observer and empties both maps.
 */
package com.lm.components.lynx.debug.logcat

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lm.components.lynx.R
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.debug.util.throttle
import com.lm.components.lynx.debug.widget.AdapterRecyclerView
import com.lm.components.lynx.debug.widget.FilterOption
import com.lm.components.lynx.debug.widget.IFilter
import com.lm.components.lynx.debug.widget.applyOptions
import com.lm.components.lynx.debug.widget.filterByOption
import com.lm.components.lynx.debug.widget.hideAllOptions

internal class FilterPopupWindow(
    context: Context,
    containerID: String,
    currentType: LogcatEventType,
) : PopupWindow(context) {

    private var containerId = containerID
    private val categoryOptions: MutableMap<String, MutableList<FilterOption>> = mutableMapOf()
    private var selectedCategory: String = ""

    /**
     * JvmName renames the generated setter so it does not clash on the JVM with the setCurrentType
     * function; assigning this property directly only changes the value and moves no observers
     * between types.
     */
    @set:JvmName("setCurrentTypeValue")
    var currentType: LogcatEventType = currentType
    /**
     * Holds the options of the selected category only, so the show-all and hide-all menu entries
     * act on that category alone.
     */
    var currentOptions: List<FilterOption> = emptyList()

    private val eventListByType = mutableMapOf<LogcatEventType, LiveData<List<LogcatEvent>>>()
    private val filterListByType = mutableMapOf<LogcatEventType, LiveData<List<IFilter>>>()
    /**
     * Remembers the last chosen category for each type, keyed by the type's name, so switching
     * back to a type restores it.
     */
    private val selectedCategoryByType = mutableMapOf<String, String>()

    /**
     * Shared by the current type's event and filter LiveData, so a change in either triggers a
     * full rebuild; the emitted value itself is ignored.
     */
    private val updateObserver = Observer<Any> { rebuildFilters(it) }

    init {
        val v =
            LayoutInflater.from(context).inflate(R.layout.yx_lynx_layout_filter_popup_window, null)
        contentView = v
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = R.style.LogcatFilterPopupAnimation

        // menu click
        val menuClick = View.OnClickListener { onMenuClick(it) }
        v.findViewById<ViewGroup>(R.id.menuContainer).children.forEach {
            it.setOnClickListener(menuClick)
        }
        val filterListObserver = Observer<Any> { onFiltersChanged(it) }
        // Types for which the module returns no LiveData stay out of the maps, so they get no row
        // in the type list and never trigger a rebuild.
        for (type in LogcatEventType.values()) {
            val data = YxLynxModule.logcat?.getLogcatEventListLiveData(
                this.containerId,
                type
            )?.throttle()
            if (data != null) {
                eventListByType[type] = data
            }

            val liveData = YxLynxModule.logcat?.eventFilter?.getLiveData(type)
            if (liveData != null) {
                // Filters of every type are watched, not just the current type's, because each
                // type row shows whether its AllFilter is set.
                liveData.observeForever(filterListObserver)
                filterListByType[type] = liveData
            }
        }

        // dismiss listener
        setOnDismissListener {
            onDismiss(filterListObserver)
        }

        // 初始化时选择对应类型
        setCurrentType(this.currentType)
    }

    /**
     * Rebuilds both lists from categoryOptions, and an unknown name leaves the option list empty.
     * Each category row carries its selected and total counts, so 2 of 5 host options selected
     * gives (2, 5).
     */
    fun selectCategory(name: String) {
        selectedCategory = name
        selectedCategoryByType[currentType.name] = name
        currentOptions = categoryOptions[selectedCategory] ?: emptyList()
        contentView.findViewById<AdapterRecyclerView>(R.id.categoryView)
            .submitItems(
                categoryOptions.map { entry ->
                    val selectedCount = entry.value.count { it.isSelected }
                    FilterCategory(
                        entry.key,
                        selectedCount,
                        entry.value.size,
                        entry.key == selectedCategory
                    ) {
                        if (!it.isSelected) {
                            selectCategory(it.name)
                        }
                    }
                }
            )

        // option
        contentView.findViewById<AdapterRecyclerView>(R.id.filterView)
            .submitItems(
                currentOptions.map {
                    // A click asks the module to update the current type's filter with this
                    // option; the view changes only once the filter LiveData emits.
                    FilterItem(it) { filterItem ->
                        YxLynxModule.logcat?.updateLogcatEventFilter(currentType) {
                            filterByOption(filterItem.option)
                        }
                    }
                }
            )
    }

    private fun updateTypeList() {
        val typeList = filterListByType.map {
            // A type row is marked when its filter list holds AllFilter; a LiveData with no value
            // yet counts as unmarked.
            val selected = it.value.value?.contains(AllFilter) ?: false
            FilterType(
                it.key,
                it.key == currentType,
                FilterOption(AllFilter, 0, selected),
                { type ->
                    if (!type.isSelected) {
                        // A click on another type switches to it; a click on the already selected
                        // type sends its AllFilter option to the filter instead.
                        setCurrentType(type.type)
                    } else {
                        YxLynxModule.logcat?.updateLogcatEventFilter(currentType) {
                            filterByOption(type.allFilterOption)
                        }
                    }
                }
            )
        }

        contentView.findViewById<AdapterRecyclerView>(R.id.typeView)
            .submitItems(typeList)
    }

    fun setCurrentType(type: LogcatEventType) {
        // Observers are detached before currentType is reassigned; otherwise the old type's data
        // would keep triggering rebuilds.
        eventListByType[currentType]?.removeObserver(updateObserver)
        filterListByType[currentType]?.removeObserver(updateObserver)
        currentType = type

        updateTypeList()
        // Both lists are emptied so the previous type's rows do not linger until the new data
        // arrives.
        contentView.findViewById<AdapterRecyclerView>(R.id.categoryView)
            .submitItems(emptyList())
        contentView.findViewById<AdapterRecyclerView>(R.id.filterView)
            .submitItems(emptyList())

        // observeForever delivers an already-set value right away, so the rebuild for the new type
        // usually happens here.
        eventListByType[currentType]?.observeForever(updateObserver)
        filterListByType[currentType]?.observeForever(updateObserver)
    }

    private fun onFiltersChanged(filters: Any) {
        updateTypeList()
    }

    /**
     * The default height is 70% of the parent's height, so a 2000px parent gives a 1400px popup.
     */
    fun showAtBottom(
        parent: View,
        height: Int = (parent.height * 0.7).toInt(),
    ) {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = height
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    private fun onMenuClick(v: View) {
        when (v.id) {
            R.id.filter_popup_function_show_all -> {
                YxLynxModule.logcat?.updateLogcatEventFilter(currentType) {
                    applyOptions(currentOptions)
                }
            }

            R.id.filter_popup_function_hide_all -> {
                YxLynxModule.logcat?.updateLogcatEventFilter(currentType) {
                    hideAllOptions(currentOptions)
                }
            }

            R.id.filter_popup_function_clear_all -> {
                // Clears the stored events for this container and type; the filters are left as
                // they are.
                YxLynxModule.logcat?.clearLogcatEventList(containerId, currentType)
            }
        }
    }

    private fun onDismiss(observer: Observer<Any>) {
        for (value in filterListByType.values) {
            value.removeObserver(observer)
        }
        // updateObserver is attached only to the current type, because setCurrentType detaches it
        // before switching.
        eventListByType[currentType]?.removeObserver(updateObserver)
        filterListByType[currentType]?.removeObserver(updateObserver)

        // After these maps are cleared, a later setCurrentType finds no LiveData and attaches
        // nothing.
        eventListByType.clear()
        filterListByType.clear()
    }


    private fun rebuildFilters(it: Any) {
        // Missing values count as empty, so a type with no events still lists the options from its
        // existing filters.
        val eventList = eventListByType[currentType]?.value ?: emptyList()
        val filterList = filterListByType[currentType]?.value ?: emptyList()
        // The map is rebuilt from scratch each time. It merges filters derived from the events
        // with filters already set, so a set filter stays listed even when no event matches it.
        categoryOptions.clear()
        // 创建所有的可能的filter
        (eventList.flatMap { event ->
            createFilters(event)
        } + filterList)
            .filter { it != AllFilter }
            .distinct()
            .sortedBy { it.name }
            .forEach { filter ->
                // 类别
                val category = when (filter) {
                    is CommonFilter -> "name"
                    is NetworkMethodFilter -> "method"
                    is NetworkHostFilter -> "host"
                    is ResultFilter -> "result"
                    else -> "other"
                }
                // mutableMapOf keeps insertion order, so categories appear in the order of their
                // first filter by name. Each option counts its matching events, so 3 matches out
                // of 10 events gives 3. An option is selected when its filter is already in the
                // filter list.
                categoryOptions.getOrPut(category) {
                    mutableListOf()
                }.add(
                    FilterOption(
                        filter,
                        eventList.count { event -> filter.matches(event) },
                        filterList.contains(filter)
                    )
                )
            }

        // Restores this type's previous category, falling back to name.
        selectCategory(selectedCategoryByType[currentType.name] ?: "name")
    }
}
