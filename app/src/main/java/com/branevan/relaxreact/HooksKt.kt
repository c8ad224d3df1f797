/*
 * Implements index-based component hooks. Every hook reads the rendering ComponentInstance and
 * advances ComponentInstance.currentIndex through nextHookState. It then reuses the state stored
 * at that position or creates it on the first render. Positions are matched by call order alone,
 * so a component must call the same hooks in the same order on every render. Effects are queued on
 * layoutEffects or pendingEffects only when their dependencies change.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.RTSArrayKt
import com.bytedance.rts.foundation.RTSIntKt
import com.branevan.relaxreact.shared.RxLogger

public val globalStore: Context<Map<String, Any?>> = createContext(mutableMapOf<String, Any?>())

/**
 * Goes through useContext, so each read takes a hook slot and must happen during a component
 * render, in the same position every time.
 */
public val globalState: Map<String, Any?>
    get() = useContext(globalStore)

/**
 * Throws if no component is rendering; the hooks container is created lazily on first use and then
 * kept on the instance.
 */
internal val currentHooks: ComponentHooks
    get() {
        val inst = ComponentInstance.current!!
        if (inst.hooks == null) inst.hooks = ComponentHooks()
        return inst.hooks!!
    }

internal val currentLynx: Lynx
    get() {
        // A Lynx already set as current wins; otherwise one is looked up or created for the
        // rendering component's renderer.
        if (Lynx.current != null) return Lynx.current!!
        return Lynx.getOrCreate(currentRenderer)
    }

internal val currentRenderer: RenderFnRenderer
    get() {
        val inst = ComponentInstance.current!!
        val r = inst.reconciler!!.renderer
        // Fails with a cast error if the reconciler holds any other renderer type.
        return r as RenderFnRenderer
    }

public fun <T> useState(initialValue: T): Pair<T, StateHookUpdater<T>> {
    val hooks = currentHooks
    var state = nextHookState<StateHookState<T>>(hooks, HookType.State)
    // Null means this position has no stored state yet, so initialValue is used only here and
    // ignored on later renders.
    if (state == null) {
        state = StateHookState<T>(initialValue)
        RTSArrayKt.a(hooks.list, state)
    }
    return state.value
}

public fun <T> useContext(context: Context<T>): T {
    val hooks = currentHooks
    var state = nextHookState<ContextHookState<T>>(hooks, HookType.Context)
    if (state == null) {
        state = ContextHookState<T>(context)
        RTSArrayKt.a(hooks.list, state)
    }
    // Falls back to the context's own value when no provider is recorded or the provider yields
    // null.
    val provider: ContextProvider? = state.provider
    @Suppress("UNCHECKED_CAST")
    return (provider?.getValue() as T?) ?: context.value
}

public fun <T> useRef(initialValue: T): Ref<T> {
    val hooks = currentHooks
    var state = nextHookState<RefHookState<T>>(hooks, HookType.Ref)
    if (state == null) {
        state = RefHookState<T>(initialValue)
        RTSArrayKt.a(hooks.list, state)
    }
    return state.value
}

internal fun depsChanged(deps1: ArrayList<Any?>?, deps2: ArrayList<Any?>?): Boolean {
    // A missing list on either side counts as changed, so an effect with null deps is queued again
    // on every render.
    if (deps1 == null || deps2 == null) return true
    if (RTSArrayKt.a(deps1) != RTSArrayKt.a(deps2)) {
        RxLogger.log("The dependency list changed size between renders.")
        return true
    }
    var i: Int = 0
    while (i < RTSIntKt.b(Int, RTSArrayKt.a(deps1))) {
        // Stops at the first differing position, e.g. [1, "a"] against [1, "b"] returns true at
        // index 1.
        if (!isSame(deps1[i], deps2[i])) return true
        i += 1
    }
    return false
}

internal fun runEffect(
    cb: (() -> Unit)?,
    cbWithCleanup: (() -> (() -> Unit))?,
    deps: ArrayList<Any?>?,
    hookType: HookType,
) {
    val hooks = currentHooks
    var effect = nextHookState<EffectHookState>(hooks, hookType)
    if (effect == null) {
        effect = EffectHookState(hookType)
        RTSArrayKt.a(hooks.list, effect)
    }
    // Callbacks and deps are replaced only when deps changed; otherwise the effect keeps its
    // earlier callback and is not queued.
    if (depsChanged(effect.deps, deps)) {
        effect.effect = cb
        effect.effectFactory = cbWithCleanup
        effect.deps = deps
        if (hookType.value == HookType.LayoutEffect.value) {
            RTSArrayKt.a(hooks.layoutEffects, effect)
        } else {
            RTSArrayKt.a(hooks.pendingEffects, effect)
        }
    }
}

public fun useEffect(cb: () -> Unit, hookParams: ArrayList<Any?>?) {
    runEffect(cb, null, hookParams, HookType.Effect)
}

public fun useEffectWithCleanup(cb: () -> (() -> Unit), hookParams: ArrayList<Any?>?) {
    runEffect(null, cb, hookParams, HookType.Effect)
}

// Advances the current hook index and returns the state stored at that position, if any.
internal fun <T : HookState> nextHookState(hooks: ComponentHooks, type: HookType): T? {
    // Post-increment: the hook gets the index held before this call, and every hook call moves the
    // shared counter by one whether or not state exists.
    val index = ComponentInstance.currentIndex++
    if (index < RTSArrayKt.a(hooks.list)) {
        val state = hooks.list[index] as HookState
        // A mismatch is logged, but the stored state is still returned cast to T.
        if (state.type.value != type.value) {
            RxLogger.log("Hook type mismatch: expected $type but got ${state.type}")
        }
        return state as T
    }
    return null
}

public fun <T> useProvider(context: Context<T>, value: T) {
    val hooks = currentHooks
    var state = nextHookState<ProviderHookState<T>>(hooks, HookType.Provider)
    if (state == null) {
        state = ProviderHookState<T>(context, value)
        RTSArrayKt.a(hooks.list, state)
    } else {
        // A different context at this position is logged, but the stored provider still receives
        // the new value.
        if (context.id != state.contextProvider.getContextId()) {
            RxLogger.log("useProvider: context mismatch")
        }
        state.contextProvider.value = value
    }
}
