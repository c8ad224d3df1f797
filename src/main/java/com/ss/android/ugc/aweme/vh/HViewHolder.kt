/*
 * Hosts a set of components inside one RecyclerView item and drives their lifecycle. Construction
 * sorts the components into groups, then calls onCreateView on all of them before onViewCreated on
 * any. It also routes clicks and long clicks to the visible ones. Binding stores the model and
 * renders groups: in each group only the components with the highest positive handlePriority
 * become visible. Visible ones then get bindAbility and onBindData, while hidden ones get
 * onUnBindData. A flag picks between a per-group path and a whole-set path, and every path needs
 * model set first.
 */
package com.ss.android.ugc.aweme.vh

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.experiment.HComponentInitViewDelay
import com.ss.android.ugc.aweme.utils.DebounceOnClickListener
import java.util.TreeMap

abstract class HViewHolder(
    parent: ViewGroup, itemView: View,
    protected val outerProvider: IHOuterProvider,
    protected val componentList: Iterable<HComponent<out HComponentState>>
) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    var model: HModel? = null
    @JvmField
    val groupMap = TreeMap<ComponentGroup, MutableSet<HComponent<out HComponentState>>>(Comparator { p0, p1 ->
        if (p0.bindPriority == p1.bindPriority) p0.groupId.compareTo(p1.groupId) else p1.bindPriority - p0.bindPriority
    })

    /**
     * Open lookup used by every render path; null means the group has no entry.
     */
    open fun getGroupListById(groupId: ComponentGroup): Set<HComponent<out HComponentState>>? {
        return groupMap[groupId]
    }

    val abilityManager = HAbilityManager()

    init {
        timerLog("HViewHolder/create/install", "") {
            for (component in componentList) {
                // Each group keeps insertion order in a linked set, so a component listed twice is
                // stored once.
                var components = groupMap[component.groupId]
                if (components == null) {
                    components = linkedSetOf()
                }
                components.add(component)
                groupMap[component.groupId] = components
            }
            for (component in componentList) {
                component.onCreateView(parent, itemView, this, abilityManager, outerProvider)
            }

            // By the time any component gets onViewCreated, every component's onCreateView has
            // already run.
            for (component in componentList) {
                component.onViewCreated(itemView)
            }
        }

        itemView.setOnClickListener(object :
            DebounceOnClickListener() {
            override fun doClick(v: View) {
                for (component in componentList) {
                    // Only visible components get the click, and none do while no model is bound.
                    if (component.isComponentVisible()) {
                        model?.let { component.onClick(it) }
                    }
                }
            }
        })

        itemView.setOnLongClickListener {
            for (component in componentList) {
                if (component.isComponentVisible()) {
                    model?.let { component.onLongClick(it) }
                }
            }
            // Consumes every long click, even when no component acted on it.
            return@setOnLongClickListener true
        }
    }

    open fun bindData(model: HModel) {
        this.model = model
        renderAll()
    }

    fun onHiddenChange(source: String) {
        for (component in componentList) {
            component.onHiddenChange(source)
        }
    }

    fun renderAll(from: UpdateStateFrom = UpdateStateFrom.BIND) {
        // The ability manager is cleared only on full renders; render(groupId) does not reset it.
        abilityManager.reset()
        if (!HComponentInitViewDelay.isEnable()) {
            render(groupMap.keys, from)
        } else {
            renderPriority(groupMap.keys, from)
        }
    }

    fun render(groupId: ComponentGroup, from: UpdateStateFrom = UpdateStateFrom.BIND) {
        if (!HComponentInitViewDelay.isEnable()) {
            render(listOf(groupId), from)
        } else {
            renderPriority(listOf(groupId), from)
        }
    }

    /**
     * Binds abilities and calls firstVisible for every listed group before any component gets
     * onBindData. This path never calls afterBind.
     */
    private fun renderPriority(
        groupIds: Iterable<ComponentGroup>,
        from: UpdateStateFrom = UpdateStateFrom.BIND
    ) {
        val model = model ?: run {
            throwException("model should not be null")
            return
        }
        timerLog("HViewHolder/render/new", "position = $adapterPosition, groupIds = ${groupIds.map { it.groupId }}") {
            for (groupId in groupIds) {
                // Visibility is computed one group at a time, in the caller's order.
                val visibleComponent = computeComponentShowStatus(listOf(groupId))
                visibleComponent?.forEach { component ->
                    if (component.isComponentVisible()) {
                        component.bindAbility(from)
                        component.firstVisible()
                    }
                }
			}

			for (groupId in groupIds) {
                getGroupListById(groupId)?.forEach { component ->
                    if (component.isComponentVisible()) {
                        component.onBindData(model, from)
                    } else {
                        component.onUnBindData(from)
                    }
                }
			}
        }
    }

    private fun render(
        groupIds: Iterable<ComponentGroup>,
        from: UpdateStateFrom = UpdateStateFrom.BIND
    ) {
        val model = model ?: run {
            throwException("model should not be null")
            return
        }
        timerLog("HViewHolder/render/first", "position = $adapterPosition, groupIds = ${groupIds.map { it.groupId }}") {
            val visibleComponent = computeComponentShowStatus(groupIds)
            visibleComponent?.forEach { component ->
                if (component.isComponentVisible()) {
                    component.bindAbility(from)

                    if (HComponentInitViewDelay.isEnable()) {
                        // 统一处理不可见-可见的特殊时机
                        component.firstVisible()
                    }
                }
            }
        }

        timerLog("HViewHolder/render/second", "position = $adapterPosition, groupIds = ${groupIds.map { it.groupId }}") {
            // Visibility is computed again after bindAbility, so a handlePriority change caused by
            // binding abilities is reflected before data binding.
            val visibleComponent = computeComponentShowStatus(groupIds, true)
            visibleComponent?.forEach { component ->
                if (component.isComponentVisible()) {
                    if (HComponentInitViewDelay.isEnable()) {
                        // 统一处理不可见-可见的特殊时机
                        component.firstVisible()
                    }
                    component.onBindData(model, from)
                } else {
                    component.onUnBindData(from)
                }
            }
        }

        // afterBind reaches every component, including ones outside groupIds.
        for (component in componentList) {
            component.afterBind(groupIds, from)
        }
    }

    /**
     * The returned list holds every component of the listed groups, not only the visible ones.
     * Within each group the hidden ones come first and the visible ones after, so onUnBindData
     * runs before onBindData inside a group. Otherwise returns null when model is unset or a group
     * is missing.
     */
    fun computeComponentShowStatus(groupIds: Iterable<ComponentGroup>, willBind: Boolean = false): List<HComponent<out HComponentState>>? {
        val model = model ?: run {
            throwException("model should not be null")
            return null
        }
        val visibleComponent = arrayListOf<HComponent<out HComponentState>>()
        for (groupId in groupIds) {
            val components = getGroupListById(groupId)?.toList() ?: run {
                throwException("groupId: $groupId not found")
                return null
            }

            val handledPriority = components.map { it.handlePriority(model) }
            // An empty group yields -1 here, which leaves every component hidden.
            val maxPriority = handledPriority.max() ?: -1
            var visibleCount = 0
            val currentGroupVisibleComponent = arrayListOf<HComponent<out HComponentState>>()
            components.forEachIndexed { index, component ->
                val visible = if (maxPriority > 0 && handledPriority[index] == maxPriority) {
                    visibleCount++
                    true
                } else {
                    false
                }

                component.setVisibility(visible)
                if (visible) {
                    currentGroupVisibleComponent.add(component)
                } else {
                    visibleComponent.add(component)
                }
            }
            visibleComponent.addAll(currentGroupVisibleComponent)

            // More than one winner is reported through throwException, but the visibility already
            // set on those components is not undone.
            if (visibleCount > 1) {
                throwException("compute component visibleCount: $visibleCount is bigger than 1, groupId: $groupId")
            }
        }
        return visibleComponent
    }

    companion object
}
