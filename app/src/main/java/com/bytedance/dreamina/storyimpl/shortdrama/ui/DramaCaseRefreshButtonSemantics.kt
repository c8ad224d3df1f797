package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.mimenix.core.utils.getString

/**
 * 刷新按钮语义属性。
 */
private val DramaCaseRefreshButtonSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = getString(2130906119)
}
