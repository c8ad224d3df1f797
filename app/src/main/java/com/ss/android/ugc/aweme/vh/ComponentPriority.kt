/*
 * Holds the priority levels a component can report, from UNSHOW at -1 up to 10000.
 */
package com.ss.android.ugc.aweme.vh

/**
 * 用于决策组件在当前ViewHolder中是否可读
 */
open class ComponentPriority(val priority: Int) {

    companion object {
        /**
         * This matches the -1 that HComponent.handlePriority returns when shouldShow is false.
         */
        val UNSHOW = ComponentPriority(-1)
        val PRIORITY1 = ComponentPriority(1)
        val PRIORITY10 = ComponentPriority(10)
        val PRIORITY100 = ComponentPriority(100)
        val PRIORITY1000 = ComponentPriority(1000)
        val PRIORITY10000 = ComponentPriority(10000)
    }


}
