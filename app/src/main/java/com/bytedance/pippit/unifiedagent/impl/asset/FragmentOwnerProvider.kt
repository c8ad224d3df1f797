/*
 * Wraps a fragment in a lambda that always returns that same fragment.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.fragment.app.Fragment

internal fun FragmentOwnerProvider(fragment: Fragment): () -> Fragment = { fragment }
