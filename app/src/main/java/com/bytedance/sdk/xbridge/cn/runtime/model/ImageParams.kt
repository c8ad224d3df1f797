/*
 * Holds optional crop width and height strings plus a compression limit.
 */
package com.bytedance.sdk.xbridge.cn.runtime.model

class ImageParams(private val cropWidth: String?, private val cropHeight: String?, private val compressMaxSize: Int?)
