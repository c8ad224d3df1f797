/*
 * Holds two optional flags, a colour string and a per-row count, read from JSON by Gson through
 * the SerializedName keys. Because every constructor parameter has a default, Kotlin also emits a
 * no-argument constructor, so keys missing from the JSON keep these defaults. equals, hashCode and
 * toString share one static redirect. Each returns the proxy's cast result only when isSupported
 * is true, and otherwise compares, hashes or prints the four fields in order.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class SavePanelUIConfig(
    @SerializedName("close_when_touch_outside")
    val closeWhenTouchOutside: Boolean? = true,
    @SerializedName("need_show_close")
    val needShowClose: Boolean? = true,
    @SerializedName("background_color")
    val backgroundColor: String? = "",
    @SerializedName("num_in_row")
    val numInRow: Int = 1
) {
    companion object {
        // Redirect handed to PatchProxy; a patch may answer a call in place of the method body.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, patchRedirect, false, 12530)
        if (proxyResult.isSupported) {
            return (proxyResult.result as Boolean)
        }
        if (this === other) return true
        if (other !is SavePanelUIConfig) return false
        if (closeWhenTouchOutside != other.closeWhenTouchOutside) return false
        if (needShowClose != other.needShowClose) return false
        if (backgroundColor != other.backgroundColor) return false
        if (numInRow != other.numInRow) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 12528)
        if (proxyResult.isSupported) {
            return (proxyResult.result as Int)
        }
        // numInRow is added as is, while the nullable fields use 0 for null. For example, true,
        // null, null and 2 give 1231, then 38161, then 1182991, then 31*1182991+2 = 36672723.
        var result = closeWhenTouchOutside?.hashCode() ?: 0
        result = 31 * result + (needShowClose?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + numInRow
        return result
    }

    override fun toString(): String {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 12531)
        if (proxyResult.isSupported) {
            return (proxyResult.result as String)
        }
        return "SavePanelUIConfig(closeWhenTouchOutside=$closeWhenTouchOutside, needShowClose=$needShowClose, backgroundColor=$backgroundColor, numInRow=$numInRow)"
    }
}
