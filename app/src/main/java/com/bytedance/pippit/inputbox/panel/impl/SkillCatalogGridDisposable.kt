/*
 * Compose effect result that releases the cover prefetch registered under coverKey when the effect
 * leaves composition or its keys change.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.DisposableEffectResult
import com.bytedance.pippit.inputbox.skill.InputBoxSkillCoverPrefetcher

private class SkillCatalogGridDisposable(
    private val coverKey: Any,
) : DisposableEffectResult {
    override fun dispose() {
        InputBoxSkillCoverPrefetcher.release(coverKey)
    }
}
