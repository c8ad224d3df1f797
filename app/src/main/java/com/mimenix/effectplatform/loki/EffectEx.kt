/*
 * Extension accessors for Effect that keep extra fields as keys inside the effect's JSON `extra`
 * string. Most getters parse `extra` and fall back to "", -1, false, an empty list or an empty
 * label when the string is missing, blank or malformed. Several getters parse through a cache
 * keyed by the whole string. Most setters go through putJsonValue, which rewrites `extra` with one
 * key changed and leaves it as it was when it cannot be parsed. isVip asks VipPayInfoProvider
 * before reading `extra`, and image URLs are built by joining a prefix with a stored file name.
 */
package com.mimenix.effectplatform.loki

import android.text.TextUtils
import android.util.LruCache
import com.google.gson.Gson
import com.lemon.librespool.model.gen.TagInfo
import com.ss.android.ugc.effectmanager.common.model.UrlModel
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.core.tempvip.VipPayInfoProvider
import com.mimenix.effectplatform.artist.data.ArtistBusinessLabel
import com.mimenix.effectplatform.artist.data.EffectSourcePlatform
import com.mimenix.effectplatform.artist.data.getSourcePlatform
import com.mimenix.performance.setting.PerformanceProvider
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

private const val CACHE_SIZE = 300
/**
 * Holds at most 300 parsed objects and evicts the least recently used one.
 */
private val lruJsonCache = LruCache<String, JSONObject>(CACHE_SIZE)

/**
 * Nothing in this file removes entries, so it keeps one object for each distinct `extra` string it
 * has parsed.
 */
private val concurrentJsonCache = ConcurrentHashMap<String, JSONObject>()

/**
 * The checks run in order: limit-free or free wins over any VIP flag, LvEffect decides by its own
 * rule, and otherwise the stored is_vip applies. Any exception gives false.
 */
var Effect.isVip: Boolean
    get() {
        try {
            if (VipPayInfoProvider.isLimitFree(resourceId) || VipPayInfoProvider.isFree(resourceId)) {
                return false
            }
            if (VipPayInfoProvider.isAnyVipFeature(resourceId) || VipPayInfoProvider.isSelectedPayResource(
                    resourceId
                )
            ) {
                return true
            }
            if (this is LvEffect) {
                return isVipInternal()
            }
            return JSONObject(extra ?: return false).optBoolean("is_vip", false)
        } catch (ignore: Throwable) {
            return false
        }
    }
    set(value) {
        // A stored value can still be overridden by the VipPayInfoProvider checks in the getter.
        extra = putJsonValue("is_vip", value)
    }

val Effect.prefix: String
    get() = getJsonString(extra, "prefix")

// The call and property forms the draft transfer code uses.
@JvmName("prefixOf")
fun Effect.getPrefix(): String = prefix
/**
 * JvmName keeps these property getters from clashing on the JVM with the getCategoryIdEx,
 * getCategoryNameEx and getOrder functions, which have the same signatures.
 */
val Effect.categoryIdEx: String @JvmName("categoryIdExOf") get() = getCategoryIdEx()
val Effect.categoryNameEx: String @JvmName("categoryNameExOf") get() = getCategoryNameEx()
val Effect.order: Int @JvmName("orderOf") get() = getOrder()

fun Effect.setUsageCountInTemplate(usageCount: Int) {
    extra = putJsonValue("usage_count_in_template", usageCount)
}

/**
 * Null or empty input, a parse failure and a missing key all give "".
 */
private fun getJsonString(json: String?, key: String): String =
    try {
        if (TextUtils.isEmpty(json)) {
            ""
        } else {
            getCachedJsonObject(json ?: "").optString(key, "")
        }
    } catch (ignore: Throwable) {
        ""
    }

/**
 * The ids are stored as a JSON array encoded as a string, so this reads the string and then parses
 * it. A missing key yields "", which JSONArray rejects, so the result is an empty list.
 */
fun Effect.getCollectionIds(): List<String> {
    return try {
        val result = arrayListOf<String>()
        val collectionIdsJSONArray = JSONArray(getJsonString(extra, "collection_ids"))
        for (index in 0 until collectionIdsJSONArray.length()) {
            val collectionIdValue = collectionIdsJSONArray[index]
            val collectionId = collectionIdValue.toString()
            result.add(collectionId)
        }
        result
    } catch (ignored: Throwable) {
        arrayListOf()
    }
}

fun Effect.setCollectionIds(ids: List<String>?) {
    // A null or empty list leaves the stored ids unchanged; it does not clear them.
    if (ids.isNullOrEmpty()) return
    extra = putJsonValue("collection_ids", Gson().toJson(ids))
}

fun Effect.getPreviewCoverEx(): String {
    return getJsonString(extra, "preview_cover_ex")
}

fun Effect.setPreviewCoverEx(previewCoverEx: String) {
    extra = putJsonValue("preview_cover_ex", previewCoverEx)
}

