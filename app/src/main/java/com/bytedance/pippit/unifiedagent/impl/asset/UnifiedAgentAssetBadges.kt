package com.bytedance.pippit.unifiedagent.impl.asset

import java.util.Locale

internal fun resolveAssetSource(path: String): UnifiedAgentAssetSource =
    if (resolveWorkspaceSource(path) == UnifiedAgentWorkspaceSource.USER_UPLOAD) {
        UnifiedAgentAssetSource.HISTORY_UPLOAD
    } else {
        UnifiedAgentAssetSource.WORKS
    }

// 按 workspace 之后的目录判断来源。
private fun resolveWorkspaceSource(path: String): UnifiedAgentWorkspaceSource {
    val segments = path.trim()
        .replace("\\", "/")
        .lowercase(Locale.US)
        .split('/')
        .map(String::trim)
        .filter(String::isNotBlank)
    val root = segments.indexOf("workspace").takeIf { it >= 0 } ?: return UnifiedAgentWorkspaceSource.UNKNOWN
    return when (segments.getOrNull(root + 1)) {
        "uploads", "upload" -> UnifiedAgentWorkspaceSource.USER_UPLOAD
        "assets", "asset" -> UnifiedAgentWorkspaceSource.GENERATED
        else -> UnifiedAgentWorkspaceSource.UNKNOWN
    }
}

internal fun resolveAssetBadge(
    itemType: UnifiedAgentAssetItemType,
    path: String,
): UnifiedAgentAssetBadge? = when (itemType) {
    // 只有图片和视频显示徽标。
    UnifiedAgentAssetItemType.IMAGE,
    UnifiedAgentAssetItemType.VIDEO -> when (resolveWorkspaceSource(path)) {
        UnifiedAgentWorkspaceSource.GENERATED -> UnifiedAgentAssetBadge.GENERATED
        UnifiedAgentWorkspaceSource.USER_UPLOAD -> UnifiedAgentAssetBadge.REFERENCE
        UnifiedAgentWorkspaceSource.UNKNOWN -> null
    }
    else -> null
}
