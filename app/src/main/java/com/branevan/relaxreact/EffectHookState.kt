/*
 * Effect hook state that runs a plain effect and an optional factory, keeping the factory's
 * returned cleanup until cleanup() invokes and clears it.
 */
package com.branevan.relaxreact

class EffectHookState(type: HookType) : HookState(type) {
    var deps: ArrayList<Any?>? = null
    var effect: (() -> Unit)? = null
    
    /** effectFactory returns a cleanup function */
    var effectFactory: (() -> () -> Unit)? = null
    private var cleanup: (() -> Unit)? = null

    override fun cleanup() {
        this.cleanup?.invoke()
        this.cleanup = null
    }

    /**
     * Replaces any stored cleanup without invoking it, so cleanup() must run first.
     */
    fun runEffect() {
        this.effect?.invoke()
        this.effectFactory?.let { this.cleanup = it() }
    }
}
