/*
 * Returns the same wrapped fragment on each call, acting as the player owner.
 */
package com.bytedance.ralmedor.inspiration

import androidx.fragment.app.Fragment

internal class PlayerOwnerFragment(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
