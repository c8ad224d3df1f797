/*
 * A log entry holding a type, a timestamp, an argument list and three display strings; tag,
 * category and value map to type, label and key. Its JSON form wraps the arguments in an "info"
 * array. Equality, hashing and toString use only type, time and args, so entries that differ only
 * in key, label or source compare equal.
 */
package com.lm.components.lynx.debug.logcat.se

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import org.json.JSONArray
import org.json.JSONObject

class CustomInfoLog protected constructor() : SELog() {

    val type: String? = null

    override val time: Long = 0L

    private val args: List<Any>? = null

    val key: String? = null

    val label: String? = null

    val source: String? = null

    /**
     * The tag shown for this entry is its type, which is null when type is unset.
     */
    override fun getTag(): String? {
        return type
    }

    override val category: CharSequence?
        get() {
            return label
        }

    /**
     * Exposes key as the entry's value, not type or label.
     */
    override val value: Any?
        get() {
            return key
        }

    public override fun toJson(): JSONObject {
        val redirector = quickRedirect
        if (redirector != null) {
            val dispatchResult = PatchProxy.a(this, redirector, false, 139558)
            if (dispatchResult.a) {
                return dispatchResult.b as JSONObject
            }
        }
        // Each argument goes into the array in list order; when args is null the result is
        // {"info":[]}.
        val array = JSONArray()
        args?.forEach {
            array.put(it)
        }
        return JSONObject().put("info", array)
    }

    /**
     * key, label and source play no part in the comparison, which keeps it consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        val redirector = quickRedirect
        if (redirector != null) {
            val dispatchResult = PatchProxy.a(other, this, redirector, false, 139555)
            if (dispatchResult.a) {
                return dispatchResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is CustomInfoLog) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.time != other.time) {
            return false
        }
        if ((this.args != other.args)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirector = quickRedirect
        if (redirector != null) {
            val dispatchResult = PatchProxy.a(this, redirector, false, 139554)
            if (dispatchResult.a) {
                return dispatchResult.g
            }
        }
        // Kotlin's hashCode on a null reference gives 0, so a null type or args contributes 0
        // instead of throwing.
        var result = type.hashCode()
        result = ((result * 31) + time.hashCode())
        result = ((result * 31) + args.hashCode())
        return result
    }

    override fun toString(): String {
        val redirector = quickRedirect
        if (redirector != null) {
            val dispatchResult = PatchProxy.a(this, redirector, false, 139557)
            if (dispatchResult.a) {
                return dispatchResult.b as String
            }
        }
        return "CustomInfoLog(type=" + type + ", time=" + time + ", args=" + args + ")"
    }

    companion object {

        // Hotfix redirect; when set, calls may be served by a patch.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
