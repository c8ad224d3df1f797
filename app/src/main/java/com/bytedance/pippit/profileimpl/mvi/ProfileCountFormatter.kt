/*
 * Wraps the shared count formatter so callers always get a non-null string.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.mimenix.core.utils.formatCount as formatLongCount

internal fun formatCount(count: Long): String {
    return count.formatLongCount().orEmpty()
}
