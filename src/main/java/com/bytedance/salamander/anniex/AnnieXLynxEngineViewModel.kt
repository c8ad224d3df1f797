/*
 * Builds the base engine view model from the props' scene key and the given Lynx engine, and adds
 * no behavior of its own.
 */
package com.bytedance.salamander.anniex

open class AnnieXLynxEngineViewModel(private val lynxEngine: IAnnieXLynxEngine, private val props: AnnieXLynxEngineProps) : AnnieXEngineViewModel(props.sceneKey,lynxEngine) {
}
