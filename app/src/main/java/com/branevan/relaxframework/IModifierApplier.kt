/*
 * Exposes an optional style recorder and applies a list of modifiers, reporting a Boolean.
 */
package com.branevan.relaxframework

interface IModifierApplier {
    fun getStyleRecorder(): IStyleRecorder?
    fun applyModifiers(modifiers: ArrayList<RxModifier>): Boolean
}
