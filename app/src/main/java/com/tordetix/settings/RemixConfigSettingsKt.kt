/*
 * Turns one of RemixConfig's three PickSettings into PPMediaPickerParams. Each variant maps the
 * type string through MediaType.fromValue, limit to maxSelectCount and maxLongSideSize to
 * maxVideoSize, and passes the enabled flag through. The generator and publish variants also bound
 * videoDurationRange by maxVideoDuration. The media variant instead limits sources to LOCAL and
 * ASSET.
 */
@file:JvmName("RemixConfigSettingsKt")

package com.tordetix.settings

import com.mimenix.media.PPMediaPickerParams

fun RemixConfig.toGeneratorPickerParams(enabled: Boolean = true): PPMediaPickerParams {
    return PPMediaPickerParams(
        mediaType = PPMediaPickerParams.MediaType.fromValue(generatorPickSettings.type),
        isShowTime = generatorPickSettings.isShowTime,
        maxSelectCount = generatorPickSettings.limit,
        maxVideoSize = generatorPickSettings.maxLongSideSize,
        enable = enabled,
        videoDurationRange = LongRange(0L, generatorPickSettings.maxVideoDuration)
    )
}

fun RemixConfig.toMediaPickerParams(enabled: Boolean = true): PPMediaPickerParams {
    return PPMediaPickerParams(
        sourceTypes = listOf(PPMediaPickerParams.SourceType.LOCAL, PPMediaPickerParams.SourceType.ASSET),
        mediaType = PPMediaPickerParams.MediaType.fromValue(mediaPickSettings.type),
        isShowTime = mediaPickSettings.isShowTime,
        maxSelectCount = mediaPickSettings.limit,
        maxVideoSize = mediaPickSettings.maxLongSideSize,
        enable = enabled
    )
}

/**
 * With the default publish settings, type "all", limit 1 and maxVideoDuration 16000 give
 * maxSelectCount 1 and videoDurationRange 0..16000.
 */
fun RemixConfig.toPublishPickerParams(enabled: Boolean = true): PPMediaPickerParams {
    return PPMediaPickerParams(
        mediaType = PPMediaPickerParams.MediaType.fromValue(publishPickSettings.type),
        isShowTime = publishPickSettings.isShowTime,
        maxSelectCount = publishPickSettings.limit,
        maxVideoSize = publishPickSettings.maxLongSideSize,
        enable = enabled,
        videoDurationRange = LongRange(0L, publishPickSettings.maxVideoDuration)
    )
}
