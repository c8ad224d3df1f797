/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.Fragment

class ProducerFragmentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
