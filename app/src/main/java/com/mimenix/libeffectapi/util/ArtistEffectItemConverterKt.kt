/*
 * Turns an effect-platform Effect into an ArtistEffectItem. convertToArtistEffectItem reads the
 * effect's own fields and a set of extension getters into CommonAttr, author, sticker, text
 * template, digital human, filter and AIGC parts, and effectType decides which optional parts get
 * filled. parseSdkModels turns the modelNames JSON into the sdkModel list. Both functions share
 * the file-level patchRedirect: when it is set and the proxy reports the call handled, its result
 * is returned instead. A receiver that is not an Effect yields ArtistEffectItem.empty.
 */
@file:JvmName("ArtistEffectItemConverterKt")

package com.mimenix.libeffectapi.util

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.DigitalHuman
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.core.ext.gson
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.effectplatform.artist.Constants.EffectType
import com.mimenix.effectplatform.artist.data.AigcTextParam
import com.mimenix.effectplatform.artist.data.AlgModel
import com.mimenix.effectplatform.artist.data.ArtistAuthor
import com.mimenix.effectplatform.artist.data.ArtistDigitalHuman
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.artist.data.ArtistRecipe
import com.mimenix.effectplatform.artist.data.ArtistSticker
import com.mimenix.effectplatform.artist.data.ArtistTextTemplate
import com.mimenix.effectplatform.artist.data.CommonAttr
import com.mimenix.effectplatform.artist.data.CoverUrl
import com.mimenix.effectplatform.artist.data.Filter
import com.mimenix.effectplatform.artist.data.SignBusinessInfo
import com.mimenix.effectplatform.artist.data.TagInfoModel
import com.mimenix.effectplatform.artist.data.getAigcParam
import com.mimenix.effectplatform.artist.data.getAuthorId
import com.mimenix.effectplatform.artist.data.getAuthorName
import com.mimenix.effectplatform.artist.data.getAvatar
import com.mimenix.effectplatform.artist.data.getBizExtra
import com.mimenix.effectplatform.artist.data.getCommercialScope
import com.mimenix.effectplatform.artist.data.getDescription
import com.mimenix.effectplatform.artist.data.getDigitHuman
import com.mimenix.effectplatform.artist.data.getHasFavorite
import com.mimenix.effectplatform.artist.data.getPublishSource
import com.mimenix.effectplatform.artist.data.getRequestId
import com.mimenix.effectplatform.artist.data.getSourceType
import com.mimenix.effectplatform.artist.data.isBusiness
import com.mimenix.effectplatform.loki.LvEffect
import com.mimenix.effectplatform.loki.getBackgroundColor
import com.mimenix.effectplatform.loki.getBusinessLabel
import com.mimenix.effectplatform.loki.getCategoryIdEx
import com.mimenix.effectplatform.loki.getCategoryNameEx
import com.mimenix.effectplatform.loki.getCollectionIds
import com.mimenix.effectplatform.loki.getPreviewCoverEx
import com.mimenix.effectplatform.loki.getSelectedIcon
import com.mimenix.effectplatform.loki.tagList
import com.mimenix.effectplatform.loki.getTrackThumbnail
import com.mimenix.effectplatform.loki.isVip
import com.mimenix.effectplatform.resource.toNativeDigitalHuman
import com.mimenix.log.BLog

// Set by the hotfix runtime; when present, calls may be served by a patch.
@JvmField
var patchRedirect: ChangeQuickRedirect? = null

/**
 * Returns null for a null or empty string, and for JSON that Gson cannot parse into AlgModel,
 * because runCatching swallows the exception. Otherwise it returns the parsed model's sdkModel.
 */
private fun parseSdkModels(modelNames: String?): List<String>? {
    val redirector = patchRedirect
    if (redirector != null) {
        val redirectResult = PatchProxy.a(
            modelNames,
            null,
            redirector,
            true,
            173924
        )
        if (redirectResult.a) {
            return redirectResult.b as List<String>?
        }
    }
    if (modelNames.isNullOrEmpty()) return null
    val algModel = runCatching {
        gson.fromJson(modelNames, AlgModel::class.java)
    }.getOrNull() ?: return null
    return algModel.sdkModel
}

/**
 * subType defaults to Invalid, and a null subType is also stored as Invalid's id. A null
 * sourceType is stored as virtualEffectType 0.
 */
