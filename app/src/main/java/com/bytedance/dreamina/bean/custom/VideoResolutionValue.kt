/*
 * Resolution labels used as keys into a video's transcoded map, such as "480p".
 */
package com.bytedance.dreamina.bean.custom

enum class VideoResolutionValue(val value: String) {
    RES_360("360p"),
    RES_480("480p"),
    RES_720("720p"),
    RES_1080("1080p"),
    RES_240("240p")
}
