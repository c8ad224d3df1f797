/*
 * Holds a text color string and an ActivityAdBackground, serializable through
 * kotlinx.serialization with defaults, so a payload missing either key still decodes. Each of
 * equals, hashCode and toString first reads the shared static changeQuickRedirect. When it is set
 * and PatchProxy reports a hit through result.a, the patch's value is returned. Otherwise the
 * built-in value-based logic runs.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class BarStyle constructor(
    val textColor: String = "",
    val background: ActivityAdBackground = ActivityAdBackground()
) {
    companion object {
        /**
         * Static and shared by every instance. While it is null, all methods skip PatchProxy and
         * use their own logic.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun equals(other: Any?): Boolean {
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, localChangeQuickRedirect, false, 121450)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        } else if (other !is BarStyle) {
            return false
        } else {
            if (this.textColor != other.textColor) {
                return false
            } else {
                return this.background == other.background
            }
        }
    }
    override fun hashCode(): Int {
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            val result = PatchProxy.a(this, localChangeQuickRedirect, false, 121449)
            if (result.a) {
                return result.g
            }
        }
        // Example: with textColor empty, "".hashCode() is 0, so the hash is just
        // background.hashCode(). Equal instances hash alike because the same two fields are
        // compared in equals.
        return this.textColor.hashCode() * 31 + this.background.hashCode()
    }

    override fun toString(): String {
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            val result = PatchProxy.a(this, localChangeQuickRedirect, false, 121451)
            if (result.a) {
                return result.b as String
            }
        }
        return "BarStyle(textColor=" + this.textColor + ", background=" + this.background + ')'
    }
    init {
        // Lets an installed hotfix patch take over construction.
        val localChangeQuickRedirect = changeQuickRedirect
        if (localChangeQuickRedirect != null) {
            PatchProxy.a(textColor, background, this, localChangeQuickRedirect, false, 121453)
        }
    }

    /**
     * Excluded from both kotlinx and Java serialization and from equals and hashCode. Kotlin runs
     * initializers in declaration order, so this null assignment runs after the init block's patch
     * hook.
     */
    @Transient
    @kotlin.jvm.Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
