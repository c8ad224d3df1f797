/*
 * Describes a list row that stands for hidden entries and shows how many were filtered out. Its
 * title key depends only on index, while equality and hashing use both index and count. Rendering
 * reuses the IAdapterItem defaults, except that the bound view's background is cleared.
 */
package com.lm.components.lynx.debug.logcat.se

import android.graphics.Rect
import android.widget.TextView

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.debug.widget.IAdapterItem

data class FilterItem(private val index: Int, val count: Int) : IAdapterItem {

    /**
     * Built once in init from the class hash and the index, for example "<hash>_4" for index 4;
     * two items with the same index but different counts share it.
     */
    private val key: String

    /**
     * For example, count 3 gives " +3 filtered out", with a leading space.
     */
    private val label: CharSequence

    override val title: String
        get() {
            return key
        }

    override val displayText: CharSequence
        get() {
            return label
        }

    override fun setBounds(rect: Rect) {
        val redirector = quickRedirect
        if (redirector != null && PatchProxy.a(rect, this, redirector, false, 139575).a) return
        super.setBounds(rect)
    }

    override fun bindTextView(tv: TextView) {
        val redirector = quickRedirect
        if (redirector != null && PatchProxy.a(tv, this, redirector, false, 139571).a) return
        super.bindTextView(tv)
        // Runs after the inherited binding, so the view ends with no background resource whatever
        // that binding applied.
        tv.setBackgroundResource(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FilterItem) {
            return false
        }
        if (this.index != other.index) {
            return false
        }
        if (this.count != other.count) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirector = quickRedirect
        if (redirector != null) {
            val dispatchResult = PatchProxy.a(this, redirector, false, 139572)
            if (dispatchResult.a) {
                return dispatchResult.g
            }
        }
        var result = index
        // For example, index 2 and count 5 give 2*31+5 = 67.
        result = ((result * 31) + count)
        return result
    }

    override fun toString(): String {
        val redirector = quickRedirect
        if (redirector != null) {
            val dispatchResult = PatchProxy.a(this, redirector, false, 139574)
            if (dispatchResult.a) {
                return dispatchResult.b as String
            }
        }
        return "FilterItem(index=" + index + ", count=" + count + ")"
    }

    companion object {

        // Hotfix redirect; when set, calls may be served by a patch.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }


    init {
        this.key = "${FilterItem::class.java.hashCode()}_$index"
        this.label = " +" + count + " filtered out"
    }
}
