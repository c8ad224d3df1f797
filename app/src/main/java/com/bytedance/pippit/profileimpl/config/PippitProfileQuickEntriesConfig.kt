/*
 * Models the quick-entries settings as an on/off flag plus a list of ProfileQuickEntry items,
 * which Gson fills from the JSON keys "enable" and "entries". It then narrows that list to the
 * entries the caller can open. Every method first passes itself to PatchProxy.a when
 * changeQuickRedirect is set, and returns that result's payload if its a flag is true; otherwise
 * the method's own body runs.
 */
package com.bytedance.pippit.profileimpl.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor and fields missing from the
 * JSON keep false and an empty list; an explicit JSON null can still leave entries null.
 */
class PippitProfileQuickEntriesConfig(
    @SerializedName("enable")
    private var enabled: Boolean = false,
    @SerializedName("entries")
    private var entries: List<ProfileQuickEntry>? = emptyList(),
) : IConfig<PippitProfileQuickEntriesConfig> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Nothing when disabled; otherwise only "scheme" entries that carry a non-blank url
    fun getSchemeEntries(): List<ProfileQuickEntry> {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 87473)
            if (patchProxyResult.a) {
                return patchProxyResult.b as List<ProfileQuickEntry>
            }
        }
        if (!enabled) return emptyList()
        // Matching is exact, so an entry with type "Scheme" or a url of "  " is dropped; for
        // example [{scheme, url a}, {web, url b}, null] yields only the first.
        return entries.orEmpty().filterNotNull().filter { it.type == "scheme" && !it.url.isNullOrBlank() }
    }

    override fun create(): PippitProfileQuickEntriesConfig {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 87479)
            if (patchProxyResult.a) {
                return patchProxyResult.b as PippitProfileQuickEntriesConfig
            }
        }
        return super<IConfig>.create()
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 87474)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        var result = if (enabled) 1 else 0
        // An enabled config with null entries hashes to 1*31+0 = 31.
        result = result * 31 + (entries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 87475)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        val config = other as PippitProfileQuickEntriesConfig
        if (enabled != config.enabled) return false
        if (entries != config.entries) return false
        return true
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 87476)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return "PippitProfileQuickEntriesConfig(enable=$enabled, entries=$entries)"
    }

}
