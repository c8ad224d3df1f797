/*
 * Converts between the artist API's ArtistEffectModel and the effect manager's Effect, mapping
 * common_attr fields in both directions. The md5 travels in Effect.id, and the source platform and
 * effect type go through extension accessors.
 */
package com.mimenix.effectplatform.artist.utils

import com.ss.android.ugc.effectmanager.common.model.UrlModel
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.ugc.effectplatform.artistapi.model.ArtistEffectModel
import com.ss.ugc.effectplatform.artistapi.model.CommonAttrModel
import com.mimenix.effectplatform.artist.data.getEffectType
import com.mimenix.effectplatform.artist.data.getSourcePlatform
import com.mimenix.effectplatform.artist.data.setEffectType
import com.mimenix.effectplatform.artist.data.setSourcePlatform

object EffectConvertUtils {
    fun toEffect(artistEffectModel: ArtistEffectModel): Effect {
        val effect = Effect()
        // A missing common_attr yields empty strings and zero for every mapped field rather than
        // nulls.
        effect.resourceId = artistEffectModel.common_attr?.id ?: ""
        val effectType = artistEffectModel.common_attr?.effect_type ?: 0
        effect.setEffectType(effectType)
        effect.id = artistEffectModel.common_attr?.md5 ?: ""
        val source = artistEffectModel.common_attr?.source ?: 0
        effect.setSourcePlatform(source)
        // A null url array becomes a UrlModel with an empty list.
        effect.fileUrl = UrlModel(com.ss.ugc.effectplatform.model.UrlModel(artistEffectModel.common_attr?.item_urls?.toList() ?: emptyList()))
        effect.effect_id = artistEffectModel.common_attr?.effect_id ?: ""
        // filePath maps to unzipPath here, but toArtistEffectModel does not carry it back.
        effect.unzipPath = artistEffectModel.filePath
        // The icon list always holds exactly one entry, which is an empty string when there is no
        // small cover.
        effect.iconUrl = UrlModel(com.ss.ugc.effectplatform.model.UrlModel(listOf(artistEffectModel.common_attr?.cover_url?.small
                ?: "")))
        return effect
    }

    fun toArtistEffectModel(effect: Effect): ArtistEffectModel {
        val artistEffectModel = ArtistEffectModel()
        val commonAttr = CommonAttrModel()
        // For source platform 9 the id comes from effect.id, the md5, instead of resourceId.
        commonAttr.id = if (effect.getSourcePlatform() != 9) effect.resourceId else effect.id
        commonAttr.effect_type = effect.getEffectType()
        commonAttr.md5 = effect.id
        commonAttr.source = effect.getSourcePlatform()
        commonAttr.item_urls = effect.fileUrl.url_list
        commonAttr.effect_id = effect.effect_id
        commonAttr.cover_url = CommonAttrModel.CoverUrl().apply {
            // Only the first icon url is kept, and it is null when the list is empty.
            small = effect.iconUrl.urlList.firstOrNull()
        }
        artistEffectModel.common_attr = commonAttr
        return artistEffectModel
    }
}
