/*
 * Builds and owns the engine behind a container. On construction it resolves the engine type from
 * the schema and creates either a Lynx engine or a Web engine, each with its view model, through
 * AnnieXSalamanderAbility. View access, visibility, lifecycle observers, events and release are
 * all forwarded to whichever engine view model was created. Load status is kept in reactive state
 * made with createStateValue.
 */
package com.bytedance.salamander.anniex

import android.view.View
import com.branevan.relaxframework.StateGetter
import com.branevan.relaxframework.StateSetter
import com.branevan.relaxframework.createStateValue

internal open class AnnieXBaseViewModel constructor(props: AnnieXBaseProps) {
    var platformLifecycle: IAnnieXPlatformLifecycle? = null; private set;
    private lateinit var _baseModelGetter: StateGetter<AnnieXBaseModel>
    private lateinit var _baseModelSetter: StateSetter<AnnieXBaseModel>

    open val baseModelGetter: StateGetter<AnnieXBaseModel>
        get() = _baseModelGetter

    private var lynxViewModel: AnnieXLynxEngineViewModel? = null
    var webViewModel: AnnieXWebEngineViewModel? = null; private set;
    private lateinit var engineType: AnnieXSLEngineType

    open fun getEngineView (): View {
        return getEngineViewModel().view;
    }

    /**
     * Picks the Lynx view model for lynx and the Web one otherwise, matching the branch taken in
     * init; the !! relies on that branch having set the matching field.
     */
    open fun getEngineViewModel (): AnnieXEngineViewModel {
        if (engineType == AnnieXSLEngineType.lynx)
            return lynxViewModel!!
        return webViewModel!!
    }

    open fun release () {
        getEngineViewModel().destroy()
    }

    open fun addLifecycle (evo: AnnieXEngineLifecycle?) {
        getEngineViewModel().addLifecycle(evo)
    }

    open fun removeLifecycle (evo: AnnieXEngineLifecycle?) {
        getEngineViewModel().removeLifecycle(evo)
    }

    open fun updateLoadStatus (loadStatus: AnnieXLoadStatus) {
        // Each update hands the state a new model instead of mutating the current one.
        _baseModelSetter {
            AnnieXBaseModel().setLoadStatus(loadStatus)
        }
    }

    open fun setVisible(visible: Boolean) {
        getEngineViewModel().setVisible(visible)
    }

    open fun sendEvent(eventName: String, params: Map<String, Any?>) {
        getEngineViewModel().dispatchEvent(eventName, params)
    }

    init {
        // The getter sits at index 0 and the setter at index 1; the casts depend on that order.
        val state = createStateValue(AnnieXBaseModel())
        _baseModelGetter = state[0] as StateGetter<AnnieXBaseModel>
        _baseModelSetter = state[1] as StateSetter<AnnieXBaseModel>

        // Any type other than lynx, including unknow, takes the Web branch.
        engineType = AnnieXURLUtils.instance.resolveEngineType(props.schema)

        if (engineType == AnnieXSLEngineType.lynx) {
            val engineProps = AnnieXLynxEngineProps(props.schema, props.globalProps, props.platformContext)
            engineProps.sceneKey = props.containerId
            engineProps.extra = props.url
            engineProps.headers = props.customParams
            // Only the Lynx engine gets the layout width and height modes.
            engineProps.widthMode = props.lynxProps.layoutWidthMode
            engineProps.heightMode = props.lynxProps.layoutHeightMode

            val engine = AnnieXSalamanderAbility.instance.createLynxEngine(engineProps)

            lynxViewModel = AnnieXLynxEngineViewModel(engine, engineProps)
        } else {
            val engineProps = AnnieXWebEngineProps(props.schema, props.globalProps, props.platformContext)
            engineProps.sceneKey = props.containerId
            engineProps.extra = props.url
            engineProps.headers = props.customParams

            val engine = AnnieXSalamanderAbility.instance.createWebEngine(engineProps)
            webViewModel = AnnieXWebEngineViewModel(engine, engineProps)
        }
    }
}
