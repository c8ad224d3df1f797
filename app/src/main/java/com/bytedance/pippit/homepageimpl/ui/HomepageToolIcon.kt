/*
 * Shows a bundled drawable as a placeholder and, when a url is given, draws the remote image over
 * it in the same box. A remembered flag tracks the remote load. Success sets it true and removes
 * the placeholder, while start and error set it false so the placeholder shows again.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.facebook.drawee.drawable.ScalingUtils

@Composable
fun HomepageToolIcon(url: String?, resId: Int, modifier: Modifier = Modifier, scale: ContentScale = ContentScale.Fit) {
    // Keying on url drops the remembered flag whenever the url changes. A new url therefore starts
    // with the placeholder visible rather than inheriting the previous image's success.
    key(url) {
        // The local placeholder stays visible until the remote image has loaded.
        val imageLoaded = remember { mutableStateOf(false) }

        Box(
            modifier = modifier
        ) {
            if (!imageLoaded.value) {
                Image(
                    painter = painterResource(id = resId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = scale
                )
            }

            // With a null url only the placeholder is drawn, because nothing ever sets the flag to
            // true.
            url?.let {
                FrescoDraweeViewImage(
                    imageUrl = url,
                    modifier = Modifier.fillMaxSize(),
                    scaleType = ScalingUtils.ScaleType.FIT_CENTER,
                    onStart = {
                        imageLoaded.value = false
                    },
                    onSuccess = {
                        imageLoaded.value = true
                    },
                    onError = {
                        imageLoaded.value = false
                    }
                )
            }
        }
    }
}
