package com.mimenix.ug.common

import android.widget.ImageView

/**
 * @Description: 图片下载
 */
interface IImageDownloadHandler {
    fun loadImage(url: String, view: ImageView)
}