fun Effect.getTrackThumbnail(): String {
    return getJsonString(extra, "track_thumbnail")
}

fun Effect.setTrackThumbnail(trackThumbnail: String) {
    extra = putJsonValue("track_thumbnail", trackThumbnail)
}

fun Effect.getCategoryIdEx(): String {
    return getJsonString(extra, "category_id_ex")
}

fun Effect.setCategoryIdEx(categoryIdEx: String) {
    extra = putJsonValue("category_id_ex", categoryIdEx)
}

fun Effect.setShowCategoriesEx(showCategoriesEx: String) {
    extra = putJsonValue("show_categories_ex", showCategoriesEx)
}

fun Effect.setLargeImagesKeyEx(largeImagesKeyEx: String) {
    extra = putJsonValue("large_images_key_ex", largeImagesKeyEx)
}

fun Effect.getFontMd5(): String {
    return getExtraString("font_md5")
}

fun Effect.getBackgroundColor(): String {
    return getExtraString("backgroundColor", "")
}

fun Effect.setBackgroundColor(backgroundColor: String) {
    extra = putJsonValue("backgroundColor", backgroundColor)
}

fun Effect.setAddSourceEx(addSourceEx: String) {
    extra = putJsonValue("add_source_ex", addSourceEx)
}

/**
 * Primary-platform effects store a complete value under the key. Other effects store a file name
 * that getThumbnailUrl joins with a prefix.
 */
fun Effect.getCanvasCover(): String {
    if (EffectSourcePlatform.isPrimary(getSourcePlatform())) {
        try {
            return JSONObject(extra ?: return "").optString("canvas_cover", "")
        } catch (ignore: Throwable) {
            return ""
        }
    }

    return getThumbnailUrl("canvas_cover")
}

fun Effect.getFlowerTextTexture(): String {
    if (EffectSourcePlatform.isPrimary(getSourcePlatform())) {
        try {
            return JSONObject(extra ?: return "").optString("flower_text_texture", "")
        } catch (ignore: Throwable) {
            return ""
        }
    }

    return getThumbnailUrl("flower_text_texture")
}

fun Effect.getOrder(): Int {
    return parseOrder(extra)
}

/**
 * Returns -1 for a null string, for malformed JSON and for a missing "order" key.
 */
fun parseOrder(extra: String?): Int {
    return try {
        if (extra == null) {
            -1
        } else JSONObject(extra).optInt("order", -1)
    } catch (ignore: Throwable) {
        -1
    }
}

fun Effect.getBusinessLabel(): ArtistBusinessLabel {
    val businessLabelStr = getJsonString(extra, "business_label")
    // business_label is Gson JSON stored as a string. An empty or unparsable value gives the
    // shared empty label.
    val businessLabel: ArtistBusinessLabel = if (businessLabelStr.isEmpty()) {
        ArtistBusinessLabel.emptyArtistBusinessLabel
    } else {
        try {
            Gson().fromJson(businessLabelStr, ArtistBusinessLabel::class.java)
        } catch (ignore: Throwable) {
            ArtistBusinessLabel.emptyArtistBusinessLabel
        }
    }
    return businessLabel
}

fun Effect.setBusinessLabel(label: ArtistBusinessLabel) {
    val jsonStr: String = try {
        Gson().toJson(label)
    } catch (ignore: Throwable) {
        ""
    }
    // If serialization fails, "" is stored, which the getter reads back as the empty label.
    extra = putJsonValue("business_label", jsonStr)
}

fun Effect.getSelectedIcon(): String {
    // Falls back to the prefix of iconUrl rather than fileUrl when extra has no prefix.
    return getThumbnailUrl("selected_icon", iconUrl)
}

fun Effect.setSelectedIcon(selectedIcon: String) {
    extra = putJsonValue("selected_icon", selectedIcon)
}

fun Effect.getCategoryNameEx(): String {
    return getJsonString(extra, "category_name_ex")
}

fun Effect.setCategoryNameEx(categoryNameEx: String) {
    extra = putJsonValue("category_name_ex", categoryNameEx)
}

/**
 * Unlike collection_ids, tags are stored as a nested JSON array. Missing id or name fields become
 * "".
 */
var Effect.tagList: List<TagInfo>
    get() {
        try {
            val result = arrayListOf<TagInfo>()

            if (extra?.isNotEmpty() != true) {
                return result
            }

            val extraObject = JSONObject(extra ?: return result)
            val tagInfoJSONArray = extraObject.opt("tag_list") as? JSONArray ?: return result

            for (index in 0 until tagInfoJSONArray.length()) {
                // A single element that is not an object throws, and the catch then returns an
                // empty list for the whole array.
                val curTagInfo = tagInfoJSONArray.getJSONObject(index)
                val id = curTagInfo.optString("id", "")
                val name = curTagInfo.optString("name", "")
                result.add(TagInfo(id, name))
            }

            return result
        } catch (ignore: Throwable) {
            return emptyList()
        }
    }
    set(value) {
        val tagListJSONArray = JSONArray()
        for (tagInfo in value) {
            val tmpJSONObject = JSONObject()
            tmpJSONObject.put("id", tagInfo.id)
            tmpJSONObject.put("name", tagInfo.name)
            tagListJSONArray.put(tmpJSONObject)
        }

        extra = putJsonValue("tag_list", tagListJSONArray)
    }

