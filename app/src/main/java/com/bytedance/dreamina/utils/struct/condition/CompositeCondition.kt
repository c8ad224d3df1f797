/*
 * Keeps a concurrent map from scene name to boolean flag, and lets subclasses override the
 * mutators to react after each change.
 */
package com.bytedance.dreamina.utils.struct.condition

import java.util.concurrent.ConcurrentHashMap

/**
 * 复合条件
 * 当[flags]中的元素都满足某个场景才触发对应的结果
 */
open class CompositeCondition(private val name: String) {
    private val flags = ConcurrentHashMap<String, Boolean>()

    open fun setFlag(scene: String, value: Boolean) {
        flags[scene] = value
    }

    open fun removeScene(scene: String) {
        flags.remove(scene)
    }

    fun hasFlags() = flags.isNotEmpty()

    open fun clear() {
        flags.clear()
    }

    /**
     * An empty map counts as all true; otherwise the result is true only when no value is false,
     * e.g. {a=true, b=false} gives false.
     */
    fun allFlagsTrue() =
        if (flags.values.isNotEmpty()) {
            flags.values.none { !it }
        } else {
            true
        }

    override fun toString(): String {
        return "CompositeCondition(" +
            "name=$name," +
            "flags=$flags)"
    }
}
