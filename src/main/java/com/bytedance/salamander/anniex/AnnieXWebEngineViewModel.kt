/*
 * Engine view model keyed by the props' sceneKey. It reports the wrapped web engine's readiness
 * and forwards destruction to the engine's onDestroy.
 */
package com.bytedance.salamander.anniex

open class AnnieXWebEngineViewModel(
    private val webEngine: IAnnieXWebEngine,
    private val props: AnnieXWebEngineProps
) : AnnieXEngineViewModel(props.sceneKey, webEngine) {

    open fun isWebEngineReady(): Boolean {
        return webEngine.isWebReady()
    }

    open fun destroyWebEngine() {
        webEngine.onDestroy()
    }
}
