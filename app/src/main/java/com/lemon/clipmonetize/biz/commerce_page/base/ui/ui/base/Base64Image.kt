/*
 * Renders an image from a string that is either inline base64 image data or an image URL. A string
 * containing "base64" is decoded off the main thread inside a LaunchedEffect, and the result is
 * held in remembered state. Any other string goes to AsyncStaticImage with crop scaling.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.lemon.clipmonetize.infra.ui.image.AsyncStaticImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun Base64Image(base64String: String) {
    // This is a substring match, so any string containing base64 anywhere takes the decode path.
    if (base64String.contains("base64")) {
        var imageBitmap by remember { mutableStateOf<ImageBitmap?>(null) }

        // Keyed on the string, so a new value cancels the running decode and starts another; the
        // previous bitmap stays shown until the new result arrives.
        LaunchedEffect(base64String) {
            launch(Dispatchers.IO) {//避免卡主进组程
                val decoded = decodeBase64Image(base64String) // 解码操作在后台线程中执行
                withContext(Dispatchers.Main) {
                    imageBitmap = decoded // 更新UI的操作
                }
            }
        }

        // Nothing is drawn while decoding or after a failed decode; SrcIn tinting paints every
        // opaque pixel black, keeping only the image's alpha shape.
        imageBitmap?.let { bitmap ->
            Image(
                bitmap = bitmap,
                contentDescription = "Base64 Image",
                modifier = Modifier.fillMaxSize(),
                colorFilter = ColorFilter.tint(color = Color.Black, blendMode = BlendMode.SrcIn)
            )
        }
    } else {
        AsyncStaticImage(
            url = base64String,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
