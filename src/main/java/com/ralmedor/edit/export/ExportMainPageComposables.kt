package com.ralmedor.edit.export

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * ExportMainPage 的可缓存 Composable Lambda。
 * 将常用的图标、文本和空 Composable 提取为单例，
 * 避免每次 recompose 时重新创建 lambda 对象。
 */
internal object ExportMainPageComposables {

    /** 关闭按钮图标（复用） */
    val closeIconContent: @Composable () -> Unit = {
        Icon(Icons.Default.Close, "关闭", tint = Color.e())
    }

    /** "完成" 按钮文本（复用） */
    val doneButtonLabel: @Composable RowScope.() -> Unit = {
        Text("完成", color = Color.e(), fontSize = 16.sp, fontWeight = FontWeight.n())
    }

    /** "再做一个" 按钮文本（复用） */
    val anotherButtonLabel: @Composable RowScope.() -> Unit = {
        Text("再做一个", fontSize = 16.sp, fontWeight = FontWeight.n())
    }

    /** "重试" 按钮内容（复用） */
    val retryButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Refresh, "重试", Modifier.size(20.dp))
        Spacer(Modifier.width(4.dp))
        Text("重试", fontSize = 16.sp, fontWeight = FontWeight.n())
    }

    /** 空 Composable（占位符，避免频繁创建） */
    val emptyComposable: @Composable () -> Unit = {}
}
