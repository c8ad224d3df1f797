/*
 * Builds the JSON metadata attached to a shared file: a "data" object naming the effect the share
 * comes from, the anchor list, app and device details and an optional generate id, wrapped with a
 * fixed source_type. getRecommendMetaData calls getMetadataAppName for the product name. The
 * template, app, device and generate id fields are omitted when null or blank.
 */
package com.mimenix.ug_share.utils

import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share.impl.UGShareManager
import org.json.JSONArray
import org.json.JSONObject

object ShareFileMetadataManager {
    fun getRecommendMetaData(
        generateId: String?,
        templateId: String?,
        anchorInfoItems: List<AnchorInfoItem>?
    ): JSONObject {
        val metadata = JSONObject()
        val anchorArray = JSONArray()
        val data = JSONObject()
        var hasEffect = false

        // A non-blank template is put first in the anchor list and sets hasEffect, so it keeps
        // effect_id and effect_type over any later anchor.
        if (!templateId.isNullOrBlank()) {
            anchorArray.put(JSONObject().apply {
                put("id", templateId)
                put("type", "template")
            })
            data.put("effect_id", templateId)
            data.put("effect_type", "template")
            hasEffect = true
        }

        // The first anchor becomes the effect only when no template was given
        anchorInfoItems?.forEach { anchorInfo ->
            anchorArray.put(JSONObject().apply {
                put("id", anchorInfo.id)
                put("type", anchorInfo.type)
            })
            if (!hasEffect) {
                data.put("effect_id", anchorInfo.id)
                data.put("effect_type", anchorInfo.type)
                hasEffect = true
            }
        }

        getMetadataAppName()?.takeIf { it.isNotBlank() }?.let { data.put("product", it) }
        UGSdkManager.config?.ugConfigInitData?.appContext?.versionName?.invoke()
            ?.takeIf { it.isNotBlank() }
            ?.let { data.put("appVersion", it) }
        UGSdkManager.config?.ugConfigInitData?.appContext?.deviceIdCallback?.invoke()
            ?.takeIf { it.isNotBlank() }
            ?.let { data.put("did", it) }
        data.put("os", "android")

        // With a blank template and null or empty anchorInfoItems, the key is left out rather than
        // written as an empty array.
        if (anchorArray.length() > 0) {
            data.put("anchor_info_items", anchorArray)
        }
        generateId?.takeIf { it.isNotBlank() }?.let { data.put("generate_id", it) }

        return metadata.apply {
            put("data", data)
            put("source_type", "douyin_beauty_me")
        }
    }

    fun getMetadataAppName(): String? {
        val shareConfig = UGShareManager.getShareConfig()
        val customName = shareConfig?.metadataProductName
        // A non-blank configured name wins; otherwise the app context's appName is used, and the
        // result is null when the config, context or callback is absent.
        if (!customName.isNullOrBlank()) {
            return customName
        }
        return UGSdkManager.config?.ugConfigInitData?.appContext?.appName?.invoke()?.toString()
    }
}
