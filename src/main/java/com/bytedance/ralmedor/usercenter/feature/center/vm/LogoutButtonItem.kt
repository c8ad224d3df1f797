/*
 * The logout row of the user center: a ButtonItemData with the key "logout", a caller-supplied
 * icon and an empty right text.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

import com.bytedance.ralmedor.usercenter.feature.center.components.ButtonItemData
import com.mimenix.compose.VegaTheme

class LogoutButtonItem(icon: ImageVector) : ButtonItemData(
    key = "logout",
    icon = icon,
    leftText = "退出登录",
    rightText = "",
){

    override val color: Long
        @Composable
        get() = VegaTheme.colorScheme.text.danger.primary
}
