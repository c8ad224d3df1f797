package com.bytedance.dreamina.settings.ug

/**
 * What a resolved resource url is for: sharing the work or downloading it.
 */
enum class UrlUse {
    Share,
    DOWNLOAD
}
