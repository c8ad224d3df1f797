/*
 * Wraps an IAnnieXEngine, forwarding view, destroy, lifecycle and event calls straight to it. It
 * also keeps a visibility state value that starts visible, and setVisible publishes a new model
 * only on a real change.
 */
package com.bytedance.salamander.anniex

import android.view.View
import com.branevan.relaxframework.RxCustomElement
import com.branevan.relaxframework.createStateValue

class AnnieXEngineViewModel constructor(containerId: String, val engine: IAnnieXEngine) {
    val stateGetter: () -> AnnieXEngineModel
    private val stateSetter: ((AnnieXEngineModel) -> AnnieXEngineModel) -> Unit

    init {
        createStateValue(AnnieXEngineModel(containerId, visible = true)).apply {
            stateGetter = get(0) as () -> AnnieXEngineModel
            stateSetter = get(1) as ((AnnieXEngineModel) -> AnnieXEngineModel) -> Unit
        }
    }

    fun getView(): View = engine.getView()

    fun destroy() = engine.destroy()

    fun addLifecycle(lifecycle: AnnieXEngineLifecycle) = engine.addLifecycle(lifecycle)
    fun removeLifecycle(lifecycle: AnnieXEngineLifecycle) = engine.removeLifecycle(lifecycle)

    fun setVisible(visible: Boolean) {
        // An equal value returns early, so no new model is published.
        if (stateGetter().visible == visible) return
        // Keeps the current container id and swaps only the visibility.
        stateSetter { AnnieXEngineModel(it.containerId, visible) }
    }

    fun dispatchEvent(
        eventName: String,
        params: Map<String, Any?>
    ) {
        engine.dispatchEvent(eventName, params)
    }

    /**
     * Starts null, and nothing in this class assigns it.
     */
    var customElement: RxCustomElement? = null
}
