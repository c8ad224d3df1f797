/*
 * Four-argument function object that passes its two strings and two callbacks unchanged, in order,
 * to the fragment's checkLoginThen.
 */
package com.bytedance.pippit.homepage.widget

internal class CheckLoginThenReference(
    private val receiver: HomeInputSecondaryPanelFragment,
) : (String, String, () -> Unit, () -> Unit) -> Unit {
    override fun invoke(
        p1: String,
        p2: String,
        p3: () -> Unit,
        p4: () -> Unit,
    ) {
        receiver.checkLoginThen(p1, p2, p3, p4)
    }
}
