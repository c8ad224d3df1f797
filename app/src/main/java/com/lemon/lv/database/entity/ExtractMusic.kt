/*
 * Holds an extracted music record: id, file path, name, duration and timestamp. The setters of
 * filePath and name skip the assignment when changeQuickRedirect is set and the proxy result's a
 * flag is true. Values given to the constructor go straight to the backing fields without that
 * check.
 */
package com.lemon.lv.database.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

open class ExtractMusic(

    var id: Long = 0L,

    filePath: String = "",

    name: String = "",

    var duration: Long = 0,

    var timestamp: Long = 0L
) {

    companion object {
        // Set by the hotfix framework to redirect patched methods.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var filePath = filePath
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136219).a) {
                return
            }
            field = value
        }

    var name = name
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136220).a) {
                return
            }
            field = value
        }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
