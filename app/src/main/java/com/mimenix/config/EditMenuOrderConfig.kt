/*
 * Carries one integer, group, read from the JSON key group and 0 by default. equals and hashCode
 * depend only on that value. create, interceptor, hashCode and toString each return a PatchProxy.a
 * result instead when its a flag is set.
 */
package com.mimenix.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

public class EditMenuOrderConfig : IConfig<EditMenuOrderConfig> {
    @SerializedName("group")
    private var group: Int = 0

    /**
     * A set a flag from PatchProxy.a skips the assignment, which leaves group at 0.
     */
    public constructor(group: Int = 0) {
        val imp = changeQuickRedirect
        if (imp != null && PatchProxy.a(group, this, imp, false, 145365).a) {
            return
        }
        this.group = group
    }

    /**
     * Delegates with group 0. Gson can use this constructor, so a JSON object without group yields
     * 0.
     */
    public constructor() : this(0) {
        val imp = changeQuickRedirect
        if (imp != null && PatchProxy.a(this, imp, false, 145367).a) {

        }
    }

    override fun create(): EditMenuOrderConfig {
        val imp = changeQuickRedirect
        if (imp != null) {
            val result = PatchProxy.a(this, imp, false, 145363)
            if (result.a) {
                return result.b as EditMenuOrderConfig
            }
        }
        return super.create() as EditMenuOrderConfig
    }

    public override fun interceptor(): IConfigInterceptor? {
        val imp = changeQuickRedirect
        if (imp != null) {
            val result = PatchProxy.a(this, imp, false, 145369)
            if (result.a) {
                return result.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    /**
     * Equal exactly when the other object is an EditMenuOrderConfig with the same group; null and
     * other types fail the is check.
     */
    override fun equals(other: Any?): Boolean {
        var `object` = other
        if (this === `object`) {
            return true
        }
        if (`object` !is EditMenuOrderConfig) {
            return false
        }
        val config = `object` as EditMenuOrderConfig?
        return this.group == config!!.group
    }

    /**
     * The hash is group itself, so group 3 hashes to 3, which agrees with equals. A result from
     * PatchProxy.a is taken from its g field rather than b.
     */
    override fun hashCode(): Int {
        val imp = changeQuickRedirect
        if (imp != null) {
            val result = PatchProxy.a(this, imp, false, 145364)
            if (result.a) {
                return result.g
            }
        }
        return this.group ?: 0
    }

    override fun toString(): String {
        val imp = changeQuickRedirect
        if (imp != null) {
            val result = PatchProxy.a(this, imp, false, 145366)
            if (result.a) {
                return result.b as String
            }
        }
        // Prints as EditMenuOrderConfig(group=2) when group is 2.
        val sb = StringBuilder()
        sb.append("EditMenuOrderConfig(")
        sb.append("group=")
        sb.append(this.group)
        sb.append(")")
        return sb.toString()
    }
    companion object{
        /**
         * While this static field is null, every PatchProxy.a branch in the class is skipped.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
