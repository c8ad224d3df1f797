/*
 * Helpers for flower texture downloads. They give the work subdirectory the textures go into and
 * the texture url, built as the effect's prefix followed by its flower text texture. They also
 * give the file name: the effect id for primary-platform effects, otherwise the MD5 of the url.
 */
package com.ralmedor.edit.draft.transfer.fetcher

import com.ss.android.ugc.effectmanager.common.utils.MD5Utils
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.effectplatform.artist.data.EffectSourcePlatform
import com.mimenix.effectplatform.artist.data.getSourcePlatform
import com.mimenix.effectplatform.loki.getFlowerTextTexture
import com.mimenix.effectplatform.loki.getPrefix

object FlowerTextureUtils {
    fun getFlowerTextureDir(): String {
        return DirectoryUtil.getWorkSubDir("flower_texture")
    }

    fun getFlowerTexturePath(effect: Effect): String {
        val texture = effect.getFlowerTextTexture()
        // This is plain concatenation, so any separator has to come from the prefix or the texture
        // value.
        return effect.getPrefix() + texture
    }

    fun getFlowerTextureFileName(effect: Effect, url: String): String {
        return if (!EffectSourcePlatform.isPrimary(effect.getSourcePlatform())) {
            MD5Utils.getMD5String(url)
        } else {
            effect.id
        }
    }
}
