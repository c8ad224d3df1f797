package com.branevan.relaxframework

/**
 * 媒体查询状态，包含屏幕、视口、显示相关字段以及 platform 与 relaxVersion。
 */
class MediaQueryState(
    /** 屏幕宽度 */
    private var screenWidth: Double,

    /** 屏幕高度 */
    private var screenHeight: Double,

    /** 视口宽度 */
    private var viewportWidth: Double,

    /** 视口高度 */
    private var viewportHeight: Double,

    /** 设备像素比 */
    private var devicePixelRatio: Double,

    /** 字体缩放比例 */
    private var fontScale: Double,

    /** 是否处于夜间模式 */
    private var nightMode: Boolean,

    /** 平台 */
    private var platform: String,

    /** relax 版本 */
    private var relaxVersion: String
) {}
