/*
 * Holds eleven host strings as a value object. Only the constructor can set the fields, and
 * equals, hashCode and toString are written out by hand. Each of these first offers the call to
 * the hotfix PatchProxy through the shared patchRedirect. When the returned result's a flag is
 * set, the patched value is returned and the normal body is skipped. The field ug is private and
 * has no getter, yet it still counts in equality, hashing and the string form.
 */
package com.mimenix.core.context.debug

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class APIHost(api: String, et: String, boe: String, community: String, upload: String, pay: String, login: String, settings: String, vod: String, vodBOE: String, ug: String) {
    companion object {
        /**
         * When null, every method here runs its own body; when set, PatchProxy may take over
         * construction and the three overrides.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
    var api: String = ""
        private set
    var et: String = ""
        private set
    var boe: String = ""
        private set
    var community: String = ""
        private set
    var upload: String = ""
        private set
    var pay: String = ""
        private set
    var login: String = ""
        private set
    var settings: String = ""
        private set
    var vod: String = ""
        private set
    var vodBOE: String = ""
        private set
    private var ug: String = ""
    init {
        val redirect = com.mimenix.core.context.debug.APIHost.patchRedirect
        // If the redirect claims construction, no assignment runs and all fields keep their
        // empty-string initial values.
        if (redirect == null || !PatchProxy.a(arrayOf<Any>(api, et, boe, community, upload, pay, login, settings, vod, vodBOE, ug), this, redirect, false, 147406).a) {
            this.api = api
            this.et = et
            this.boe = boe
            this.community = community
            this.upload = upload
            this.pay = pay
            this.login = login
            this.settings = settings
            this.vod = vod
            this.vodBOE = vodBOE
            this.ug = ug
        }
    }
    override fun equals(other: Any?): Boolean {
        val redirect = com.mimenix.core.context.debug.APIHost.patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 147408)
            if (result.a) {
                return result.e
            }
        }
        // Fields are compared in declaration order and the first mismatch returns false; ug counts
        // even though callers cannot read it.
        if (this === other) return true
        if (other !is APIHost) return false
        if (this.api != other.api) return false
        if (this.et != other.et) return false
        if (this.boe != other.boe) return false
        if (this.community != other.community) return false
        if (this.upload != other.upload) return false
        if (this.pay != other.pay) return false
        if (this.login != other.login) return false
        if (this.settings != other.settings) return false
        if (this.vod != other.vod) return false
        if (this.vodBOE != other.vodBOE) return false
        if (this.ug != other.ug) return false
        return true
    }
    override fun hashCode(): Int {
        val redirect = com.mimenix.core.context.debug.APIHost.patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 147407)
            if (result.a) {
                return result.g
            }
        }
        // Folds each field's hash with a factor of 31 in declaration order, so swapping two values
        // changes the result: for fields x then y the step is hash(x) * 31 + hash(y). Int overflow
        // wraps silently rather than throwing.
        return ((((((((((this.api.hashCode() * 31 + this.et.hashCode()) * 31 + this.boe.hashCode()) * 31 + this.community.hashCode()) * 31 + this.upload.hashCode()) * 31 + this.pay.hashCode()) * 31 + this.login.hashCode()) * 31 + this.settings.hashCode()) * 31 + this.vod.hashCode()) * 31 + this.vodBOE.hashCode()) * 31 + this.ug.hashCode())
    }
    override fun toString(): String {
        val redirect = com.mimenix.core.context.debug.APIHost.patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 147410)
            if (result.a) {
                return result.b as String
            }
        }
        return ((((((((((("APIHost(api=" + this.api) + ", et=" + this.et) + ", boe=" + this.boe) + ", community=" + this.community) + ", upload=" + this.upload) + ", pay=" + this.pay) + ", login=" + this.login) + ", settings=" + this.settings) + ", vod=" + this.vod) + ", vodBOE=" + this.vodBOE) + ", ug=" + this.ug) + ")"
    }
}
