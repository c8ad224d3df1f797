/*
 * Enumerates four origins, MEMORY, DISK, NETWORK and UNKNOWN, plus a static nullable redirect
 * field.
 */
package com.mimenix.compose.fresco.impl

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class DataSource {
    MEMORY,
    DISK,
    NETWORK,
    UNKNOWN;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
