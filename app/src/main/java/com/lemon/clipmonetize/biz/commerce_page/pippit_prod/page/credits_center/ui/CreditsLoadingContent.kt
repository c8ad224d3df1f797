/*
 * Fills all available space and centers a LottieLoadingDialog inside it.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component.LottieLoadingDialog

/**
 * 加载中内容
 */
@Composable
fun CreditsLoadingContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Centered on both axes by the Box's contentAlignment.
        LottieLoadingDialog()
    }
}
