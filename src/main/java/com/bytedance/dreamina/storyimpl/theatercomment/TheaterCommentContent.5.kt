package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString
import kotlin.text.Regex

private val accentColor = Color(0xFFFF653A)
private val secondaryTextColor = Color(0xFF9A9A9A)
/**
 * Alpha 0x1F is 31/255, about 12% white, so the tinted error icon stays faint.
 */
private val dividerColor = Color(0x1FFFFFFF)

/** 评论正文分段正则：匹配 @xxx[yyy] */
private val commentRegex = Regex("""@(\S+)\[(\S+)]""")
private val barHeight = 18f

/**
 * Error state with an icon, a message and a retry button that calls onRetry when clicked.
 */
@Composable
fun TheaterCommentLoadError(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    // Centers the column within whatever size the caller's modifier gives.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.video_load_error),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                colorFilter = ColorFilter.tint(dividerColor)
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = getString(R.string.video_tab_error_tips),
                color = secondaryTextColor,
                fontSize = 15.sp,
            )
            Spacer(Modifier.height(36.dp))
            // Clip comes before the click handler so the touch area and any indication follow the
            // 12dp rounded shape. Padding comes after it so the 24dp side padding is clickable
            // too. The border reuses the same shape so it lines up with the clip.
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.dp, Color(0x1F161823), RoundedCornerShape(12.dp))
                    .throttledClickable(onClick = onRetry)
                    .padding(horizontal = 24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = getString(R.string.lv_refresh),
                    color = accentColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
