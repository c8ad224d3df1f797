/*
 * Defines composable lambdas for the disk clean main page: a title, a back chevron and two button
 * labels. The back icon's content description reuses the same disk-clean string as the title. Both
 * label lambdas take a RowScope receiver.
 */
package com.bytedance.ralmedor.diskcleanimpl.ui.page

import com.bytedance.ralmedor.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.getChevronLeft

/**
 * 磁盘清理主页面的图标定义
 */

// 标题文本
internal val mainPageTitleText: @Composable () -> Unit = {
    Text(stringResource(R.string.disk_clean))
}

// 返回按钮图标
internal val mainPageBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = IconPack.Common.getChevronLeft(),
        contentDescription = stringResource(R.string.disk_clean)
    )
}

// 磁盘分析按钮
internal val outlinedButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.disk_analysis),
    )
}

/**
 * The RowScope receiver matches the content slot of Material3 buttons, so this can be passed in
 * directly; it shows only the clean-space string.
 */
internal val buttonText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.clean_space))
}
