/*
 * Small helpers over more-menu items: HTTP or HTTPS prefix detection ignoring case, and checks on
 * which actions a list contains.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

internal fun String.isHttpUrl(): Boolean {
    return startsWith("http://", ignoreCase = true) || startsWith("https://", ignoreCase = true)
}

internal fun List<UnifiedAgentMoreMenuItem>.containsAction(action: UnifiedAgentMoreMenuAction): Boolean {
    return any { it.action == action }
}

internal fun shouldShowAssetEntry(
    items: List<UnifiedAgentMoreMenuItem>,
    hideAssetEntry: Boolean
): Boolean {
    // The asset entry shows only when it is not hidden and the list holds an Asset action.
    return !hideAssetEntry && items.containsAction(UnifiedAgentMoreMenuAction.Asset)
}
