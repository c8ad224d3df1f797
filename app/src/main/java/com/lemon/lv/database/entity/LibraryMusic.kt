package com.lemon.lv.database.entity

/**
 * No parameter has a default and none is nullable, so every cover and URL field must be supplied.
 */
data class LibraryMusic(
    val id: String,
    val title: String,
    val author: String,
    //音乐时长
    val duration: Long,
    //封面高清图地址
    val coverHd: String,
    //封面大图地址
    val coverLarge: String,
    //封面中等图地址
    val coverMedium: String,
    //封面缩略图地址
    val coverThumb: String,
    //音乐原音url
    val url: String,
    //卡点音乐url
    val beatUrl: String,
    //旋律 url
    val melodyUrl: String,
    //默认卡点
    val defaultBeat: String,
    //卡点分数
    val beatPercent: Int,
    //卡点等级
    val beatLevel: Int,
    //音乐来源
    val origin: String
)
