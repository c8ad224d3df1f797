/*
 * Turns a flat list of asset items with slash-separated paths into folder paths and visible tree
 * rows. splitPathSegments normalizes a path, splits it on slashes and drops blank segments; both
 * collectFolderPaths and buildTreeRows treat the last segment as the file and the earlier ones as
 * parent folders. buildTreeRows skips FOLDER items, hangs each file under the nodes that
 * getOrCreateChild builds, then lets the root emit rows using the expanded paths and the trimmed
 * query.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

/** Collect all directory paths that exist in the data. */
internal fun List<UnifiedAgentAssetItem>.collectFolderPaths(): Set<String> {
    val folderPaths = linkedSetOf<String>()
    forEach { item ->
        var parentPath = ""
        // The last segment is the file itself, only its parent folders are collected.
        splitPathSegments(item.path).dropLast(1).forEach { segment ->
            parentPath = parentPath.joinPath(segment)
            // Every ancestor prefix built by joinPath is added, so a path with three segments
            // yields two folder paths; the linked set keeps first-seen order and drops duplicates.
            folderPaths.add(parentPath)
        }
    }
    return folderPaths
}

private fun splitPathSegments(path: String): List<String> {
    return path.normalizePath()
        .split("/")
        .map { it.trim() }
        .filter { it.isNotBlank() }
}

internal fun UnifiedAgentAssetItem.matchesQuery(query: String): Boolean {
    return displayName.contains(query, ignoreCase = true) || path.contains(query, ignoreCase = true)
}

/** Flat data into tree-shaped visible rows. */
internal fun List<UnifiedAgentAssetItem>.buildTreeRows(
    expandedFolderPaths: Set<String>,
    query: String,
): List<UnifiedAgentAssetTreeRow> {
    val root = FolderTreeNode(name = "", path = "", depth = -1)
    filterNot { it.itemType == UnifiedAgentAssetItemType.FOLDER }
        .forEach { item ->
            val segments = splitPathSegments(item.path)
            // A path with no non-blank segments falls back to displayName, which then also fills a
            // blank path below.
            val fileName = segments.lastOrNull() ?: item.displayName
            var current = root
            segments.dropLast(1).forEach { segment ->
                current = current.getOrCreateChild(segment)
            }
            current.files.add(
                item.copy(
                    displayName = item.displayName.ifBlank { fileName },
                    path = item.path.normalizePath().ifBlank { fileName },
                ),
            )
        }
    val rows = mutableListOf<UnifiedAgentAssetTreeRow>()
    root.collectRows(rows, expandedFolderPaths, query.trim())
    return rows
}
