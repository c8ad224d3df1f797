/*
 * Keeps the registered event rules, at most one per taskKey, with every access to the list locked
 * on the object. It also holds a small cache of event lists keyed by random request ids. getRules
 * hands out a copy, so callers can iterate while other threads add or remove rules.
 */
package com.mimenix.ug.common.strategy.event.rule

import com.mimenix.ug.common.strategy.event.collection.ThreadSafeLRUCache
import com.mimenix.ug.common.strategy.event.data.UserEvent
import com.mimenix.ug.common.strategy.strategy.BaseStrategy
import java.util.UUID

object EventConsumerRuleManager {

    private val rules = arrayListOf<EventConsumerRule>()
    /**
     * Built with a capacity of 10 event lists.
     */
    private val eventListCache = ThreadSafeLRUCache<String, List<UserEvent>>(10)


    fun getRules(): List<EventConsumerRule> {
        synchronized(this) {
            // The copy is taken under the lock, so later changes to rules never show up in the
            // returned list.
            return rules.toList()
        }
    }


    fun cacheEvents(list: List<UserEvent>): String{
        // A fresh random UUID keys each list, so repeated calls never overwrite each other's
        // entries.
        val requestId = UUID.randomUUID().toString()
        eventListCache.put(requestId, list)
        return requestId
    }

    fun removeRule(task: EventConsumerRule) {
        synchronized(this) {
            // Every rule equal to task is removed, which means every rule wrapping an equal
            // strategy.
            rules.removeAll {
                it == task
            }
        }
    }


    fun addRule(baseStrategy: BaseStrategy<*>) {
        synchronized(this) {
            // taskKey is compared with ==, so two null keys count as the same task.
            val index = rules.indexOfFirst {
                it.baseStrategy.task.taskKey == baseStrategy.task.taskKey
            }
            if (index != -1) {
                // An existing rule for the same task is replaced only when the override mode is 1.
                val overrideMode = baseStrategy.task.conflictStrategy
                // Any other conflictStrategy, including null, keeps the existing rule and drops
                // the new strategy.
                if (overrideMode == 1) {
                    rules[index] = EventConsumerRule(baseStrategy)
                }
            } else {
                rules.add(EventConsumerRule(baseStrategy))
            }
        }
    }
}
