/*
 * Semantics block that reports its node's accessibility role as a button to screen readers.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role

private val HeaderRoleSemantics: SemanticsPropertyReceiver.() -> Unit = { role = Role.Button }
