package com.lemon.clipmonetize.biz.commerce_page.base.ui.utils

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Pixels of the screen's density as Compose dp. */
fun pxToDp(px: Int): Dp = (px / Resources.getSystem().displayMetrics.density).dp
