/*
 * Loads a digital human preview by id and, on the main thread, shows it in the overlay view as one
 * video material with its cover. Nothing is shown if either url is null or blank, or if
 * bindVersion has moved past the version this task captured.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.ralmedor.inspiration.entity.InspirationPromptMaterial
import com.bytedance.ralmedor.inspiration.entity.MaterialType
import com.bytedance.ralmedor.inspiration.model.InsDigitalHumanService
import com.bytedance.ralmedor.inspiration.view.OverlayImageView
import com.mimenix.infrastructure.extensions.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitCreationImagesTask(
    private val humanId: String,
    private val version: Long,
    private val delegate: InspirationPromptUIDelegate,
    private val view: OverlayImageView
) {
    suspend fun execute() {
        val result = InsDigitalHumanService.getDigitalHumanPreview(humanId)
        // The material uses first as its url and second as its coverUrl, and the !! calls below
        // depend on this check.
        if (result.first.isNullOrBlank() || result.second.isNullOrBlank()) {
            return
        }
        withContext(Dispatchers.Main) {
            // A newer bind has replaced this one; drop the stale result.
            if (version != delegate.bindVersion) return@withContext
            view.visible()
            val list = listOf(InspirationPromptMaterial(type = MaterialType.VIDEO, url = result.first!!, coverUrl = result.second!!))
            delegate.showCreationImages(view, list, version)
        }
    }
}
