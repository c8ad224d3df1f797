/*
 * Lists the hook kinds with fixed integer codes 0 through 6.
 */
package com.branevan.relaxreact

enum class HookType(val value: Int) {
    State(0),
    Effect(1),
    LayoutEffect(2),
    Ref(3),
    Memo(4),
    Provider(5),
    Context(6)
}
