/*
 * Sets up the fragment's listeners when called with true; false does nothing.
 */
package com.bytedance.ralmedor.inspiration

internal class SetupListenersOnVisible(private val fragment: BaseInspirationFragment) :
    (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        if (isEnabled) {
            fragment.setupListeners()
        }
    }
}
