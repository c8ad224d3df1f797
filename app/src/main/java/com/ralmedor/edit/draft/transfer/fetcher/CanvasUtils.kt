/*
 * Helpers for canvas effect downloads. They give the work subdirectory the files go into and the
 * file name to use: the effect id for primary-platform effects, otherwise the MD5 of the url. They
 * also give the source url: the first entry of the effect's url list when useCoverId is set, or
 * its canvas cover otherwise.
 */
package com.ralmedor.edit.draft.transfer.fetcher

import com.ss.android.ugc.effectmanager.common.utils.MD5Utils
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.effectplatform.artist.data.EffectSourcePlatform
import com.mimenix.effectplatform.artist.data.getSourcePlatform
import com.mimenix.effectplatform.loki.getCanvasCover

object CanvasUtils {
    fun getCanvasDir(): String {
        return DirectoryUtil.getWorkSubDir("canvas")
    }

    fun getCanvasFileName(effect: Effect, url: String): String {
        return if (!EffectSourcePlatform.isPrimary(effect.getSourcePlatform())) {
            MD5Utils.getMD5String(url)
        } else {
            effect.id
        }
    }

    fun getCanvasResourcePath(useCoverId: Boolean, effect: Effect): String {
        return if (useCoverId) {
            // An empty url list yields an empty string rather than throwing.
            effect.fileUrl.urlList.firstOrNull() ?: ""
        } else {
            effect.getCanvasCover()
        }
    }
}
