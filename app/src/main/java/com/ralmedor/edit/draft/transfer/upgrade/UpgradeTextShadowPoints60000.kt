/*
 * Upgrade step that sets every text's shadowPoint from its polar shadowDistance and shadowAngle,
 * so those two fields must already hold the intended values.
 */
package com.ralmedor.edit.draft.transfer.upgrade

import com.mimenix.draft.data.template.Project
import com.mimenix.draft.data.template.material.ShadowPoint

internal object UpgradeTextShadowPoints60000 {
    suspend fun upgrade(project: Project) {
        project.materials.texts.forEach { text ->
            text.shadowPoint = ShadowPoint.fromPolar(text.shadowDistance, text.shadowAngle)
        }
    }

}
