/*
 * Holds one cross-thread readable integer, starting at -1, assignable only here.
 */
package com.bytedance.android.anniex.utils

internal object AnnieXConstants {
    @Volatile
    var cachedValue = -1
        private set
}
