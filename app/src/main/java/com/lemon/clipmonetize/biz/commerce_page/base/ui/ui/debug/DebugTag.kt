package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.debug

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// 空实现：不绘制任何内容
val clickableBoxLambda: @Composable BoxScope.(()->Unit) -> Unit = {
}

// 空实现：不绘制任何内容
val boxLambda: @Composable BoxScope.() -> Unit = {
}
