package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.calendarPermissionNotEnabledDesc
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.calendarPermissionNotEnabledTitle
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.cancel
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.confirm
import org.jetbrains.compose.resources.stringResource

/**
 * Tells the user that the sign-in reminder needs calendar access: [confirm] leads to the
 * permission settings, [cancel] just closes.
 */
@Composable
fun CalendarPermissionNotEnabledDialog(confirm: () -> Unit, cancel: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .width(279.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color(0xFFF7FAFA))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(Res.string.calendarPermissionNotEnabledTitle),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(Res.string.calendarPermissionNotEnabledDesc),
                color = Color(0x99000000),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                DialogButton(stringResource(Res.string.cancel), Color(0x0D000000), Color.Black, cancel, Modifier.weight(1f))
                DialogButton(stringResource(Res.string.confirm), Color.Black, Color.White, confirm, Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun DialogButton(text: String, background: Color, textColor: Color, onClick: () -> Unit, modifier: Modifier) {
    Box(
        modifier = modifier
            .height(44.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(background)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = textColor, fontSize = 14.sp)
    }
}
