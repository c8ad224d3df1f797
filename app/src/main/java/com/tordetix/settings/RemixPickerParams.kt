package com.tordetix.settings

import com.mimenix.media.PPMediaPickerParams

// Media picker parameters built from the remix pick settings.

fun RemixConfig.toMediaPickerParams(): PPMediaPickerParams = mediaPickSettings.toPickerParams()

fun RemixConfig.toPublishPickerParams(): PPMediaPickerParams = publishPickSettings.toPickerParams()

/** The remix input box picks as the generator input does. */
fun RemixConfig.remixPickerParams(): PPMediaPickerParams = generatorPickSettings.toPickerParams()

/** The individual floating box picks as the media input does. */
fun RemixConfig.individualPickerParams(): PPMediaPickerParams = mediaPickSettings.toPickerParams()

private fun PickSettings.toPickerParams(): PPMediaPickerParams = PPMediaPickerParams(
    mediaType = PPMediaPickerParams.MediaType.fromValue(type),
    isMultiple = isMultiple,
    totalLimit = limit,
    maxLimit = limit,
    maxSelectCount = limit,
    canSelectVideo = type != PPMediaPickerParams.MediaType.IMAGE.value,
    maxVideoDuration = maxVideoDuration,
    maxLongSideSize = maxLongSideSize.toLong(),
    maxImageSize = imageSizeLimit,
    maxFileSize = videoSizeLimit,
)
