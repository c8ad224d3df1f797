package com.bytedance.ralmedor.diskcleanimpl.ui.page

import com.bytedance.ralmedor.R
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.getChevronLeft

/**
 * 磁盘分析页面的图标定义
 */

// 标题文本
internal val titleText: @Composable () -> Unit = {
    Text(stringResource(R.string.disk_analysis))
}

// 返回按钮图标
internal val backIcon: @Composable () -> Unit = {
    Icon(
        imageVector = IconPack.Common.getChevronLeft(),
        contentDescription = stringResource(R.string.disk_analysis)
    )
}
