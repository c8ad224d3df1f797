/*
 * Adapter that runs the stored no-argument callback each time it is invoked.
 */
package com.bytedance.salamander.anniex

internal class SLAnnieXMonitorDoReportJSException3(private val callback: () -> Unit) :
    Function0<Unit> {
    fun report() {
        callback.invoke()
    }

    @Override
    override fun invoke() {
        report()
    }
}