fun Any.convertToArtistEffectItem(effectType: EffectType, subType: EffectType? = EffectType.Invalid, sourceType: EffectType? = null): ArtistEffectItem {
    val redirector = patchRedirect
    if (redirector != null) {
        val redirectResult = PatchProxy.a(
            this,
            effectType,
            subType,
            sourceType,
            null,
            redirector,
            true,
            173923
        )
        if (redirectResult.a) {
            // A handled patch result is cast unchecked to ArtistEffectItem.
            return redirectResult.b as ArtistEffectItem
        }
    }
    return when (this) {
        is Effect -> {
            // Both cover fields take the first icon URL, or an empty string when the list is
            // empty. The raw modelNames string is kept alongside its parsed sdkModel list.
            val commonAttr = CommonAttr(
                effectType = effectType.id,
                virtualEffectType = sourceType?.id ?: 0,
                subType = subType?.id ?: EffectType.Invalid.id,
                source = this.getSourceType(),
                title = this.name,
                coverUrl = CoverUrl(
                    small = this.iconUrl.urlList.firstOrNull() ?: "",
                    staticImg = this.iconUrl.urlList.firstOrNull() ?: ""
                ),
                itemUrls = this.fileUrl.urlList,
                md5 = this.id,
                effectId = this.effectId,
                id = this.resourceId,
                hasFavorited = this.getHasFavorite(),
                extra = this.extra ?: "",
                description = this.getDescription(),
                businessInfo = if (this is LvEffect && this.businessInfoStr.isNotEmpty()) {
                    // An LvEffect whose businessInfoStr passes isNotEmpty keeps that string as its
                    // business info.
                    SignBusinessInfo(this.businessInfoStr ?: "")
                } else {
                    // Every other case derives the business info from the effect's isVip value.
                    CommonAttr.buildSignBusinessInfo(this.isVip)
                },
                tags = this.tags,
                collectionIds = this.getCollectionIds(),
                isBusiness = this@convertToArtistEffectItem.isBusiness(),
                publishSource = this@convertToArtistEffectItem.getPublishSource() ?: "",
                commercialScope = this@convertToArtistEffectItem.getCommercialScope(),
                modelNames = this.modelNames ?: "",
                bizExtra = this@convertToArtistEffectItem.getBizExtra(),
                sdkModel = parseSdkModels(this.modelNames),
                tagInfoList = this.tagList.map { TagInfoModel(it.id, it.name) },
                requirements = this.requirements,
                artistBusinessLabel = this.getBusinessLabel()
            )

            val author = ArtistAuthor(
                name = this.getAuthorName(),
                avatarUrl = this.getAvatar(),
                authorId = this.getAuthorId()
            )

            // Only Sticker items get a preview cover and track thumbnail; all other types use
            // ArtistSticker.emptySticker.
            val sticker = if (effectType == EffectType.Sticker) ArtistSticker(
                previewCover = this.getPreviewCoverEx(),
                trackThumbnail = this.getTrackThumbnail(),
            ) else ArtistSticker.emptySticker

            // Only a TextTemplate with a non-empty sdkExtra is parsed. This parse has no
            // runCatching, so malformed JSON throws out of the converter.
            val textTemplate = if (effectType == EffectType.TextTemplate) {
                if (this.sdkExtra.length > 0) {
                    gson.fromJson(
                        this.sdkExtra,
                        ArtistTextTemplate::class.java
                    )
                } else ArtistTextTemplate.emptyTemplate
            } else ArtistTextTemplate.emptyTemplate

            // Only DigitalHumanPGC, DigitalHuman and ClothAvatar read digital-human JSON. A
            // Sticker effect, for example, skips the parse even if that JSON is present.
            val isDh = effectType == EffectType.DigitalHumanPGC || effectType == EffectType.DigitalHuman || effectType == EffectType.ClothAvatar
            val dh = if (isDh && this.getDigitHuman().length > 0) {
                // The JSON is parsed as the librespool DigitalHuman model and then mapped to the
                // artist form; a parse failure here is not caught.
                gson.fromJson(this.getDigitHuman(), DigitalHuman::class.java).toNativeDigitalHuman()
            } else ArtistDigitalHuman.emptyDigitalHuman
            // No recipe is built here; every converted item carries the empty recipe.
            val recipe = ArtistRecipe.emptyRecipe
            val localPath = this.unzipPath
            val category = this.getCategoryIdEx()
            val categoryName = this.getCategoryNameEx()
            val filter = Filter(this.getSelectedIcon(), this.getBackgroundColor())
            // Unlike the text template and digital human parses, a malformed AIGC parameter is
            // swallowed by runCatching and leaves aigcParam null.
            val extras = if (!this.getAigcParam().isNullOrEmpty()) {
                runCatching {
                    gson.fromJson(this@convertToArtistEffectItem.getAigcParam(), AigcTextParam::class.java)
                }.getOrNull()
            } else null
            ArtistEffectItem(
                commonAttr = commonAttr,
                sticker = sticker,
                recipe = recipe,
                author = author,
                filePath = localPath,
                artisSdkExtra = this.sdk_extra,
                textTemplate = textTemplate,
                categoryId = category,
                categoryName = categoryName,
                filter = filter,
                aigcParam = extras,
                artistDigitalHuman = dh
            ).apply {
                // The request id is written onto the built item's commonAttr after construction,
                // not through the CommonAttr constructor.
                this.commonAttr.requestId = this@convertToArtistEffectItem.getRequestId()
            }
        }
        else -> {
            // Any receiver other than an Effect is logged at debug level and mapped to
            // ArtistEffectItem.empty rather than throwing.
            BLog.d("ArtistEffectItemConverter", "unsupported nativeToArtist type: ${this.javaClass}")
            ArtistEffectItem.empty
        }
    }
}
