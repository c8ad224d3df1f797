/*
 * Outcome of a material check: Accepted, or Rejected carrying a user-facing message.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

sealed class UnifiedAgentMaterialConstraintResult {
    object Accepted : UnifiedAgentMaterialConstraintResult()
    data class Rejected(val message: String) : UnifiedAgentMaterialConstraintResult()
}
