/*
 * Holds a context value and its subscribed component instances; setValue marks each subscriber
 * dirty on its reconciler's scheduler when the value changes.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.a

class ContextProviderImpl<T>(context: Context<T>, value: T) : ContextProvider {
    var context: Context<T> = context
    @JvmField var value = value
    private val subscribers = ArrayList<ComponentInstance>()

    override fun getValue(): Any? {
        return value
    }

    fun getContextId(): Int {
        return context.id
    }


    override fun addSubscriber(comp: ComponentInstance) {
        subscribers.a(comp)
    }

    override fun removeSubscriber(comp: ComponentInstance) {
        val idx = subscribers.a(comp, 0)
        if (idx != -1) {
            subscribers.a(idx, 1, *emptyArray())
        }
    }

    /**
     * Does nothing when isSame reports the values equal; otherwise stores the value first, then
     * marks subscribers, skipping any whose reconciler or scheduler is null.
     */
    fun setValue(newValue: T) {
        if (!isSame(this.value, newValue)) {
            this.value = newValue

            for (i in 0 until subscribers.a) {
                val comp = subscribers[i]
                comp.reconciler?.scheduler?.markDirty(comp)
            }
        }
    }
}
