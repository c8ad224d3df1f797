/*
 * Closed set of more-menu actions; two carry data, a scheme string to open or a help-center
 * source.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

sealed class UnifiedAgentMoreMenuAction {
    object Share : UnifiedAgentMoreMenuAction()
    object Personalization : UnifiedAgentMoreMenuAction()
    object Asset : UnifiedAgentMoreMenuAction()
    data class OpenScheme(val scheme: String) : UnifiedAgentMoreMenuAction()
    data class HelpCenter(val source: String) : UnifiedAgentMoreMenuAction()
}
