/*
 * Provides the base lifecycle for a ViewHolder component. init sets its BaseConfig, onCreateView
 * hands it the view, holder, ability manager and outer provider, and setVisibility decides whether
 * it may bind. onBindData turns an HModel into state S via transform and renders only when that
 * state changes; onUnBindData clears the model of a hidden component. Components that implement
 * IHAbility register themselves through bindAbility, and getAbility looks up others. Refreshes go
 * back through the holder to re-render a group.
 */
package com.ss.android.ugc.aweme.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.ss.android.ugc.aweme.experiment.HComponentInitViewDelay

abstract class HComponent<S : HComponentState> : IHGroupComponent {

    private var visible = false

    private var firstBindAbility = true

    override fun isComponentVisible(): Boolean {
        return visible
    }

    /**
     * Runs initView on the first call only; later calls do nothing.
     */
    fun firstVisible() {
        if (firstBindAbility) {
            initView()
            firstBindAbility = false
        }
    }

    final override fun getGroupId(): ComponentGroup {
        return config.group
    }

    /**
     * Reads the holder, so this is usable only after onCreateView has set it.
     */
    protected val position: Int
        get() = holder.adapterPosition

    final override fun getPriority(): ComponentPriority {
        return config.priority
    }

    fun refreshAll() {
        holder.renderAll(UpdateStateFrom.REFRESH)
    }

    /**
     * 判断组件显示还是隐藏
     */
    final override fun setVisibility(visible: Boolean) {
        this.visible = visible
    }

    lateinit var context: Context
        private set

    protected lateinit var parent: ViewGroup

    private var initialized = false

    private lateinit var holder: HViewHolder

    private var model: HModel? = null


    private fun ensureNotInit(block: () -> Unit) {
        if (!initialized) {
            block()
        } else {
            throwException("HComponent must be init only once")
        }
    }

    lateinit var config: BaseConfig

    /**
     * Must run before getGroupId or getPriority, since config is lateinit.
     */
    fun init(config: BaseConfig) =
        ensureNotInit {
            this.config = config
        }

    protected var abilityManager: HAbilityManager? = null

    /**
     * An ability that is itself a hidden HComponent comes back as null; abilities that are not
     * components are returned whatever their visibility.
     */
    fun <T : IHAbility> getAbility(clazz: Class<T>) =
        abilityManager?.get(clazz)?.let {
            if (it is HComponent<*>) {
                if (!it.isComponentVisible()) {
                    null
                } else {
                    it
                }
            } else {
                it
            }
        }


    /**
     * For example, with PRIORITY100 this gives 100 when shouldShow is true and -1 otherwise.
     */
    final override fun handlePriority(model: HModel): Int =
        if (shouldShow(model)) {
            priority.priority
        } else {
            -1
        }

    abstract fun shouldShow(model: HModel): Boolean


    var state: S? = null
        private set

    /**
     * A null state is ignored. state is assigned only after render, so handleVisible still sees
     * the previous state in the field. Equal states skip rendering unless forceUpdateMode is set.
     */
    private fun updateState(newState: S?, fromBind: UpdateStateFrom) {
        newState ?: return
        if (forceUpdateMode || state != newState) {
            render(newState, fromBind)
            state = newState
        }
    }

    @CallSuper
    open fun onUnBindData(from: UpdateStateFrom) {
        if (isComponentVisible()) {
            throwException("visible must be false but true onBindData")
        } else {
            model = null
            handleUnVisible(from)
        }
    }

    open fun handleUnVisible(from: UpdateStateFrom) {}

    abstract fun transform(model: HModel): S

    @CallSuper
    open fun onBindData(model: HModel, from: UpdateStateFrom) {
        if (!isComponentVisible()) {
            throwException("visible must be true but false onBindData")
        } else {
            this.model = model
            updateState(transform(model), from)
        }
    }

    /**
     * Re-renders the given group through the holder, marked as REFRESH.
     */
    fun refresh(groudId: ComponentGroup, from: String = "") {
        holder.render(groudId, UpdateStateFrom.REFRESH)
    }

    fun refresh(from: String = "") {
        holder.render(groupId, UpdateStateFrom.REFRESH)
    }

    open fun afterBind(
        groupIds: Iterable<ComponentGroup>,
        from: UpdateStateFrom = UpdateStateFrom.BIND
    ) {
    }

    open fun beforeRender(model: HModel) {}

    /**
     * Registers this component under every IHAbility interface found on its class chain. A REFRESH
     * may replace existing bindings; any other source reports duplicates through throwException.
     */
    fun bindAbility(from: UpdateStateFrom) {
        if (this !is IHAbility) {
            return
        }
        try {
            getSuperInterfaces(javaClass)
                .filter { IHAbility::class.java.isAssignableFrom(it) }
                .forEach {
                    abilityManager?.bind(it as Class<IHAbility>, this as IHAbility, from == UpdateStateFrom.REFRESH)
                }
        } catch (e: Exception) {
            throwException("bindAbility error ${e.message}")
        }
    }

    protected lateinit var outerProvider: IHOuterProvider

    protected lateinit var itemView: View

    /**
     * This must run before anything reads parent, itemView, context or holder. initView runs here
     * only when the delay experiment is off; otherwise it waits for firstVisible.
     */
    open fun onCreateView(
        parent: ViewGroup,
        itemView: View,
        holder: HViewHolder,
        abilityManager: HAbilityManager,
        outerProvider: IHOuterProvider
    ) {
        this.parent = parent
        this.itemView = itemView
        this.context = itemView.context
        this.holder = holder
        this.abilityManager = abilityManager
        this.outerProvider = outerProvider
        if (!HComponentInitViewDelay.isEnable()) {
            initView()
        }
    }

    @CallSuper
    open fun initView() {
    }

    /**
     * 页面可见后调用
     */
    open fun onResume() {

    }

    @CallSuper
    open fun attachView() {

    }

    open fun onViewCreated(itemView: View) {}

    @CallSuper
    open fun onHiddenChange(source: String) {

    }

    @CallSuper
    open fun detachView() {

    }

    open fun handleVisible(state: S, from: UpdateStateFrom) {

    }

    fun render(state: S, from: UpdateStateFrom) {
        handleVisible(state, from)
    }

    /**
     * When true, every bind renders even if the new state equals the old one.
     */
    protected open val forceUpdateMode: Boolean = false

    /**
     * 单击事件
     */
    open fun onClick(model: HModel) {}

    /**
     * 用于长按事件的回调
     * @return 是否消耗了事件：true-消耗，false-未消耗
     */
    open fun onLongClick(model: HModel): Boolean = false

}
