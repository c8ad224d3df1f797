/*
 * Turns base64 image text into an ImageBitmap, returning null on failure.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.io.ByteArrayInputStream

// 解码Base64图片的辅助函数
fun decodeBase64Image(base64String: String): ImageBitmap? {
    return try {
        // Every "base64," is removed; any other prefix text is passed to the decoder unchanged.
        val decodedString = Base64.decode(base64String.replace("base64,", ""), Base64.DEFAULT)
        BitmapFactory.decodeStream(ByteArrayInputStream(decodedString))?.asImageBitmap()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
