/*
 * Holds two lip-sync flags as a Serializable value whose equality and hash come only from those
 * flags, so two instances with the same flags can stand in for each other as map or set keys. Its
 * toString first asks PatchProxy for a replacement string and falls back to the built-in format
 * when the result is not supported, while equals and hashCode never consult PatchProxy.
 */
package com.bytedance.dreamina.publishapi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

data class PublishSwitch(
    val hasLipSyncUserAudio: Boolean = false,
    val hasLipSyncRefVideo: Boolean = false,
): Serializable{
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 8103)
        if (result.isSupported) {
            return (result.result as String)
        }
      return "PublishSwitch(hasLipSyncUserAudio=$hasLipSyncUserAudio, hasLipSyncRefVideo=$hasLipSyncRefVideo)"
    }

    /**
     * Example: (true, false) starts at 1 and becomes 31*1+0 = 31; (false, true) gives 0 then 1;
     * (true, true) gives 32.
     */
    override fun hashCode(): Int {
      var result = if (hasLipSyncUserAudio) 1 else 0
      result = 31 * result + (if (hasLipSyncRefVideo) 1 else 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PublishSwitch) return false
      if (hasLipSyncUserAudio != other.hasLipSyncUserAudio) return false
      if (hasLipSyncRefVideo != other.hasLipSyncRefVideo) return false

      return true
    }
}
