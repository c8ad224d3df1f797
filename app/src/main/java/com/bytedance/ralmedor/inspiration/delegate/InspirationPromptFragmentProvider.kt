/*
 * Wraps a Fragment as a no-argument function that returns that same instance on each call.
 */
package com.bytedance.ralmedor.inspiration.delegate

import androidx.fragment.app.Fragment

internal class InspirationPromptFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
