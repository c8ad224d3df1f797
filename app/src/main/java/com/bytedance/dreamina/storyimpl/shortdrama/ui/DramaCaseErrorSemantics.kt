package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import com.mimenix.core.utils.getString

/**
 * 错误视图语义属性 —— 设置 role，并把两段文案拼接后写入语义属性，
 * 让辅助功能朗读时能听到完整信息。
 */
private val DramaCaseErrorSemantics: SemanticsPropertyReceiver.() -> Unit = {
    role = Role.Button
    contentDescription = getString(2130906140) + getString(2130906126)
}
