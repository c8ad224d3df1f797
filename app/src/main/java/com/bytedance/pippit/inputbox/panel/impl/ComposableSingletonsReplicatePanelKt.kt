/*
 * Groups four fixed text lambdas for a replace-confirmation dialog. Two are button labels that
 * need a row scope, and two are a title and a message that need no scope. All four show hardcoded
 * literal strings.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsReplicatePanelKt {
    @JvmField
    val replaceLabel: @Composable RowScope.() -> Unit = {
        Text(text = "替换")
    }

    @JvmField
    val cancelLabel: @Composable RowScope.() -> Unit = {
        Text(text = "取消")
    }

    @JvmField
    val replaceDialogTitle: @Composable () -> Unit = {
        Text("替换参考视频")
    }

    @JvmField
    val replaceDialogMessage: @Composable () -> Unit = {
        Text("继续后将覆盖当前已添加的复刻参考视频。")
    }
}
