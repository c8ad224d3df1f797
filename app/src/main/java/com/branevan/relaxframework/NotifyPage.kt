/*
 * Asks the page to prepare its native nodes, and does nothing once the weakly held page has been
 * collected.
 */
package com.branevan.relaxframework

import java.lang.ref.WeakReference

internal class NotifyPage(private val page: WeakReference<RxPageImpl>) : () -> Unit {
    fun notifyPage() {
        page.get()?.prepareNativeNodes()
    }

    override fun invoke() = notifyPage()
}
