package com.mimenix.core.utils

/** The kind of a media file in the media store. */
enum class MediaType {
    Image, Video, Audio, Other
}