/**
 * The first URL is cut at its last slash and the slash is kept. For example, "a/b/c.png" gives
 * "a/b/". No slash, an empty list or a blank result gives "".
 */
fun Effect.getUrlPrefix(model: UrlModel): String {
    val urls = model.urlList
    val firstUrl = urls.firstOrNull()
    val prefixUrl = firstUrl?.substringBeforeLast('/', "") ?: ""
    return if (prefixUrl.isNotBlank()) {
        "$prefixUrl/"
    } else prefixUrl
}

// Joins the "prefix" from extra (or one derived from the url model) with the file name stored under key.
private fun Effect.getThumbnailUrl(key: String, defaultModel: UrlModel = fileUrl): String {
    // The mutable property is copied into a local so the null check can smart-cast it.
    val extra = extra
    if (extra.isNullOrBlank()) {
        return ""
    }

    return try {
        val jsonObj = JSONObject(extra)

        // A stored prefix "p/" and the file name "x.png" give "p/x.png". A blank prefix is derived
        // from defaultModel instead, and if the prefix or the file name is still blank the result
        // is "".
        var prefix = jsonObj.optString("prefix", "")
        if (prefix.isBlank()) {
            prefix = getUrlPrefix(defaultModel)
        }
        val thumbnailFileName = jsonObj.optString(key, "")
        if (thumbnailFileName.isBlank() || prefix.isBlank()) {
            ""
        } else {
            "$prefix$thumbnailFileName"
        }
    } catch (e: Throwable) {
        ""
    }
}

/**
 * Unlike getJsonString, this does not catch exceptions, so a malformed extra throws to the caller.
 */
private fun Effect.getExtraString(key: String, defValue: String = ""): String {
    return if (extra?.isNotBlank() == true) {
        JSONObject(extra).optString(key, defValue)
    } else {
        defValue
    }
}

fun Effect.isPreRendered(): Boolean {
    var isPreRendered = false
    extra?.let {
        try {
            val jsonObject = JSONObject(it)
            // Any parse failure leaves the result false.
            isPreRendered = jsonObject.optBoolean("is_preRendered", false)
        } catch (e: Throwable) {
        }
    }
    return isPreRendered
}

fun Effect.setPreRendered(isPreRendered: Boolean) {
    // Unlike putJsonValue, this does nothing when extra is null and does not create a new object.
    extra?.let {
        try {
            val jsonObject = JSONObject(it)
            jsonObject.put("is_preRendered", isPreRendered)
            extra = jsonObject.toString()
        } catch (e: Throwable) {
        }
    }
}

fun Effect.set3D(is3D: Boolean) {
    // As with setPreRendered, a null or malformed extra is left untouched.
    extra?.let {
        try {
            val jsonObject = JSONObject(it)
            jsonObject.put("is_3D", is3D)
            extra = jsonObject.toString()
        } catch (e: Throwable) {
        }
    }
}

// Parsed extras are cached by the full string, in an LRU cache or in an unbounded map otherwise.
private fun getCachedJsonObject(json: String): JSONObject {
    // The performance flag chooses between the bounded LRU cache and the unbounded map. The
    // returned object is shared, so callers only read from it. Two threads that miss on the same
    // key may both parse it, and the later put replaces the earlier one.
    return if (PerformanceProvider.jvmMemoryOptConfig.jsonCahceMd5Key) {
        lruJsonCache[json] ?: run {
            JSONObject(json).also { jsonObject ->
                lruJsonCache.put(json, jsonObject)
            }
        }
    } else {
        concurrentJsonCache[json] ?: run {
            JSONObject(json).also { jsonObject ->
                concurrentJsonCache[json] = jsonObject
            }
        }
    }
}

/**
 * A blank extra starts from a new object. With org.json, putting a null value removes the key. On
 * a parse failure the current extra is returned, so the caller's assignment changes nothing.
 */
private fun Effect.putJsonValue(key: String, value: Any?): String? {
    return try {
        val jsonObj = if (extra.isNullOrBlank()) {
            JSONObject()
        } else {
            JSONObject(extra)
        }
        jsonObj.put(key, value)
        jsonObj.toString()
    } catch (e: Throwable) {
        extra
    }
}

/**
 * The source platform in an extra JSON string, under the key Effect.getSourcePlatform reads;
 * 0 when the string is empty, malformed or has no such key.
 */
fun String?.toSourcePlatform(): Int {
    if (TextUtils.isEmpty(this)) return 0
    return try {
        JSONObject(this ?: "").optInt("source_platform_ex", 0)
    } catch (t: Throwable) {
        0
    }
}
