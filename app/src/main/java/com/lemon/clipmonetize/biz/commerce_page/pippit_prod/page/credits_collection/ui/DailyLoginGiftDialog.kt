package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IClientBizService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.PopupPerformanceFirstFrameEffect
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.DailyLoginGiftDialogConfig
import com.lemon.clipmonetize.infra.di.GlobalDIContainer

/**
 * The daily login gift popup for a logged-out user: the configured title, subtitle, benefit lines
 * and login button. Either click closes the popup (by traceId) before running its action; the trace
 * ends when the popup leaves the composition.
 */
@Composable
fun dailyLoginGiftDialog(
    config: DailyLoginGiftDialogConfig,
    onLoginClick: () -> Unit,
    onOutsideClick: () -> Unit,
    traceId: String,
    performanceTrace: () -> Unit,
) {
    val dismissAndDo: (() -> Unit) -> Unit = { action ->
        GlobalDIContainer.koin.get<IClientBizService>().getViewAbility()?.dismissByTag(traceId)
        action()
    }
    PopupPerformanceFirstFrameEffect(traceId)
    DisposableEffect(traceId) {
        onDispose { performanceTrace() }
    }
    PippitTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x99000000))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { dismissAndDo(onOutsideClick) }
        ) {
            Column(
                modifier = Modifier
                    .width(280.dp)
                    .align(Alignment.Center)
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color(0xFFFFFFFF))
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { }
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = config.title, fontSize = 20.sp, fontWeight = FontWeight.W600, textAlign = TextAlign.Center)
                Text(
                    text = config.subtitle,
                    fontSize = 14.sp,
                    color = Color(0x99000000),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 8.dp)
                )
                config.benefits.forEach { benefit ->
                    Text(
                        text = benefit.text,
                        fontSize = 14.sp,
                        modifier = Modifier.fillMaxWidth().padding(top = 12.dp)
                    )
                }
                Box(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(Color(0xFF000000))
                        .clickable { dismissAndDo(onLoginClick) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = config.buttonText, fontSize = 16.sp, color = Color.White, fontWeight = FontWeight.W600)
                }
            }
        }
    }
}
