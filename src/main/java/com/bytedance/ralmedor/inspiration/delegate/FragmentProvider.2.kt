package com.bytedance.ralmedor.inspiration.delegate

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment that was passed in.
 */
internal fun FragmentProvider(fragment: Fragment): () -> Fragment = { fragment }
