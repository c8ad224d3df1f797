/*
 * Holds one generate-same group name, read from the JSON field generatesame_group, as a config
 * value that compares, hashes and prints by that name. The no-argument constructor sets the group
 * to v0, so Gson-built instances start with that default until the JSON overwrites it. create goes
 * through resolve to the IConfig default create. Each method first lets a set changeQuickRedirect
 * return its result early.
 */
package com.bytedance.dreamina.settings.framework

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class FrameworkUpdateV2SubGenerateSameConfig(group: String) : IConfig<FrameworkUpdateV2SubGenerateSameConfig> {

    @SerializedName("generatesame_group")
    private lateinit var group: String

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(group, this, redirect, false, 34955).a) {
            this.group = group
        }
    }

    /**
     * Calls the interface's default create rather than the override, so create and resolve do not
     * recurse into each other.
     */
    fun resolve(): FrameworkUpdateV2SubGenerateSameConfig? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val makeup = PatchProxy.a(this, redirect, false, 34956)

            if (makeup.a) {
                return makeup.b as FrameworkUpdateV2SubGenerateSameConfig?
            }
        }
        return super.create() as FrameworkUpdateV2SubGenerateSameConfig?

    }

    public override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val makeup = PatchProxy.a(this, redirect, false, 34960)

            if (makeup.a) {
                return makeup.b as IConfigInterceptor?
            }
        }

        return super.interceptor()

    }

    /**
     * Throws if resolve yields null, because this override promises a non-null config.
     */
    override fun create(): FrameworkUpdateV2SubGenerateSameConfig {
        return this.resolve()!!
    }

    /**
     * Runs the primary constructor with group v0 first, and only then consults the redirect.
     */
    public constructor() : this("v0") {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 34958)
        }
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val makeup = PatchProxy.a(this, redirect, false, 34957)
            if (makeup.a) {
                return makeup.b as String
            }
        }
        return "FrameworkUpdateV2SubGenerateSameConfig(group=" + this.group + ")"
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val makeup = PatchProxy.a(this, redirect, false, 34953)
            if (makeup.a) {
                return makeup.g
            }
        }
        return this.group.hashCode()

    }

    /**
     * Equality depends only on group, matching hashCode, so two instances with the same group name
     * act as the same map key.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val makeup = PatchProxy.a(other, this, redirect, false, 34954)
            if (makeup.a) {
                return makeup.e
            }
        }
        return if (this === other) {
            true
        } else if (other is FrameworkUpdateV2SubGenerateSameConfig) {
            if (this.group != other.group) false else true
        } else false

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
