/*
 * Holds the services a page runtime uses: renderer, media query, event emitter, animation frame
 * and four native proxies. It also holds mutable page state: the root element, viewport metrics,
 * the rtsPipelineEnabled flag and a list of modifier ids awaiting cleanup. The properties and the
 * open get methods return the same backing fields. A subclass that overrides a get method
 * therefore changes only the method form. A single companion slot exposes the active instance.
 * DisposeRuntime reads the flag and the modifier list when it tears the runtime down.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.rtsArrayOf
import com.bytedance.rts.foundation.rtsArrayPush
import com.branevan.relaxframework.utils.RelaxEventEmitter
import com.branevan.runtime.gen.AnimationFrame
import com.branevan.runtime.gen.ContextProxy
import com.branevan.runtime.gen.MediaQuery
import com.branevan.runtime.gen.NativeLayoutProxy
import com.branevan.runtime.gen.PageConfig
import com.branevan.runtime.gen.RendererFunction
import com.branevan.runtime.gen.ShadowNodeProxy
import com.branevan.runtime.gen.UIProxy

open class RelaxInstance(
    private val _renderer: RendererFunction?,
    private val _mediaQuery: MediaQuery?,
    private val _globalEventEmitter: RelaxEventEmitter,
    private val _animationFrame: AnimationFrame?,
    private val _ui_proxy: UIProxy?,
    private val _layout_proxy: NativeLayoutProxy?,
    private val _shadow_node_proxy: ShadowNodeProxy?,
    private val _context_proxy: ContextProxy?
) {
    /**
     * Starts false and is set only by destroy; nothing in the class resets it.
     */
    private var _destroyed: Boolean = false
    private var _el: RxElement? = null

    /**
     * Off until setRtsPipelineEnabled(true); while off, DisposeRuntime removes the collected
     * modifiers at teardown.
     */
    private var _rtsPipelineEnabled: Boolean = false

    /**
     * Filled by collectModifierToClean; getModifiersToClean returns this same list object, so
     * holders of it see later appends.
     */
    private val _modifiersToClean: ArrayList<Int> = rtsArrayOf<Int>()

    private var _pageConfig: PageConfig? = null

    /**
     * Readers see this constructor default until setViewportMetrics replaces it, never null.
     */
    private var _viewportMetrics: ViewportMetrics = ViewportMetrics(0.0, 0.0, 1.0, false)

    /**
     * _pageConfig is read once from the context proxy here and nothing else assigns it, so it
     * stays null when no context proxy was given.
     */
    init {
        val ctxProxy = _context_proxy
        if (ctxProxy != null) {
            _pageConfig = ctxProxy.getPageConfig()
        }
    }

    // The getters below in the property form their Kotlin callers read.
    val uiProxy: UIProxy? @JvmName("uiProxy") get() = _ui_proxy
    val layoutProxy: NativeLayoutProxy? @JvmName("layoutProxy") get() = _layout_proxy
    val shadowNodeProxy: ShadowNodeProxy? @JvmName("shadowNodeProxy") get() = _shadow_node_proxy
    val contextProxy: ContextProxy? @JvmName("contextProxy") get() = _context_proxy
    val pageConfig: PageConfig? @JvmName("pageConfig") get() = _pageConfig
    /**
     * rootElement and setRootElement write the same _el that destroy resets to null.
     */
    var rootElement: RxElement? @JvmName("rootElement") get() = _el
        @JvmName("rootElement") set(value) { _el = value }
    val viewportMetrics: ViewportMetrics @JvmName("viewportMetrics") get() = _viewportMetrics

    /**
     * Throws NullPointerException if the instance was built without an animation frame;
     * getMediaQuery and getRendererFunction behave the same way, unlike the nullable proxy
     * getters.
     */
    open fun getAnimationFrame(): AnimationFrame {
        return _animationFrame!!
    }

    open fun getContextProxy(): ContextProxy? {
        return _context_proxy
    }

    open fun getLayoutProxy(): NativeLayoutProxy? {
        return _layout_proxy
    }

    open fun getMediaQuery(): MediaQuery {
        return _mediaQuery!!
    }

    open fun getModifiersToClean(): ArrayList<Int> {
        return _modifiersToClean
    }

    open fun getPageConfig(): PageConfig? {
        return _pageConfig
    }

    open fun getRendererFunction(): RendererFunction {
        return _renderer!!
    }

    open fun getRootElement(): RxElement? {
        return _el
    }

    open fun getShadowNodeProxy(): ShadowNodeProxy? {
        return _shadow_node_proxy
    }

    open fun getUIProxy(): UIProxy? {
        return _ui_proxy
    }

    open fun getGlobalEventEmitter(): RelaxEventEmitter {
        return _globalEventEmitter
    }

    /**
     * Only the flag and the root element change; proxies, metrics and the modifier list are left
     * as they were.
     */
    open fun destroy() {
        _destroyed = true
        _el = null
    }

    open fun isDestroyed(): Boolean {
        return _destroyed
    }

    open fun rtsPipelineEnabled(): Boolean {
        return _rtsPipelineEnabled
    }

    open fun getViewportMetrics(): ViewportMetrics {
        return _viewportMetrics
    }

    open fun setRootElement(el: RxElement?) {
        _el = el
    }

    open fun setRtsPipelineEnabled(enabled: Boolean) {
        _rtsPipelineEnabled = enabled
    }

    open fun setViewportMetrics(metrics: ViewportMetrics) {
        _viewportMetrics = metrics
    }

    /**
     * Appends to the list that DisposeRuntime passes to ModifierEngine.removeModifiers when the
     * rtsPipelineEnabled flag is off.
     */
    open fun collectModifierToClean(modifier: Int) {
        rtsArrayPush(_modifiersToClean, modifier)
    }

    /**
     * One global slot: setCurrent overwrites it, and current, current() and getCurrentInstance all
     * read the same field, which stays null until first set.
     */
    companion object {
        var currentInstance: RelaxInstance? = null
            @JvmName("currentInstance") get

        val current: RelaxInstance? get() = currentInstance

        fun current(): RelaxInstance? = currentInstance

        fun getCurrentInstance(): RelaxInstance? = currentInstance

        fun setCurrent(instance: RelaxInstance?) {
            currentInstance = instance
        }
    }
}
