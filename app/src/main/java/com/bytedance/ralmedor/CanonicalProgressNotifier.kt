/*
 * Sends one progress value to every listener in the shared list, in list order.
 */
package com.bytedance.ralmedor

import java.util.concurrent.CopyOnWriteArrayList

internal class CanonicalProgressNotifier(
    private val listeners: CopyOnWriteArrayList<(Int) -> Unit>
) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        for (listener in listeners) {
            listener.invoke(progress)
        }
    }
}
