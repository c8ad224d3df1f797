/*
 * Holds one serialized string, group, as a config value with value-based equals, hashCode and
 * toString. Each method first reads the static changeQuickRedirect. When it is set and the
 * PatchProxy result's flag a is true, that result takes the place of the method's own body.
 * Otherwise the logic below runs.
 */
package com.bytedance.dreamina.settings.explore

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class RefreshExploreFeedConfig(group: String) : IConfig<RefreshExploreFeedConfig> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Gson fills this from the JSON key "group". Gson builds the object through the no-arg
     * constructor, so a JSON object without this key keeps "v0".
     */
    @SerializedName("group")
    private lateinit var group: String

    init {
        val redirector = changeQuickRedirect
        // group is assigned only when no redirect takes over. Otherwise the lateinit field stays
        // unassigned, and reading it throws UninitializedPropertyAccessException.
        if (redirector == null || !PatchProxy.a(group, this, redirector, false, 34769).a) {
            this.group = group
        }
    }

    /**
     * mInstanceCreator in the settings implementation and Gson both use this no-arg form. The
     * PatchProxy call below runs after group is already "v0", and its result is ignored.
     */
    constructor() : this("v0") {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(this, redirector, false, 34772)
        }
    }

    override fun create(): RefreshExploreFeedConfig {
        return resolve()
    }

    fun resolve(): RefreshExploreFeedConfig {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 34771)
            if (result.a) {
                return result.b as RefreshExploreFeedConfig
            }
        }
        return super.create()
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 34774)
            if (result.a) {
                return result.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(other, this, redirector, false, 34768)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is RefreshExploreFeedConfig) return false
        val config: RefreshExploreFeedConfig = other
        // Equality rests on group alone, which matches hashCode: two configs that both hold "v0"
        // are equal and hash alike.
        if (this.group != config.group) return false
        return true
    }

    override fun hashCode(): Int {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 34767)
            if (result.a) {
                return result.g
            }
        }
        return this.group.hashCode()
    }

    override fun toString(): String {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 34770)
            if (result.a) {
                return result.b as String
            }
        }
        return "RefreshExploreFeedConfig(group=" + this.group + ")"
    }
}
