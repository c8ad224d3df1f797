/*
 * Converts bridge input into creation parameters and inspiration info, with one parser for a
 * ReadableMap and one for a plain Map in each pair. Each pair applies the same keys and fallbacks:
 * empty strings, zero, false or null. The pairs differ in a few defaults. The create parsers give
 * version "1" where the info parsers give "". Only the info parsers gate enable with the publish
 * setting, which they read on every call. A non-null input always yields a non-null object.
 */
package com.mimenix.ugc

import com.lm.components.lynx.bridge.method.toJsonObject
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.toMap
import com.mimenix.media.PPMediaPickerResult

/**
 * A null receiver yields null; otherwise every missing key falls back to its default.
 */
fun ReadableMap?.parseCreateParams(): CreateUgcInspirationParams? {
    if (this == null) return null
    val workspaceId = getString("workspaceId", "")
    val inspirationType = getString("inspirationType", "")
    val sourceTaskInfo = getString("sourceTaskInfo", "")
    val title = getString("title", "")
    // Only elements that are already Long are kept, then duplicates are removed, keeping the
    // first: [7, 7, 9] gives [7, 9]. A missing array gives null.
    val activityIdList = getArray("activityIdList")?.asArrayList()?.filterIsInstance<Long>()?.distinct()
    val isPublicMaterial = getBoolean("isPublicMaterial", false)
    val version = getString("version", "1")
    val specifiedResultId = getString("specifiedResultId", null)
    val specifiedResultPlatform = getInt("specifiedResultPlatform", 0)
    // The nested map is turned into a Kotlin map by way of a JSON object; an absent
    // reportEventInfo stays null.
    val reportEventInfo = getMap("reportEventInfo")
        ?.let { it.toJsonObject() }
        ?.toMap()
    val challengeTopic = getString("challengeTopic", null)
    val specialSettingJson = getString("specialSetting", null)
    return CreateUgcInspirationParams(
        workspaceId = workspaceId,
        inspirationType = inspirationType,
        sourceTaskInfo = sourceTaskInfo,
        title = title,
        activityIdList = activityIdList,
        isPublicMaterial = isPublicMaterial,
        version = version,
        specifiedResultId = specifiedResultId,
        specifiedResultPlatform = specifiedResultPlatform,
        reportEventInfo = reportEventInfo,
        challengeTopic = challengeTopic,
        specialSetting = specialSettingJson
    )
}

/**
 * This is the Map-based twin of parseCreateParams. Every cast uses as?, so a value of the wrong
 * type falls back to the same default instead of throwing.
 */
@Suppress("UNCHECKED_CAST")
fun mapToCreateParams(map: Map<String, Any?>): CreateUgcInspirationParams {
    // Unlike the ReadableMap path, any Number is converted to Long and duplicates are kept: [3.0,
    // 3, "x"] gives [3, 3]. Fractional values truncate, so 2.9 becomes 2.
    val activityIdList = (map["activityIdList"] as? List<*>)?.mapNotNull {
        when (it) {
            is Long -> it
            is Number -> it.toLong()
            else -> null
        }
    }
    // The reportEventInfo cast only checks that the value is a Map; because of type erasure, its
    // key and value types are not verified at runtime.
    return CreateUgcInspirationParams(
        workspaceId = map["workspaceId"] as? String ?: "",
        inspirationType = map["inspirationType"] as? String ?: "",
        sourceTaskInfo = map["sourceTaskInfo"] as? String ?: "",
        title = map["title"] as? String ?: "",
        activityIdList = activityIdList,
        isPublicMaterial = map["isPublicMaterial"] as? Boolean ?: false,
        version = map["version"] as? String ?: "1",
        specifiedResultId = map["specifiedResultId"] as? String,
        specifiedResultPlatform = (map["specifiedResultPlatform"] as? Number)?.toInt() ?: 0,
        reportEventInfo = map["reportEventInfo"] as? Map<String, Any>,
        challengeTopic = map["challengeTopic"] as? String,
        specialSetting = map["specialSetting"] as? String
    )
}

fun ReadableMap?.parseInspirationInfo(): UgcInspirationInfo? {
    if (this == null) return null
    // The publish setting is read on each call; when it is false, enable comes out false whatever
    // the input says.
    val enablePublish =
        obtainConfig(PippitUGCPublishSettings::class).enablePublish
    val inspirationType = getString("inspirationType", "")
    val sourceTaskInfo = getString("sourceTaskInfo", "")
    val title = getString("title", "")
    val version = getString("version", "")
    val specifiedResultId = getString("specifiedResultId")
    val specifiedResultPlatform = getInt("specifiedResultPlatform", 0)
    // Entries that are not maps are dropped. fileType is lowercased before lookup, and assetId,
    // pippitAssetId and coverUrl land in materialId, schemaUri and thumbPath.
    val localMediaList = getArray("localMediaList")?.asArrayList()
        ?.filterIsInstance<ReadableMap>()
        ?.map {
            PPMediaPickerResult.MediaItem(
                path = it.getString("filePath", ""),
                name = it.getString("fileName", ""),
                fileType = PPMediaPickerResult.FileType.fromValue(it.getString("fileType", "").lowercase()),
                md5 = it.getString("md5", ""),
                size = it.getLong("size", 0L),
                width = it.getInt("width", 0),
                height = it.getInt("height", 0),
                duration = it.getLong("duration", 0L),
                materialId = it.getString("assetId", ""),
                schemaUri = it.getString("pippitAssetId", ""),
                tosKey = it.getString("tosKey"),
                vid = it.getString("vid"),
                thumbPath = it.getString("coverUrl")
            )
        }
    // Both must hold: with the setting true and enable absent the result is true, while a setting
    // of false always gives false.
    val enable = enablePublish && getBoolean("enable", true)
    val extra = getString("extra", "")
    return UgcInspirationInfo(
        inspirationType = inspirationType,
        sourceTaskInfo = sourceTaskInfo,
        title = title,
        version = version,
        specifiedResultId = specifiedResultId,
        specifiedResultPlatform = specifiedResultPlatform,
        localMediaList = localMediaList,
        enable = enable,
        extra = extra
    )
}

/**
 * The media list comes from the caller, not from the map, so any localMediaList key in the map is
 * ignored.
 */
fun mapToInspirationInfo(
    map: Map<String, Any?>,
    localMediaList: List<PPMediaPickerResult.MediaItem>?
): UgcInspirationInfo {
    val enablePublish =
        obtainConfig(PippitUGCPublishSettings::class).enablePublish
    val inspirationType = map["inspirationType"] as? String ?: ""
    val sourceTaskInfo = map["sourceTaskInfo"] as? String ?: ""
    val title = map["title"] as? String ?: ""
    val version = map["version"] as? String ?: ""
    val specifiedResultId = map["specifiedResultId"] as? String
    val specifiedResultPlatform = (map["specifiedResultPlatform"] as? Number)?.toInt() ?: 0
    // A non-Boolean value, such as the string "false", counts as missing and defaults to true
    // before the setting gate applies.
    val enable = enablePublish && (map["enable"] as? Boolean ?: true)
    val extra = map["extra"] as? String ?: ""
    return UgcInspirationInfo(
        inspirationType = inspirationType,
        sourceTaskInfo = sourceTaskInfo,
        title = title,
        version = version,
        specifiedResultId = specifiedResultId,
        specifiedResultPlatform = specifiedResultPlatform,
        localMediaList = localMediaList,
        enable = enable,
        extra = extra
    )
}
