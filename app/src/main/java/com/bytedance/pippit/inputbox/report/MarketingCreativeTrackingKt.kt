/*
 * Top-level helpers that flatten a MarketingTrackingSnapshot into string parameters. trimToNull
 * normalizes each raw value, toJsonString packs the three creative ids into one JSON object, and
 * toTrackingMap pairs the placement name with that JSON. Each function checks this file's own
 * top-level redirect before running its body.
 */
@file:JvmName("MarketingCreativeTrackingKt")

package com.bytedance.pippit.inputbox.report

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import org.json.JSONObject

@JvmField
public var redirect: ChangeQuickRedirect? = null

/**
 * A key appears only for a non-blank value, so a snapshot with a blank placement and no ids yields
 * an empty map. toMap returns a new Map rather than the mutable builder.
 */
public fun MarketingTrackingSnapshot.toTrackingMap(): Map<String, String> {
    val patchRedirect = redirect
    if (patchRedirect != null) {
        val patchProxyResult = PatchProxy.a(this, null, patchRedirect, true, 79050)
        if (patchProxyResult.a) {
            return patchProxyResult.b as Map<String, String>
        }
    }
    val map = mutableMapOf<String, String>()
    placementName.trimToNull()?.let { map.put("placement_name", it) }
    toJsonString()?.let { map.put("marketing_set_info", it) }
    return map.toMap()
}

public fun MarketingTrackingSnapshot.toJsonString(): String? {
    val patchRedirect = redirect
    if (patchRedirect != null) {
        val patchProxyResult = PatchProxy.a(this, null, patchRedirect, true, 79049)
        if (patchProxyResult.a) {
            return patchProxyResult.b as String?
        }
    }
    val jsonObject = JSONObject()
    // Ids are trimmed and blank ones are skipped, so templateId " t1 " with no other ids gives
    // {"marketing_template_id":"t1"}. When no id remains, the function returns null rather than an
    // empty object.
    templateId.trimToNull()?.let { jsonObject.put("marketing_template_id", it) }
    hookId.trimToNull()?.let { jsonObject.put("hook_id", it) }
    styleId.trimToNull()?.let { jsonObject.put("visual_style_id", it) }
    return if (jsonObject.length() > 0) jsonObject.toString() else null
}

public fun String?.trimToNull(): String? {
    val patchRedirect = redirect
    if (patchRedirect != null) {
        val patchProxyResult = PatchProxy.a(this, null, patchRedirect, true, 79047)
        if (patchProxyResult.a) {
            return patchProxyResult.b as String?
        }
    }
    // Null stays null, whitespace-only text becomes null, and " a " becomes a.
    return this?.trim()?.takeIf { it.isNotEmpty() }
}
