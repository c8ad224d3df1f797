package com.branevan.relaxreact

/**
 * hook 槽位可以引用单个 Fiber，也可以引用多个 Fiber 的集合
 */
open class FiberSlot {
    /**
     * Both fields start null; a hook fills whichever one it needs.
     */
    var fiber: Fiber? = null
    var fibers: ArrayList<Fiber>? = null
}
