/*
 * Renders two stacked, horizontally centred buttons for the continuous sign-in page, with the
 * remind button, a 2dp gap, then the subscribe button. The section keeps no state, so each tap
 * goes straight to the lambda the caller passed in. The remind label changes only when the caller
 * recomposes with a new calendarInfo or isSubscribed.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.customClickable
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCalendarInfo
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sign_in_remind_text
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sign_in_reminded_text
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sign_in_subscribe_text
import org.jetbrains.compose.resources.stringResource

@Composable
fun ActionsSection(calendarInfo: SignInCalendarInfo, isSubscribed: Boolean, onRemind: () -> Unit, onSubscribe: () -> Unit) {
    // The column fills the width and centres its children, so both buttons line up on one axis
    // even though they differ in width (231dp and 247dp).
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        RemindButton(calendarInfo, isSubscribed, onRemind)
        Spacer(modifier = Modifier.height(2.dp))
        SubscribeButton(onSubscribe)
    }
}

// The alternate text is shown once all 7 days are claimed or when the flag is set.
@Composable
private fun remindText(calendarInfo: SignInCalendarInfo, isSubscribed: Boolean): String {
    return when {
        // Only exactly 7 matches here. For example, claimedDay 7 with isSubscribed false gives the
        // reminded text, while claimedDay 6 or 8 with false falls through to the remind text.
        calendarInfo.claimedDay == 7 || isSubscribed -> 
            stringResource(Res.string.sign_in_reminded_text)
        else -> 
            stringResource(Res.string.sign_in_remind_text)
    }
}

@Composable
private fun RemindButton(calendarInfo: SignInCalendarInfo, isSubscribed: Boolean, onClick: () -> Unit,) {
    // The clip comes before the background and clickable, so the black fill and the press
    // indication both keep the 16dp rounded corners.
    Box(
        modifier = Modifier
            .width(231.dp)
            .height(52.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.Black)
            .clickable {
                // The tap fires whatever the label shows, with no check on the claimed or
                // subscribed state.
                onClick.invoke()
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = remindText(calendarInfo, isSubscribed),
            fontSize = 16.sp,
            fontWeight = FontWeight.Light,
            color = Color.White,
        )
    }
}

@Composable
private fun SubscribeButton(onClick: () -> Unit) {
    // This box has no clip, so it draws with square corners; the background still covers the full
    // 247x49 size.
    Box(
        modifier = Modifier
            .background(Color.Yellow)
            .width(247.dp)
            .height(49.dp)
            .customClickable {
                onClick.invoke()
            },
        contentAlignment = Alignment.Center
    ) {
        // The text colour is black at alpha 0x99, about 60% opacity, over the yellow fill.
        Text(
            text = stringResource(Res.string.sign_in_subscribe_text),
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            color = Color(0x99000000),
        )
    }
}
