/*
 * Orders runnable tasks so that higher priority values sort first, e.g. 5 before 1.
 */
package com.lm.components.core

abstract class AbsPriorityTask(private val name: String, private val priority: Int) : Comparable<AbsPriorityTask>,
    Runnable {
    override fun compareTo(other: AbsPriorityTask): Int {
        return other.priority.compareTo(priority)
    }
}
