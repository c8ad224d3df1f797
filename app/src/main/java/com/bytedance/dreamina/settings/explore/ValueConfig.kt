/*
 * Describes one parameter as three serialized values: an enable flag, a dyn_query flag and a
 * default string, compared by value. Each method defers to the changeQuickRedirect result when one
 * is set and its flag a is true, and otherwise runs the body below.
 */
package com.bytedance.dreamina.settings.explore

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class ValueConfig(
    enable: Boolean,
    query: Boolean,
    defaultValue: String
) : IConfig<ValueConfig> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName(value = "enable")
    var enable: Boolean = false
        private set
    /**
     * query has no public accessor; in this class only equals, hashCode and toString read it.
     */
    @SerializedName(value = "dyn_query")
    private var query: Boolean = false
    @SerializedName(value = "default")
    lateinit var defaultValue: String
        private set

    init {
        val redirector = changeQuickRedirect
        // All three fields are assigned only when no redirect takes over. Otherwise enable and
        // query keep false and defaultValue stays unassigned.
        if (redirector == null || !PatchProxy.a(enable, query, defaultValue, this, redirector, false, 34788).a) {
            this.enable = enable
            this.query = query
            this.defaultValue = defaultValue
        }
    }

    /**
     * The no-arg form sets enable and dyn_query to true and default to an empty string. Gson uses
     * this constructor, so keys missing from the JSON keep these values.
     */
    constructor() : this(true, true, "") {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(this, redirector, false, 34791)
        }
    }

    override fun create(): ValueConfig {
        return resolve()
    }

    fun resolve(): ValueConfig {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 34789)
            if (result.a) {
                return result.b as ValueConfig
            }
        }
        return super.create()
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 34793)
            if (result.a) {
                return result.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(other, this, redirector, false, 34787)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is ValueConfig) return false
        val config: ValueConfig = other
        if (this.enable != config.enable) return false
        if (this.query != config.query) return false
        if (this.defaultValue != config.defaultValue) return false
        return true
    }

    override fun hashCode(): Int {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 34785)
            if (result.a) {
                return result.g
            }
        }
        // Combines the fields in declaration order with multiplier 31. For enable true, query
        // false and defaultValue "a": start at 1, then 1*31+0 = 31, then 31*31+97 = 1058.
        var result: Int = if (this.enable) 1 else 0
        result = result * 31 + (if (this.query) 1 else 0)
        result = result * 31 + this.defaultValue.hashCode()
        return result
    }

    override fun toString(): String {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 34790)
            if (result.a) {
                return result.b as String
            }
        }
        return "ValueConfig(enable=" + this.enable + ", query=" + this.query + ", defaultValue=" + this.defaultValue + ")"
    }
}
