/*
 * Draws a 20 dp badge image, cropped to fill its bounds, and runs BadgeClickAction with the given
 * link and delegate when it is tapped.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.mimenix.compose.clickableNoIndication
import com.mimenix.compose.fresco.FrescoImage
import com.mimenix.compose.fresco.impl.ImageOptions

/**
 * 徽章图片，点击跳转链接
 */
@Composable
internal fun BadgeImage(
    imageUrl: String,
    linkUrl: String,
    delegate: PortraitBottomInfoDelegate
) {
    // The click goes through clickableNoIndication; with an empty linkUrl the tap still reaches
    // BadgeClickAction, which then does nothing.
    FrescoImage(
        imageUrl = imageUrl,
        modifier = Modifier
            .size(20.dp)
            .clickableNoIndication(
                onClick = BadgeClickAction(linkUrl, delegate)
            ),
        options = ImageOptions(
            contentScale = ContentScale.Crop,
        )
    )
}
