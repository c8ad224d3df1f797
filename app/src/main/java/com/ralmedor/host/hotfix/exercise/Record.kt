/*
 * Pairs a scene name with a success flag; data-class equality, hashing and copies cover only those
 * two.
 */
package com.ralmedor.host.hotfix.exercise

import com.bytedance.hotfix.base.ChangeQuickRedirect

data class Record(
    val scene: String,
    val success: Boolean
) {
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
