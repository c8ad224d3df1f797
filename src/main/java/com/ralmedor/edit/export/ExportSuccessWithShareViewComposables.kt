package com.ralmedor.edit.export

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * ExportSuccessWithShareView 的可缓存 Composable Lambda。
 * 将按钮文本提取为单例，避免每次 recompose 时重新创建 lambda 对象。
 */
internal object ExportSuccessWithShareViewComposables {

    /** 按钮文本（复用） */
    val labelContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.hint_share_panel_title),
            color = Color.e(),
            fontSize = 17.sp,
            fontWeight = FontWeight.l(),
            lineHeight = 22.1.sp
        )
    }
}
