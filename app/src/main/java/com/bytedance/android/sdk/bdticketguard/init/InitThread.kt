/*
 * Sealed base holding an init function, a priority check and a trigger source; initThreadClasses
 * names three subclasses.
 */
package com.bytedance.android.sdk.bdticketguard.init

sealed class InitThread(val initFunc: () -> Unit, val needsHighPriority: () -> Boolean, val triggerSource: String) {
    companion object {
        val initThreadClasses = setOf(
            CommonInitThread::class.java, TeeInitThread::class.java, ReeInitThread::class.java,
        )
    }
}
