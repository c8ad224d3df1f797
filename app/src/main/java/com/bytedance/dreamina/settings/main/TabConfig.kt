/*
 * Holds a single enabled flag, serialized by Gson under "enable", with value equality, a matching
 * hash and a readable string. The init block copies the constructor argument unless a patch
 * redirect claims the call, in which case the field keeps false.
 */
package com.bytedance.dreamina.settings.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class TabConfig(enable: Boolean) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("enable")
    private var enabled:Boolean = false

    init {
        if(changeQuickRedirect==null || !PatchProxy.a(enable, this, changeQuickRedirect, false, 36837).a) {
           enabled = enable
        }
    }
     /**
      * The no-argument constructor defaults to true, so Gson, which uses it, leaves a JSON object
      * without "enable" enabled.
      */
     constructor() : this(true) {
        if(changeQuickRedirect==null || !PatchProxy.a(this, changeQuickRedirect, false, 36839).a) {

        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TabConfig) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Maps true to 1 and false to 0, so equal flags give equal hashes.
        val result = if (enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, changeQuickRedirect, false, 36838)
            if (patchRedirectResult.a) {
                return patchRedirectResult.b as String
            }
        }
        return "TabConfig(enable=$enabled)"
    }


}
