/*
 * Calls setupViews on the fragment only when passed true; otherwise does nothing.
 */
package com.bytedance.ralmedor.inspiration

internal class SetupViewsOnVisible(private val fragment: BaseInspirationFragment) :
    (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        if (isEnabled) {
            fragment.setupViews()
        }
    }
}
