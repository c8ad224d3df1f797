/*
 * Extension helpers that read an EffectItem's protocol fields: type and status checks, authorship
 * against the current account, and the choice of share video, playback video, format and cover
 * URL. getCoverUrlByLevel first picks a width from the sorted cover map, then passes it to
 * getCoverUrlByWidth to get the URL. Missing data falls back to originals, the default cover or an
 * empty string.
 */
package com.bytedance.dreamina.bean.ext

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.bean.custom.ResolutionLevel
import com.bytedance.dreamina.bean.custom.VideoResolutionValue
import com.bytedance.dreamina.protocol.EffectItem
import com.bytedance.dreamina.protocol.VideoInfo
import com.mimenix.core.ext.safeToInt

fun EffectItem.isType53Effect(): Boolean {
    return this.commonAttr?.effectType?.toInt() == 53
}

fun EffectItem.getEffectId(): String {
    return this.commonAttr?.id ?: ""
}

fun EffectItem.isStatus141(): Boolean {
    return this.commonAttr?.status?.toInt() == 141
}

fun EffectItem.isAuthorCurrentUser(): Boolean {
    // A null author makes the left side null, so the result is true only when currentSecUid() is
    // also null.
    return this.author?.secUid == (Broker.b.a().a(IAccountService::class.java).e() as IAccountService).currentSecUid()
}

fun EffectItem.isType9Or109(): Boolean {
    val typeList = listOf(9, 109)
    return this.commonAttr?.effectType?.toInt() in typeList
}

fun EffectItem.getShareVideoInfo(): VideoInfo? {
    // Prefers the 480p transcode, then 720p, then 1080p, and finally the original; 360p and 240p
    // entries are never chosen.
    return this.sharingInfo?.shareVideo?.transcodedVideo?.get(VideoResolutionValue.RES_480.value)
        ?: this.sharingInfo?.shareVideo?.transcodedVideo?.get(VideoResolutionValue.RES_720.value)
        ?: this.sharingInfo?.shareVideo?.transcodedVideo?.get(VideoResolutionValue.RES_1080.value)
        ?: this.sharingInfo?.shareVideo?.originVideo
}


// origin 优先，其次取数字最大的分辨率
fun EffectItem.getHighestResolutionVideo(): VideoInfo? {
    val videoMap = video?.transcodedVideo
    // 为空返回空
    if (videoMap.isNullOrEmpty()) return null
    // 找到origin
    videoMap["origin"]?.let {
        return it
    }
    var maxResolutionVideo: VideoInfo? = null
    var maxResolution = 0
    // "[0-9]*" always matches at index 0, so only a leading digit run counts: "1080p" gives 1080,
    // while a key starting with a letter gives an empty match. On a tie, the first key seen is
    // kept.
    videoMap.forEach { entry ->
        Regex("[0-9]*").find(entry.key)?.value?.safeToInt()?.let { resolution ->
            if (resolution > maxResolution) {
                maxResolution = resolution
                maxResolutionVideo = entry.value
            }
        }
    }
    // Reached when no key yields a resolution above 0.
    if (maxResolutionVideo == null) {
        maxResolutionVideo = this.video?.originVideo
    }
    return maxResolutionVideo
}

// 获取EffectItem对应视频的格式
fun EffectItem.getVideoFormat(rollback: String = "mp4"): String {
    // Uses the format of the first transcode in the map's iteration order.
    return this.video?.transcodedVideo?.values?.firstOrNull()?.format ?: rollback
}


/**
 * 获取最接近但不小于给定宽度的封面图像URL
 *
 * 该函数遍历封面图像映射，找到最接近但不小于给定宽度的封面图像URL；如果找不到符合条件的封面图像，
 * 则使用宽度最大的封面图像URL，映射为空或解析失败时返回默认的封面图像URL
 *
 * @param width 最小宽度
 * @return 返回找到的封面图像URL，如果映射为空或解析失败则返回默认的封面图像URL
 */
fun EffectItem.getCoverUrlByWidth(width: Int): String {
    // 初始化封面图像URL为默认封面图像URL
    var coverUrl: String = this.commonAttr?.coverUrl ?: ""

    // 获取封面图像映射
    val coverUrlMap = this.commonAttr?.coverUrlMap ?: return coverUrl

    // 尝试立即返回匹配的宽度
    coverUrlMap[width.toString()]?.let {
        return it
    }

    // 尝试找到下一个最接近的宽度
    try {
        // 将字符串键转换为整数键
        val integerKeysMap = coverUrlMap.mapKeys { it.key.toInt() }
        // A non-numeric key such as "origin" makes toInt throw above, and the catch keeps the
        // default URL.
        val entries = integerKeysMap.entries.sortedWith { o1 , o2 -> o1.key.compareTo(o2.key) }
        // 找到第一个宽度不小于给定宽度的条目
        val entry = entries.firstOrNull { it.key >= width } ?: entries.lastOrNull()
        entry?.key?.toString()?.let {
            coverUrl = coverUrlMap[it] ?: coverUrl
        }
    }catch (e: Throwable) {
        // 解析失败时保留默认封面图像URL
    }

    return coverUrl
}


fun EffectItem.getCoverUrlByLevel(level: ResolutionLevel): String {
    // 初始化封面图像URL为默认封面图像URL
    val coverUrl: String = this.commonAttr?.coverUrl ?: ""

    try {
        // 获取封面图像映射
        val coverUrlMap = this.commonAttr?.coverUrlMap ?: return coverUrl

        // 将字符串键转换为整数键
        val integerKeysMap = coverUrlMap.mapKeys { it.key.toInt() }

        // An empty map makes first() throw, which the catch handles. MEDIUM takes the upper
        // middle: widths 100, 200, 400 and 800 give index 2, which is 400.
        val entries = integerKeysMap.entries.sortedWith { o1, o2 -> o1.key.compareTo(o2.key) }
        val width = when (level) {
            ResolutionLevel.LOW -> entries.first().key
            ResolutionLevel.MEDIUM -> entries[entries.size / 2].key
            ResolutionLevel.HIGH -> entries.last().key
        }
        // The width is an existing key, so getCoverUrlByWidth returns it from the direct lookup.
        return this.getCoverUrlByWidth(width)
    } catch (e: Throwable) {
        // 解析失败时返回默认封面图像URL
    }
    return coverUrl
}
