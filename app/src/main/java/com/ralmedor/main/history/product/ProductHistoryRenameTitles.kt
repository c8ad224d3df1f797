/*
 * Keeps titles from successful renames in a map keyed by rename target key, and overlays them onto
 * the history list state. Both putTitle and applyTitles first compare the stored version with the
 * current buildDebugEnvironment() value and clear the map when they differ. Cached titles
 * therefore last only while that value stays the same.
 */
package com.ralmedor.main.history.product

/**
 * 作品项重命名成功后的本地兜底覆盖。
 *
 * 按当前版本缓存覆盖标题，并把它们应用到列表状态上。
 */
class ProductHistoryRenameTitles {
    /** 当前有效版本；版本切换时清空旧缓存。 */
    private var renameVersion: String = buildDebugEnvironment()

    /** 按重命名目标的键缓存最近成功重命名后的标题。 */
    private val titleOverrides = linkedMapOf<String, String>()

    /** 清空覆盖标题并记录当前版本。 */
    fun resetTitles() {
        titleOverrides.clear()
        renameVersion = buildDebugEnvironment()
    }

    /** 版本变化时清空缓存。 */
    private fun checkVersion() {
        val currentVersion = buildDebugEnvironment()
        if (renameVersion != currentVersion) {
            resetTitles()
        }
    }

    /** 把覆盖标题应用到列表项及其原始记录上。 */
    fun applyTitles(state: ProductHistoryState): ProductHistoryState {
        // 版本变化时先清理缓存。
        checkVersion()
        // With no overrides, the same state instance is returned untouched.
        if (titleOverrides.isEmpty()) return state
        // 只覆盖命中的重命名结果。
        return state.copy(
            items = state.items.map { model ->
                val target = model.rawRecord?.renameTarget() ?: return@map model
                val override = titleOverrides[target.key] ?: return@map model
                // If both titles already match, the existing model is kept instead of copied.
                if (model.title == override && model.rawRecord.title == override) {
                    model
                } else {
                    // The list title and rawRecord.title are set together so they stay equal, e.g.
                    // "A" with override "B" becomes "B" in both.
                    model.copy(
                        title = override,
                        rawRecord = model.rawRecord.copy(title = override)
                    )
                }
            }
        )
    }

    /** 登记重命名结果标题。 */
    fun putTitle(target: ProductHistoryRenameTarget, title: String) {
        // 重命名成功标题进入当前版本缓存。
        checkVersion()
        // A later rename of the same key replaces the earlier title.
        titleOverrides[target.key] = title
    }
}
