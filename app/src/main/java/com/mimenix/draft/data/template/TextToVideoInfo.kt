package com.mimenix.draft.data.template

import kotlinx.serialization.Serializable

/**
 * The text-to-video part of a draft (TextToVideoDraftInfo.textToVideoInfo); nothing reads fields
 * of it yet.
 */
@Serializable
class TextToVideoInfo
