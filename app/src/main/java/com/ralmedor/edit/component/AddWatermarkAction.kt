/*
 * Adds the AI watermark to the given session, and does nothing when the session is null.
 */
package com.ralmedor.edit.component

import com.ralmedor.edit.utils.WatermarkUtils
import com.mimenix.middlebridge.lyrasession.LyraSession

internal suspend fun SessionComponent.addWatermarkTask(session: LyraSession?) {
    session?.let {
        WatermarkUtils.addAIWaterMark(it)
    }
}
