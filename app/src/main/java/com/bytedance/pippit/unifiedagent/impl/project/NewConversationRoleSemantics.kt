/*
 * Semantics block that sets a node's accessibility role to Button, so screen readers announce it
 * as one.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

private val NewConversationRoleSemantics: SemanticsPropertyReceiver.() -> Unit = { role = Role.Button }
