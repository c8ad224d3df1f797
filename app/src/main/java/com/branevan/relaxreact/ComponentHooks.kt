/*
 * Holds a component's hook states plus two separate lists of effect hook states.
 */
package com.branevan.relaxreact

class ComponentHooks {
    var list = ArrayList<HookState>()
    var pendingEffects = ArrayList<EffectHookState>()
    var layoutEffects = ArrayList<EffectHookState>()
}
