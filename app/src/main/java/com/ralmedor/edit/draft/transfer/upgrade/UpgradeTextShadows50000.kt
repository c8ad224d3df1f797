/*
 * Upgrade step that overwrites the shadow settings of every text material with fixed values. Texts
 * with hasShadow set get the default shadow color, and all other texts get color 0.
 */
package com.ralmedor.edit.draft.transfer.upgrade

import com.mimenix.draft.data.template.Project
import com.mimenix.draft.data.template.material.MaterialText

internal object UpgradeTextShadows50000 {
    suspend fun upgrade(project: Project) {
        val texts = project.materials.texts
        texts.forEach { text ->
            if (text.hasShadow) {
                text.shadowColor = MaterialText.defaultShadowColor
                text.shadowAlpha = 0.8F
                text.shadowSmoothing = 1F
                text.shadowDistance = 7.8477F
                text.shadowAngle = -45F
            } else {
                text.shadowColor = 0
                text.shadowAlpha = 0.8F
                text.shadowSmoothing = 1F
                // Texts without a shadow get distance 8 instead of 7.8477, while angle, alpha and
                // smoothing match the shadowed branch.
                text.shadowDistance = 8F
                text.shadowAngle = -45F
            }
        }
    }

}
