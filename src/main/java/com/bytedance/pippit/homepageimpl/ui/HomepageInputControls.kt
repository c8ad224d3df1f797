package com.bytedance.pippit.homepageimpl.ui

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.imageLoader
import com.mimenix.core.utils.SizeUtil
import com.mimenix.ui.util.layoutSize

/**
 * Circular icon button. The circle is always 36dp; size only sets the icon inside it.
 */
@Composable
internal fun HomepageInputIconButton(
    iconRes: Int,
    size: Dp,
    onClick: (() -> Unit)?,
) {
    // The background tint depends on which icon is shown. The stop icon pairs a darker fill with a
    // white icon.
    val containerColor =
        when (iconRes) {
            R.drawable.spark_homepage_input_stop -> Color(0x0D1A3333)
            R.drawable.spark_homepage_input_send -> Color(0x0A000000)
            else -> Color(0x0A1A3333)
        }
    // Without onClick no click handling is attached, so the button is inert.
    val finalModifier =
        if (onClick != null) {
            Modifier
                .throttledClickable(onClick = onClick)
        } else {
            Modifier
    }
    Box(
        modifier =
            Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(containerColor)
                .then(finalModifier),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier =
                Modifier
                    .size(size),
            tint =
                when (iconRes) {
                    R.drawable.spark_homepage_input_stop -> Color.White
                    else -> Color(0xFF111111)
                },
        )
    }
}
@Composable
internal fun HomepageInputControlIcon(
    iconRes: Int,
    iconUrl: String?,
    size: Dp,
) {
    val normalizedIconUrl =
        iconUrl
            ?.takeIf(String::isNotBlank)
    // A null or blank URL falls back to the bundled drawable. Otherwise the drawable only serves
    // as the remote image's placeholder.
    if (normalizedIconUrl != null) {
            HomepageInputRemoteIcon(
                url = normalizedIconUrl,
                placeholderRes = iconRes,
                size = size,
            )
        } else {
            HomepageInputStaticIcon(
                iconRes = iconRes,
                size = size,
            )
        }
}
@Composable
internal fun HomepageInputStaticIcon(
    iconRes: Int,
    size: Dp,
) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier =
            Modifier
                .size(size),
        tint = Color(0xE6000000),
    )
}
/**
 * Small rounded badge that shows a model count.
 */
@Composable
internal fun HomepageInputModelCountBadge(count: Int) {
    Box(
        modifier =
            Modifier
                .size(20.dp)
                .background(
                    color = Color(0xFFE9ECEF),
                    shape = RoundedCornerShape(10.dp),
                ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = count.coerceIn(2, 99).toString(),
            color = Color.Black.copy(alpha = 0.9f),
            fontSize = 13.sp,
            lineHeight = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
/**
 * Pill-shaped control showing an icon plus either a label or a count badge, with an optional red
 * dot.
 */
@Composable
fun HomepageInputControl(
    iconRes: Int,
    iconUrl: String? = null,
    text: String,
    badgeCount: Int = 1,
    showDot: Boolean = false,
    showIcon: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // With a null onClick the pill is not clickable at all.
    val clickModifier =
        if (onClick != null) {
            Modifier
                .throttledClickable(onClick = onClick)
        } else {
            Modifier
    }
    Box {
        Box(
            modifier =
                Modifier
                    .height(36.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .then(clickModifier),
        ) {
            Row(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Resource id 0 means no icon. It is skipped rather than passed to
                // painterResource.
                if (showIcon && iconRes != 0) {
                        HomepageInputControlIcon(
                            iconRes = iconRes,
                            iconUrl = null,
                            size = 18.dp,
                        )
                    }
                    // A count above 1 replaces the label text with the badge. The two are never
                    // shown together.
                    if (badgeCount > 1) {
                        HomepageInputModelCountBadge(count = badgeCount)
                    } else {
                        Text(
                            text = text,
                            color = Color(0xE6000000),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                        )
                    }
            }
        }
        // The dot is a sibling of the clipped pill, so the rounded clip doesn't cut it. It
        // overlays the top-end corner.
        if (showDot) {
            Box(
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 4.dp, end = 4.dp)
                        .size(4.dp)
                        .background(Color(0xFFFF3B30), CircleShape),
            )
        }
    }
}
@Composable
internal fun HomepageInputRemoteIcon(
    url: String,
    placeholderRes: Int,
    size: Dp,
) {
    // Corner radius in px: half the icon size, so the image is drawn round.
    val borderRadiusPx =
        SizeUtil.dp2px((size.value / 2f))
    AndroidView(
        modifier = Modifier.size(size),
        factory =
            remember(placeholderRes) {
                { context: Context ->
                    SimpleDraweeView(context).apply {
                        // Fills the box that the Compose modifier sizes, so size governs the view.
                        layoutSize(MATCH_PARENT, MATCH_PARENT)
                        hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                        ContextCompat.getDrawable(
                            context,
                            placeholderRes,
                        )?.let { drawable ->
                            hierarchy.setPlaceholderImage(
                                drawable,
                                ScalingUtils.ScaleType.CENTER_CROP,
                            )
                        }
                    }
                }
            },
        update =
            remember(placeholderRes, url, borderRadiusPx) {
                { view: SimpleDraweeView ->
                    view.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                    // The placeholder is set again here because the factory runs only when the
                    // view is created. A later change of placeholderRes reaches the existing view
                    // only through update.
                    ContextCompat.getDrawable(
                        view.context,
                        placeholderRes,
                    )?.let { drawable ->
                        view.hierarchy.setPlaceholderImage(
                            drawable,
                            ScalingUtils.ScaleType.CENTER_CROP,
                        )
                    }
                    // The view's tag holds the last requested URL, so recompositions with the same
                    // URL don't start a new load. Only a changed URL triggers imageLoader again.
                    if (view.tag != url) {
                        view.tag = url
                        imageLoader.load(
                            url = url,
                            into = view,
                            borderRadius = borderRadiusPx,
                        )
                    }
                }
            },
    )
}
