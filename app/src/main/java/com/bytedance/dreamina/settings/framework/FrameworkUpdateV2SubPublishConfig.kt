/*
 * Holds the publish group setting, read from the "publish_group" JSON field, with a default of
 * "v1" when built with no arguments. Equality, hash and string form all depend on that one field.
 * Each method first lets changeQuickRedirect, if set, return its own result.
 */
package com.bytedance.dreamina.settings.framework

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

public class FrameworkUpdateV2SubPublishConfig(group: String): IConfig<FrameworkUpdateV2SubPublishConfig> {

    /**
     * Assigned only in init. Because a no-argument constructor exists, Gson can run it before
     * filling fields, so a JSON object without "publish_group" keeps "v1".
     */
    @SerializedName("publish_group")
    private lateinit var publishGroup: String

    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // A hotfix patch may take over the construction.
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(group, this, redirect, false, 34990).a) {
            this.publishGroup = group
        }
    }

    /**
     * Delegates to the primary constructor, so "v1" is assigned in init before this body's patch
     * check runs.
     */
    public constructor(): this("v1") {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 34993).a) {
        }
    }

    /**
     * create and withDefaults share one path: a patch result if the patch handles the call, else
     * IConfig's own create() cast to this type.
     */
    public override fun create(): FrameworkUpdateV2SubPublishConfig {
        return withDefaults()
    }

    public fun withDefaults(): FrameworkUpdateV2SubPublishConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 34987)
            if (proxy.a) {
                return proxy.b as FrameworkUpdateV2SubPublishConfig
            }
        }
        return super.create() as FrameworkUpdateV2SubPublishConfig
    }

    public override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 34994)
            if (proxy.a) {
                return proxy.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    /**
     * Compares only publishGroup, by String equality, matching hashCode, so two configs with the
     * same group are equal and hash alike.
     */
    public override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 34989)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) {
            return true
        } else if (!(other is FrameworkUpdateV2SubPublishConfig)) {
            return false
        } else {
            val other: FrameworkUpdateV2SubPublishConfig =
                other
            if (!(this.publishGroup == other.publishGroup)) {
                return false
            } else {
                return true
            }
        }
    }

    public override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 34988)
            if (proxy.a) {
                return proxy.g
            }
        }
        return this.publishGroup.hashCode()
    }

    /**
     * The label says group= although the field is serialized as publish_group; for example, the
     * no-argument instance prints FrameworkUpdateV2SubPublishConfig(group=v1).
     */
    public override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 34991)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return "FrameworkUpdateV2SubPublishConfig(group=" + this.publishGroup + ")"
    }
}
