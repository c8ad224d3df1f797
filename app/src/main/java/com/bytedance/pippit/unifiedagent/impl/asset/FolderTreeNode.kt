/*
 * Builds an in-memory folder tree of asset items and flattens it into display rows. Callers create
 * folders with getOrCreateChild and add items to the public files list. They then call collectRows
 * on a node to emit rows depth-first. At each level, folders come first, sorted by lowercase name,
 * and the code recurses into the expanded ones; files follow, sorted by lowercase displayName. A
 * non-blank query filters both folders and files and forces every matching folder open.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import java.util.Locale

class FolderTreeNode(private val path: String, val name: String, private val depth: Int) {

    /**
     * The map is keyed by full child path, not by bare name; its insertion order is ignored
     * because rows are always re-sorted.
     */
    private val children: MutableMap<String, FolderTreeNode> =
        LinkedHashMap<String, FolderTreeNode>()

    val files: MutableList<UnifiedAgentAssetItem> =
        ArrayList<UnifiedAgentAssetItem>()

    private fun sortedFolders(): List<FolderTreeNode> =
        children.values.sortedBy { it.name.lowercase(Locale.ROOT) }

    private fun sortedFiles(): List<UnifiedAgentAssetItem> =
        files.sortedBy { it.displayName.lowercase(Locale.ROOT) }

    // Represents this folder as an asset item; its count covers direct subfolders and files.
    private fun toAssetItem(): UnifiedAgentAssetItem {
        return UnifiedAgentAssetItem(
            "folder_" + this.path,
            this.path,
            this.name,
            this.path,
            UnifiedAgentAssetItemType.FOLDER,
            childCount = this.children.size + this.files.size
        )
    }

    fun getOrCreateChild(name: String): FolderTreeNode {
        // The joined path is the lookup key, so repeated calls with the same name return the same
        // node instead of making a duplicate.
        val childPath: String = this.path.joinPath(name)
        val existing: FolderTreeNode? = children[childPath]
        if (existing != null) {
            return existing
        }
        // Each level adds one to depth, and collectRows uses that number as the row's indent.
        val created = FolderTreeNode(childPath, name, this.depth + 1)
        children[childPath] = created
        return created
    }

    // True if this folder's name or path, any file below it, or any subfolder matches.
    private fun matchesQuery(query: String): Boolean {
        if (!this.name.contains(query, ignoreCase = true) && !this.path.contains(query, ignoreCase = true)) {
            val fileMatch: Boolean = this.files.any { it.matchesQuery(query) } ||
                this.children.values.any { it.matchesQuery(query) }
            return fileMatch
        }
        return true
    }

    fun collectRows(rows: MutableList<UnifiedAgentAssetTreeRow>, expandedFolderPaths: Set<String>, query: String) {
        for (node in sortedFolders()) {
            if (!query.isBlank() && !node.matchesQuery(query)) {
                continue
            }
            // A folder counts as having children even when the query hides all of them.
            val hasChildren: Boolean = !node.children.isEmpty() || !node.files.isEmpty()
            // While searching, every matching folder is shown expanded.
            val expanded: Boolean = !query.isBlank() || expandedFolderPaths.contains(node.path)
            rows.add(
                UnifiedAgentAssetTreeRow(
                    node.toAssetItem(),
                    node.depth,
                    expanded,
                    hasChildren
                )
            )
            if (expanded) {
                node.collectRows(rows, expandedFolderPaths, query)
            }
        }
        for (item in sortedFiles()) {
            if (query.isBlank() || item.matchesQuery(query)) {
                // Files sit one level below their folder: a depth-0 node gives its files depth 1,
                // the same depth as its subfolders.
                rows.add(UnifiedAgentAssetTreeRow(item, this.depth + 1, false, false))
            }
        }
    }
}
