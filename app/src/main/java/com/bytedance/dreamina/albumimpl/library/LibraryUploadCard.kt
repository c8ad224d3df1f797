/*
 * Renders a square upload card that layers three things: a media preview, a full-size overlay
 * tinted with bg_transparent_70, and the upload progress as a centered whole-number percentage.
 * The card is display-only, because the preview gets index -1 and empty select and preview
 * callbacks.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import com.bytedance.dreamina.albumimpl.R
import kotlin.ranges.coerceIn

@Composable
fun LibraryUploadCard(
    item: LibraryUploadItem,
    isSelected: Boolean = false,
) {
    // 加载自定义字体，失败时回退到默认字体
    val context = LocalContext.current
    // Keying remember on context loads the font once per context, not on every recomposition; a
    // null from getFont and any thrown Exception both give FontFamily.Default.
    val customFont = remember(context) {
        try {
            ResourcesCompat.getFont(
                context,
                com.bytedance.dreamina.albumimpl.R.font.ies_camera_explore_font
            )?.let { FontFamily(it) } ?: FontFamily.Default
        } catch (e: Exception) {
            FontFamily.Default
        }
    }

    // The aspect ratio of 1 makes the height equal the width, and children stack in call order, so
    // later ones draw on top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f),
        contentAlignment = Alignment.Center
    ) {
        // 底层预览图（封面为空白时使用原路径）
        LibraryMediaCard(
            media = item.mediaResource.let {
                // A coverPath that is empty or only whitespace is replaced with the media's own
                // path.
                it.copy(coverPath = it.coverPath.ifBlank { it.path })
            },
            index = -1,
            isSelected = isSelected,
            select = {},
            preview = {},
        )

        // 在预览图之上添加半透明覆盖层
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.bg_transparent_70))
        )

        // 进度数字（居中显示）
        val progressText = "${(item.progress * 100).toInt().coerceIn(0, 100)}%"
        // Progress is read as a fraction, so 0.456 becomes 45.6, truncates to 45 and shows "45%",
        // while 1.2 is clamped to "100%".
        Text(
            text = progressText,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.white),
            fontFamily = customFont,
            lineHeight = 19.5.sp, // 1.3 行高倍数
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}
