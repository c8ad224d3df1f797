/*
 * Converts effect resource data in both directions between the generated librespool model types
 * and the app's own artist data classes, and builds the platform Effect objects used by the effect
 * manager. The toNative functions walk an ArtistsEffectItem from the top down. Each nested part is
 * handled by its own small function, and a missing part is replaced by an empty default. The
 * toArtists functions rebuild the generated types from native ones, mostly through positional
 * constructor calls that fill unmapped slots with zeros, empty strings and empty lists. toLvEffect
 * reads the generated item directly and sets download paths, metadata and type-specific extras on
 * a new LvEffect.
 */
package com.mimenix.effectplatform.resource

import belvanex.foundation.io.file.FileManager
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lemon.librespool.model.gen.AigcCreativeText
import com.lemon.librespool.model.gen.AigcFontInfo
import com.lemon.librespool.model.gen.Animation
import com.lemon.librespool.model.gen.ArtistCloneTimbre
import com.lemon.librespool.model.gen.ArtistsAigcParams
import com.lemon.librespool.model.gen.ArtistsAuthor
import com.lemon.librespool.model.gen.ArtistsBeats
import com.lemon.librespool.model.gen.ArtistsBusinessInfo
import com.lemon.librespool.model.gen.ArtistsCategoryData
import com.lemon.librespool.model.gen.ArtistsCollection
import com.lemon.librespool.model.gen.ArtistsCommonAttr
import com.lemon.librespool.model.gen.ArtistsCopyright
import com.lemon.librespool.model.gen.ArtistsCoverUrl
import com.lemon.librespool.model.gen.ArtistsDependResource
import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.lemon.librespool.model.gen.ArtistsEffectUtils
import com.lemon.librespool.model.gen.ArtistsFilter
import com.lemon.librespool.model.gen.ArtistsFont
import com.lemon.librespool.model.gen.ArtistsForbidDeleteInfo
import com.lemon.librespool.model.gen.ArtistsImage
import com.lemon.librespool.model.gen.ArtistsLargeImage
import com.lemon.librespool.model.gen.ArtistsOrderInfo
import com.lemon.librespool.model.gen.ArtistsOriginVideo
import com.lemon.librespool.model.gen.ArtistsPreviewImage
import com.lemon.librespool.model.gen.ArtistsRecipe
import com.lemon.librespool.model.gen.ArtistsSearchRsp
import com.lemon.librespool.model.gen.ArtistsSongItem
import com.lemon.librespool.model.gen.ArtistsSticker
import com.lemon.librespool.model.gen.ArtistsTabIcon
import com.lemon.librespool.model.gen.ArtistsTextAnimation
import com.lemon.librespool.model.gen.ArtistsTextTemplate
import com.lemon.librespool.model.gen.ArtistsVideo
import com.lemon.librespool.model.gen.ArtistsWordArt
import com.lemon.librespool.model.gen.BusinessLabel
import com.lemon.librespool.model.gen.DigitalHuman
import com.lemon.librespool.model.gen.PgcSongListInfo
import com.lemon.librespool.model.gen.Statistics
import com.lemon.librespool.model.gen.TagInfo
import com.ss.android.ugc.effectmanager.common.model.UrlModel
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryModel
import com.mimenix.core.ext.removeTrailingChar
import com.mimenix.core.ext.toJson7
import com.mimenix.effectplatform.artist.data.AigcTextParam
import com.mimenix.effectplatform.artist.data.ArtistAuthor
import com.mimenix.effectplatform.artist.data.ArtistBusinessLabel
import com.mimenix.effectplatform.artist.data.ArtistDigitalHuman
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.artist.data.ArtistFont
import com.mimenix.effectplatform.artist.data.ArtistForbidDeleteInfo
import com.mimenix.effectplatform.artist.data.ArtistOrderInfo
import com.mimenix.effectplatform.artist.data.ArtistRecipe
import com.mimenix.effectplatform.artist.data.ArtistSticker
import com.mimenix.effectplatform.artist.data.ArtistTextAnim
import com.mimenix.effectplatform.artist.data.ArtistTextTemplate
import com.mimenix.effectplatform.artist.data.ArtistVideoAnim
import com.mimenix.effectplatform.artist.data.ArtistWorkArt
import com.mimenix.effectplatform.artist.data.Beats
import com.mimenix.effectplatform.artist.data.CloneTimbre
import com.mimenix.effectplatform.artist.data.Collection
import com.mimenix.effectplatform.artist.data.CommonAttr
import com.mimenix.effectplatform.artist.data.CoverUrl
import com.mimenix.effectplatform.artist.data.CreativeText
import com.mimenix.effectplatform.artist.data.DigitalHumanPicture
import com.mimenix.effectplatform.artist.data.DigitalHumanSingleVideo
import com.mimenix.effectplatform.artist.data.DigitalHumanTranscodeVideo
import com.mimenix.effectplatform.artist.data.DigitalHumanVideo
import com.mimenix.effectplatform.artist.data.Filter
import com.mimenix.effectplatform.artist.data.FontInfoParam
import com.mimenix.effectplatform.artist.data.Image
import com.mimenix.effectplatform.artist.data.LargeImages
import com.mimenix.effectplatform.artist.data.OriginVideo
import com.mimenix.effectplatform.artist.data.PgcSong
import com.mimenix.effectplatform.artist.data.SearchRsp
import com.mimenix.effectplatform.artist.data.SignBusinessInfo
import com.mimenix.effectplatform.artist.data.SongItem
import com.mimenix.effectplatform.artist.data.TabIcon
import com.mimenix.effectplatform.artist.data.TagInfoModel
import com.mimenix.effectplatform.artist.data.Video
import com.mimenix.effectplatform.artist.data.setBizExtra
import com.mimenix.effectplatform.artist.data.setAvatar
import com.mimenix.effectplatform.artist.data.setAuthorId
import com.mimenix.effectplatform.artist.data.setAuthorName
import com.mimenix.effectplatform.artist.data.setDescription
import com.mimenix.effectplatform.artist.data.setDigitHuman
import com.mimenix.effectplatform.artist.data.setEffectType as setArtistEffectType
import com.mimenix.effectplatform.artist.data.setHasFavorite
import com.mimenix.effectplatform.artist.data.setIsBusiness
import com.mimenix.effectplatform.artist.data.setRequestId
import com.mimenix.effectplatform.artist.data.setSubType
import com.mimenix.effectplatform.artist.data.setSourcePlatform
import com.mimenix.effectplatform.artist.data.toStatistics
import com.mimenix.effectplatform.loki.LvEffect
import com.mimenix.effectplatform.loki.isPreRendered
import com.mimenix.effectplatform.loki.setAddSourceEx
import com.mimenix.effectplatform.loki.setBackgroundColor
import com.mimenix.effectplatform.loki.setBusinessLabel
import com.mimenix.effectplatform.loki.setCollectionIds
import com.mimenix.effectplatform.loki.setLargeImagesKeyEx
import com.mimenix.effectplatform.loki.setPreviewCoverEx
import com.mimenix.effectplatform.loki.setSelectedIcon
import com.mimenix.effectplatform.loki.tagList
import com.mimenix.effectplatform.loki.setTrackThumbnail
import com.mimenix.effectplatform.loki.setUsageCountInTemplate
import com.mimenix.effectplatform.loki.isVip
import com.mimenix.log.BLog

/**
 * Each nullable part of the source is converted by its own function, or replaced by an empty
 * constant or a fresh default instead of being passed on as null. wordArt is always a new
 * ArtistWorkArt, and the source's word art is not read. audioEffect and song both go through
 * toNativeSongItem. Font, digital human and video animation are not passed here, so a round trip
 * through toArtistsEffectItem does not carry the source values for those parts.
 */
fun ArtistsEffectItem.toNativeEffectItem(): ArtistEffectItem {
    return ArtistEffectItem(
        commonAttr = this.commonAttr.toNativeCommonAttr(),
        sticker = this.sticker?.toNativeSticker() ?: ArtistSticker.emptySticker,
        wordArt = ArtistWorkArt(),
        audioEffect = this.audioEffect?.toNativeSongItem() ?: SongItem.getEmptySongItem(),
        video = this.video?.toNativeVideo() ?: Video.emptyVideo,
        recipe = this.recipe?.toNativeRecipe() ?: ArtistRecipe.emptyRecipe,
        textTemplate = this.textTemplate?.toNativeTextTemplate() ?: ArtistTextTemplate.emptyTemplate,
        searchRsp = this.searchRsp?.toNativeSearchRsp() ?: SearchRsp(),
        filter = this.filter?.toNativeFilter() ?: Filter(),
        image = this.image?.toNativeImage() ?: Image.emptyImage,
        textAnim = this.textAnimation?.toNativeTextAnim() ?: ArtistTextAnim.emptyTextAnim,
        orderInfo = this.orderInfo?.toNativeOrderInfo() ?: ArtistOrderInfo.emptyArtistOrderInfo,
        aigcParam = this.aigcParam?.toNativeAigcParams() ?: AigcTextParam.EmptyAigcTextAnim,
        cloneTimbre = this.cloneTimbre?.toNativeCloneTimbre() ?: CloneTimbre.emptyCloneTimbre,
        artisSdkExtra = this.artisSdkExtra,
        categoryId = this.categoryId,
        categoryName = this.categoryName,
        filePath = this.filePath,
        author = this.author?.toNativeAuthor() ?: ArtistAuthor.emptyAuthor,
        collection = this.collection?.toNativeCollection() ?: Collection.emptyCollection,
        song = this.song?.toNativeSongItem() ?: SongItem.getEmptySongItem()
    )
}

/**
 * subType becomes 0 when missing, and descr maps to description. Cover URL, business info and
 * business label fall back to their empty constants. statistics stays null when absent rather than
 * getting a default. Each tagList entry is copied into a TagInfoModel by id and name.
 */
fun ArtistsCommonAttr.toNativeCommonAttr(): CommonAttr {
    return CommonAttr(
        effectType = this.effectType,
        subType = this.subType ?: 0,
        source = this.source,
        title = this.title,
        description = this.descr,
        coverUrl = this.coverUrl?.toNativeCoverUrl() ?: CoverUrl.emptyCoverUrl,
        itemUrls = this.itemUrls,
        md5 = this.md5,
        effectId = this.effectId,
        id = this.id,
        hasFavorited = this.hasFavorited,
        thirdResourceId = this.thirdResourceId,
        publishSource = this.publishSource,
        aspectRatio = this.aspectRatio,
        extra = this.extra,
        businessInfo = this.businessInfo?.toNativeBusinessInfo() ?: SignBusinessInfo.emptyBusinessInfo,
        categoryIds = this.categoryIds,
        tags = this.tags,
        collectionIds = this.collectionIds,
        isBusiness = this.isBusiness,
        statistics = this.statistics?.toStatistics(),
        bizExtra = this.bizExtra,
        businessScope = this.businessScope,
        commercialScope = this.commercialScope,
        modelNames = this.modelNames,
        sdkExtra = this.sdkExtra,
        tagInfoList = this.tagList?.map { TagInfoModel(it.id, it.name) },
        artistBusinessLabel = this.businessLabel?.toArtistBusinessLabel() ?: ArtistBusinessLabel.emptyArtistBusinessLabel
    )
}

fun ArtistsCoverUrl.toNativeCoverUrl(): CoverUrl {
    return CoverUrl(
        small = this.smallUrl,
        staticImg = this.staticImgUrl
    )
}

/**
 * The generated jsonStr field becomes json_str on the native side. toArtistsBusinessInfo maps it
 * back by position.
 */
fun ArtistsBusinessInfo.toNativeBusinessInfo(): SignBusinessInfo {
    return SignBusinessInfo(
        json_str = this.jsonStr,
        sign = this.sign
    )
}

fun ArtistsSticker.toNativeSticker(): ArtistSticker {
    return ArtistSticker(
        previewCover = this.previewCover,
        trackThumbnail = this.trackThumbnail
    )
}

/**
 * genType becomes -1 when missing, and pgcSongs becomes an empty list when there is no PGC song
 * list. Beats falls back to Beats.emptyBeats.
 */
fun ArtistsSongItem.toNativeSongItem(): SongItem {
    return SongItem(
        status = this.status,
        album = this.album,
        duration = this.duration,
        beats = this.beats?.toNativeBeats() ?: Beats.emptyBeats,
        pgc_author_name = this.pgcAuthorName,
        pgcSongs = this.pgcSongList?.map {
            // Each PGC song's common attribute goes through the same conversion as a top-level
            // item, so it gets the same defaults (subType 0, empty cover and business info). A
            // missing author becomes ArtistAuthor.emptyAuthor.
            PgcSong(it.commonAttr.toNativeCommonAttr(), it.author?.toNativeAuthor() ?: ArtistAuthor.emptyAuthor)
        } ?: emptyList(),
        genType = this.genType ?: -1,
        tag = this.tag
    )
}

fun ArtistsBeats.toNativeBeats(): Beats {
    return Beats(
        beatUrl = this.beatUrl,
        melodyUrl = this.melodyUrl,
        default = this.defaultType,
        level = this.level,
        percent = this.percent
    )
}

fun ArtistsAuthor.toNativeAuthor(): ArtistAuthor {
    return ArtistAuthor(
        name = this.name,
        avatarUrl = this.avatarUrl,
        authorId = this.authorId,
        createTime = this.createTime,
        description = this.descr,
        defaultAvatarUrl = this.defaultAvatarUrl
    )
}

fun ArtistsCollection.toNativeCollection(): Collection {
    return Collection(
        resourceIdList = this.resourceIdList,
        tabIcon = this.tabIcon?.toNativeTabIcon() ?: TabIcon.emptyTabIcon
    )
}

fun ArtistsTabIcon.toNativeTabIcon(): TabIcon {
    return TabIcon(
        imageUrl = this.imageUrl,
        width = this.width,
        height = this.height
    )
}

/**
 * The transcoded video map keeps its keys, each value is converted, and the result is stored in
 * the native field named tabIcon. toArtistsVideo reads that field back into the transcoded slot.
 */
fun ArtistsVideo.toNativeVideo(): Video {
    return Video(
        originVideo = this.originVideo?.toNativeOriginVideo() ?: OriginVideo(),
        tabIcon = this.transcodedVideo.mapValues { it.value.toNativeOriginVideo() },
        videoSizeType = this.videoSizeType,
        duration = this.duration
    )
}

/**
 * The Long size is narrowed to Int here. toArtistsOriginVideo widens it back with toLong.
 */
fun ArtistsOriginVideo.toNativeOriginVideo(): OriginVideo {
    return OriginVideo(
        definition = this.definition,
        format = this.format,
        height = this.height,
        width = this.width,
        size = this.size.toInt(),
        videoUrl = this.videoUrl
    )
}

/**
 * Each material is itself a full effect item and is converted recursively through
 * toNativeEffectItem, so nested recipes are followed as deep as the data goes.
 */
fun ArtistsRecipe.toNativeRecipe(): ArtistRecipe {
    return ArtistRecipe(
        materials = this.materials.map { it.toNativeEffectItem() },
        video = this.video?.toNativeVideo() ?: Video.emptyVideo
    )
}

/**
 * Dependent resources become untyped maps held in resourceList. toArtistsTextTemplate turns them
 * back into typed objects.
 */
fun ArtistsTextTemplate.toNativeTextTemplate(): ArtistTextTemplate {
    return ArtistTextTemplate(
        resourceList = this.dependResourceList.map { it.toMap() },
        version = this.scriptTemplateVersion
    )
}

/**
 * The keys "type", "resource_id" and "source" must match the ones mapToDependResource reads back.
 * linkedMapOf keeps insertion order, so the entries stay in the order type, resource_id, source.
 */
fun ArtistsDependResource.toMap(): LinkedHashMap<String, Any> = linkedMapOf<String, Any>().apply {
    this["type"] = this@toMap.type
    this["resource_id"] = this@toMap.resourceId
    this["source"] = this@toMap.source
}

fun ArtistsSearchRsp.toNativeSearchRsp(): SearchRsp {
    return SearchRsp(
        docId = this.docId
    )
}

fun ArtistsFilter.toNativeFilter(): Filter {
    return Filter(
        selectedIconUrl = this.selectedIconUrl,
        backgroundColor = this.backgroundColor
    )
}

/**
 * Width and height are stored as strings, for example 720 becomes "720". toArtistsLargeImage
 * parses them back and uses 0 for text that is not a whole number.
 */
fun ArtistsLargeImage.toNativeLargeImage(): LargeImages {
    return LargeImages(
        imageUrl = this.imageUrl,
        imageUri = this.imageUri,
        staticImageUrl = this.staticImageUrl,
        width = this.width.toString(),
        height = this.height.toString()
    )
}

/**
 * A missing creative text becomes CreativeText.emptyCreativeText. The other fields are copied
 * unchanged.
 */
fun ArtistsAigcParams.toNativeAigcParams(): AigcTextParam {
    return AigcTextParam(
        generate = this.generate,
        prompt = this.prompt,
        model = this.model,
        seed = this.seed,
        creativeText = this.creativeText?.toNativeCreativeText() ?: CreativeText.emptyCreativeText
    )
}

fun AigcCreativeText.toNativeCreativeText(): CreativeText {
    return CreativeText(
        text = this.text,
        fontInfoParam = this.fontInfo.toNativeFontInfo()
    )
}

fun AigcFontInfo.toNativeFontInfo(): FontInfoParam {
    return FontInfoParam(
        resourceId = this.resourceId,
        source = this.source
    )
}

fun ArtistsImage.toNativeImage(): Image {
    return Image(
        format = this.format,
        largeImages = this.largeImages.map { it.toNativeLargeImage() }
    )
}

fun ArtistsTextAnimation.toNativeTextAnim(): ArtistTextAnim {
    return ArtistTextAnim(
        duration = this.duration,
        animationType = this.animationType
    )
}

fun ArtistsOrderInfo.toNativeOrderInfo(): ArtistOrderInfo {
    return ArtistOrderInfo(
        id = this.id,
        source = this.source
    )
}

/**
 * source is turned into text with toString. There is no matching reverse conversion below.
 */
fun ArtistsForbidDeleteInfo.toNativeForbidDeleteInfo(): ArtistForbidDeleteInfo {
    return ArtistForbidDeleteInfo(
        id = this.id,
        source = this.source.toString()
    )
}

/**
 * Builds the platform Effect straight from the generated item without going through
 * toNativeEffectItem. It reads commonAttr, author and the type-specific parts directly. panel is
 * passed on to every child, while childEffects and requestId apply only to this level.
 */
fun ArtistsEffectItem.toLvEffect(
    panel: String = "",
    childEffects: List<ArtistsEffectItem>? = null,
    requestId: String? = null
): Effect {
    val lvEffect = LvEffect()
    // id and fileUrl.uri both take the md5, so the md5 is also the name used in the local paths
    // below.
    lvEffect.extra = commonAttr.extra
    lvEffect.fileUrl = UrlModel().apply {
        uri = commonAttr.md5
        urlList = commonAttr.itemUrls
    }
    lvEffect.id = commonAttr.md5
    lvEffect.effectId = commonAttr.effectId
    // The icon list always holds exactly one entry, which is an empty string when there is no
    // cover.
    lvEffect.iconUrl = UrlModel().apply {
        urlList = mutableListOf(commonAttr.coverUrl?.smallUrl ?: "")
    }
    lvEffect.outerSelectedIcon = commonAttr.selectedIcon
    lvEffect.name = commonAttr.title
    lvEffect.resourceId = commonAttr.id
    // The zip path is the absolute path of the "effect" work subdirectory, then the value of
    // FileManager.a(), then the id plus ".zip". unzipPath uses the same prefix without the
    // extension. Both paths need id to be set first.
    lvEffect.zipPath = "${
        PolarisFileWrapper(
            com.mimenix.core.utils.DirectoryUtil.getWorkSubDir("effect")
        ).absolutePath
    }${
        FileManager.a()
    }${lvEffect.id}.zip"

    lvEffect.unzipPath = "${
        PolarisFileWrapper(
            com.mimenix.core.utils.DirectoryUtil.getWorkSubDir("effect")
        ).absolutePath
    }${
        FileManager.a()
    }${lvEffect.id}"

    lvEffect.resourceId

    lvEffect.panel = panel
    // The artist-specific fields go through extension setters, separate from the plain LvEffect
    // properties set alongside them.
    lvEffect.setSourcePlatform(commonAttr.source)
    lvEffect.setBizExtra(commonAttr.bizExtra)
    // A missing subType defaults to 0, the same default toNativeCommonAttr uses.
    lvEffect.setSubType(commonAttr.subType ?: 0)
    lvEffect.setArtistEffectType(commonAttr.effectType)
    // The LvEffect effectType is 1 for collection types and 0 otherwise. The exact artist type is
    // kept separately through setArtistEffectType here and effectTypeEx further down.
    lvEffect.effectType = if (ArtistsEffectUtils.isCollection(commonAttr.effectType)) 1 else 0
    lvEffect.setHasFavorite(commonAttr.hasFavorited)
    lvEffect.setDescription(commonAttr.descr)
    // When there is no author, avatar, name and id are set to empty strings.
    lvEffect.setAvatar(author?.avatarUrl ?: "")
    lvEffect.setAuthorName(author?.name ?: "")
    lvEffect.setAuthorId(author?.authorId ?: "")
    lvEffect.sdkExtra = commonAttr.sdkExtra
    lvEffect.devicePlatform = commonAttr.devicePlatform
    // The VIP flag is found by converting the whole commonAttr to native and asking
    // CommonAttr.isVip. The result is reused at the end, so the conversion runs only once.
    val isVip = CommonAttr.isVip(commonAttr.toNativeCommonAttr())
    lvEffect.isVip = isVip
    lvEffect.tags = commonAttr.tags
    lvEffect.tagList = commonAttr.tagList ?: emptyList()
    lvEffect.setIsBusiness(commonAttr.isBusiness)
    lvEffect.setAddSourceEx(commonAttr.publishSource)
    lvEffect.publishTime = commonAttr.createTime
    // requirements and requirements_sec get the same list. modelNames and model_names likewise get
    // the same string, which the block below may replace.
    lvEffect.requirements = commonAttr.requirements
    lvEffect.requirements_sec = commonAttr.requirements
    lvEffect.modelNames = commonAttr.modelNames
    lvEffect.model_names = commonAttr.modelNames
    // 0 means there is no third-party id, so 0L gives "" while 98765L gives "98765".
    lvEffect.thirdResourceId = commonAttr.thirdResourceId.takeIf { it != 0L }?.toString() ?: ""

    // Runs only when modelNames is empty and sdkModel has entries. It builds a JSON object with an
    // alg_model array and writes it to all three model-name fields, replacing the values set just
    // above. For sdkModel ["face", "hand"], the builder holds "face","hand", before
    // removeTrailingChar is applied, and that text is wrapped as the array contents.
    if (commonAttr.modelNames.isEmpty() && commonAttr.sdkModel.isNotEmpty()) {
        val modelNamesBuilder = StringBuilder()
        commonAttr.sdkModel.forEach { modelName ->
            modelNamesBuilder.append('"').append(modelName).append('"').append(',')
        }
        modelNamesBuilder.removeTrailingChar()
        lvEffect.modelNames = "{\"alg_model\":[$modelNamesBuilder]}"
        lvEffect.model_names = "{\"alg_model\":[$modelNamesBuilder]}"
        lvEffect.model_names_sec = "{\"alg_model\":[$modelNamesBuilder]}"
    }

    // Children are converted with only panel, so their own child lists and request id stay unset.
    // children lists the effectIds in the same order as childEffects.
    if (childEffects != null) {
        lvEffect.childEffects = childEffects.map { it.toLvEffect(panel) }
        lvEffect.children = childEffects.map { it.commonAttr.effectId }
    }
    if (requestId != null) {
        lvEffect.setRequestId(requestId)
    }
    val effectType = commonAttr.effectType
    // Picks the type-specific branch from the artist effect type. Each branch does nothing when
    // its part is null. Unknown types are only logged, and the common fields set above and below
    // still apply.
    when {
        effectType == com.mimenix.effectplatform.artist.Constants.EffectType.Sticker.id -> {
            sticker?.let {
                lvEffect.setPreviewCoverEx(it.previewCover)
                lvEffect.setTrackThumbnail(it.trackThumbnail)
            }
        }

        // The three digital-human-like types share one branch, which stores the generated
        // digitalHuman part serialized by toJson7.
        effectType == com.mimenix.effectplatform.artist.Constants.EffectType.DigitalHumanPGC.id || effectType == com.mimenix.effectplatform.artist.Constants.EffectType.DigitalHuman.id ||
                effectType == com.mimenix.effectplatform.artist.Constants.EffectType.ClothAvatar.id -> {
            digitalHuman?.let {
                lvEffect.setDigitHuman(it.toJson7())
            }
        }

        // Replaces the sdkExtra set earlier with the serialized text template and also stores the
        // collection ids.
        effectType == com.mimenix.effectplatform.artist.Constants.EffectType.TextTemplate.id -> {
            textTemplate?.let {
                lvEffect.sdkExtra = it.toJson7()
                lvEffect.isPreRendered()
                lvEffect.setCollectionIds(commonAttr.collectionIds)
            }
        }

        effectType == com.mimenix.effectplatform.artist.Constants.EffectType.Filter.id -> {
            filter?.let {
                // Uses the filter's own selected icon. When that is empty it falls back to the
                // small cover URL, and then to an empty string.
                lvEffect.setSelectedIcon(it.selectedIconUrl.ifEmpty {
                    commonAttr.coverUrl?.smallUrl ?: ""
                })
                lvEffect.setBackgroundColor(it.backgroundColor)
            }
        }

        else -> {
            BLog.d("ArtistEffectItemConverter", "unsupported artistToNative type: ${commonAttr.effectType}")
        }
    }

    // These fields are set after the when block, so every effect type gets them.
    lvEffect.setBusinessLabel(commonAttr.businessLabel?.toArtistBusinessLabel() ?: ArtistBusinessLabel.emptyArtistBusinessLabel)
    lvEffect.isVipEx = isVip

    lvEffect.effectTypeEx = commonAttr.effectType
    lvEffect.businessInfoStr = commonAttr.businessInfo?.jsonStr
    // The image is converted to the native Image before serializing, so the stored JSON has the
    // native shape. The value is an empty string when there is no image.
    lvEffect.setLargeImagesKeyEx(image?.toNativeImage()?.toJson7() ?: "")
    // The usage count is 0 when statistics are missing.
    lvEffect.setUsageCountInTemplate(commonAttr.statistics?.toStatistics()?.usageCountInTemplate ?: 0)
    return lvEffect
}

/**
 * The category icon is wrapped as a one-URL list, and icon_selected refers to the same UrlModel
 * object. The numeric categoryId is stored as a string.
 */
fun ArtistsCategoryData.toCategoryModel(): EffectCategoryModel {
    return EffectCategoryModel().also {
        it.icon = com.ss.ugc.effectplatform.model.UrlModel(mutableListOf(this.categoryIcon))
        it.icon_selected = it.icon
        it.id = this.categoryId.toString()
        it.key = this.categoryKey
        it.name = this.categoryName
        it.extra = this.categoryExtra
    }
}

/**
 * The constructor is called positionally, so the argument order must match ArtistsEffectItem
 * exactly. Slots with no native counterpart get null, and word art is always a new empty
 * ArtistsWordArt.
 */
fun ArtistEffectItem.toArtistsEffectItem(): ArtistsEffectItem {
    return ArtistsEffectItem(
        this.commonAttr.toArtistsCommonAttr(),
        null,
        this.sticker.toArtistsSticker(),
        ArtistsWordArt(),
        this.audioEffect.toArtistsSongItem(),
        this.song.toArtistsSongItem(),
        this.author.toArtistsAuthor(),
        this.font.toArtistsFont(),
        this.collection.toArtistsCollection(),
        this.video.toArtistsVideo(),
        this.recipe.toArtistsRecipe(),
        this.textTemplate.toArtistsTextTemplate(),
        this.searchRsp.toArtistsSearchRsp(),
        this.categoryId,
        this.categoryName,
        this.filePath,
        this.artisSdkExtra,
        this.filter.toArtistsFilter(),
        this.image.toArtistsImage(),
        null,
        this.textAnim.toArtistsTextAnimation(),
        null,
        this.orderInfo.toArtistsOrderInfo(),
        this.aigcParam?.toArtistsAigcParams(),
        this.artistDigitalHuman.toArtistDigitalHuman(),
        this.cloneTimbre.toArtistsCloneTimbre(),
        this.videoAnim.toNativeAnimation()
    )
}

/**
 * Every argument is positional. Each incoming list is copied into a new ArrayList, so later
 * changes to the native lists do not reach the result, and a null list becomes empty. Slots the
 * native class has no field for get 0, 0L, "", empty lists or an ArtistsCopyright of empty
 * strings. The VIP flag is recomputed with CommonAttr.isVip.
 */
fun CommonAttr.toArtistsCommonAttr(): ArtistsCommonAttr {
    return ArtistsCommonAttr(
        effectType,
        source,
        title,
        description,
        coverUrl.toArtistsCoverUrl(),
        itemUrls?.let { ArrayList(it) } ?: ArrayList(),
        md5,
        effectId,
        id,
        hasFavorited,
        0L,
        statistics?.toNativeStatistics(),
        thirdResourceId,
        publishSource,
        aspectRatio,
        extra,
        bizExtra,
        isBusiness,
        ArrayList(),
        businessInfo.toArtistsBusinessInfo(),
        0,
        ArtistsCopyright("", "", ""),
        this.categoryIds?.let { ArrayList<Int>(it) } ?: ArrayList(),
        this.tags?.let { ArrayList<String>(it) } ?: ArrayList(),
        this.collectionIds?.let { ArrayList<String>(it) } ?: ArrayList(),
        0L,
        "",
        ArrayList(),
        "",
        CommonAttr.isVip(this),
        "",
        itemLanguage,
        ArrayList(),
        "",
        this.requirements?.let { ArrayList<String>(it) } ?: ArrayList(),
        this.modelNames,
        this.subType,
        this.tagInfoList?.map { it.toNativeTagInfo() }?.toCollection(ArrayList()) ?: ArrayList(),
        this.artistBusinessLabel.toNativeBusinessLabel()
    )
}

fun CoverUrl.toArtistsCoverUrl(): ArtistsCoverUrl {
    return ArtistsCoverUrl(
        this.small,
        this.staticImg
    )
}

fun SignBusinessInfo.toArtistsBusinessInfo(): ArtistsBusinessInfo {
    return ArtistsBusinessInfo(
        this.json_str,
        this.sign
    )
}

fun ArtistSticker.toArtistsSticker(): ArtistsSticker {
    return ArtistsSticker(
        this.previewCover,
        this.trackThumbnail
    )
}

/**
 * A null PGC song list becomes an empty ArrayList. Each entry goes back through toPgcSongListInfo.
 */
fun SongItem.toArtistsSongItem(): ArtistsSongItem {
    return ArtistsSongItem(
        this.status,
        this.album,
        this.duration,
        this.beats?.toArtistsBeats(),
        this.pgc_author_name,
        this.copyright_limit,
        this.pgcSongs?.map { it.toPgcSongListInfo() }?.toCollection(ArrayList()) ?: ArrayList(),
        this.genType,
        this.tag
    )
}

fun Beats.toArtistsBeats(): ArtistsBeats {
    return ArtistsBeats(
        this.beatUrl,
        this.melodyUrl,
        this.default,
        this.level,
        this.percent
    )
}

fun ArtistFont.toArtistsFont(): ArtistsFont {
    return ArtistsFont(
        this.fontUri,
        this.fontWeight
    )
}

/**
 * The effect type slot is always the Invalid id and the second list is always empty. Only resource
 * ids and the tab icon come from the native value.
 */
fun Collection.toArtistsCollection(): ArtistsCollection {
    return ArtistsCollection(
        ArrayList(this.resourceIdList),
        com.mimenix.effectplatform.artist.Constants.EffectType.Invalid.id,
        ArrayList(),
        this.tabIcon.toArtistsTabIcon()
    )
}

fun TabIcon.toArtistsTabIcon(): ArtistsTabIcon {
    return ArtistsTabIcon(
        this.imageUrl,
        this.width,
        this.height
    )
}

/**
 * Any null count becomes 0, for example a missing addCount is sent as 0.
 */
fun com.mimenix.effectplatform.artist.data.Statistics.toNativeStatistics(): Statistics {
    return Statistics(
        this.favoriteCount ?: 0,
        this.usageCount ?: 0,
        this.addCount ?: 0,
        this.usageCountInTemplate ?: 0
    )
}

/**
 * The native tabIcon map is copied into a HashMap as the transcoded videos. The millisecond slot
 * is derived as duration * 1000, so 12 becomes 12000, and the video id slot is empty.
 */
fun Video.toArtistsVideo(): ArtistsVideo {
    return ArtistsVideo(
        this.originVideo.toArtistsOriginVideo(),
        hashMapOf<String, ArtistsOriginVideo>().apply {
            putAll(this@toArtistsVideo.tabIcon.mapValues { it.value.toArtistsOriginVideo() })
        },
        this.videoSizeType,
        this.duration,
        this.duration * 1000,
        ""
    )
}

fun OriginVideo.toArtistsOriginVideo(): ArtistsOriginVideo {
    return ArtistsOriginVideo(
        this.definition,
        this.format,
        this.height,
        this.width,
        this.size.toLong(),
        this.videoUrl
    )
}

/**
 * Delegates the whole recipe conversion to RecipeConverter.
 */
fun ArtistRecipe.toArtistsRecipe(): ArtistsRecipe {
    return RecipeConverter(this)
}

/**
 * resourceList is read defensively. If it is not a list, the result is empty, and list items that
 * are not maps are skipped. A null version becomes an empty string.
 */
fun ArtistTextTemplate.toArtistsTextTemplate(): ArtistsTextTemplate {
    val dependResourcesList = (this.resourceList as? List<*>)?.let { dependResourceList ->
        dependResourceList.mapNotNullTo(ArrayList<ArtistsDependResource>()) { dependResource ->
            (dependResource as? Map<*, *>)?.mapToDependResource()
        }
    } ?: ArrayList()
    val scriptTemplateVersion = this.version ?: ""
    return ArtistsTextTemplate(
        dependResourcesList,
        scriptTemplateVersion
    )
}

/**
 * Missing keys or values of another type fall back to "" or -1. For example, a map holding only
 * "type" to "font" gives resourceId "", source -1 and type "font". The constructor order
 * (resourceId, source, type) differs from the order toMap inserts the keys.
 */
fun Map<*, *>.mapToDependResource(): ArtistsDependResource {
    val resourceId = (this["resource_id"] as? String) ?: ""
    val source = (this["source"] as? Int) ?: -1
    val type = (this["type"] as? String) ?: ""
    return ArtistsDependResource(
        resourceId,
        source,
        type
    )
}

fun SearchRsp.toArtistsSearchRsp(): ArtistsSearchRsp {
    return ArtistsSearchRsp(
        this.docId
    )
}

fun Filter.toArtistsFilter(): ArtistsFilter {
    return ArtistsFilter(
        this.selectedIconUrl,
        this.backgroundColor
    )
}

/**
 * Width and height strings are parsed back to Int: "1080" becomes 1080, while "" or "auto" becomes
 * 0.
 */
fun LargeImages.toArtistsLargeImage(): ArtistsLargeImage {
    return ArtistsLargeImage(
        this.imageUrl,
        this.staticImageUrl,
        this.imageUri,
        this.width.toIntOrNull() ?: 0,
        this.height.toIntOrNull() ?: 0
    )
}

/**
 * A null largeImages list gives an empty list instead of failing.
 */
fun Image.toArtistsImage(): ArtistsImage {
    val largeImages = ArrayList<ArtistsLargeImage>()
    this.largeImages?.mapTo(largeImages) { it.toArtistsLargeImage() }
    return ArtistsImage(
        this.format,
        largeImages
    )
}

fun ArtistTextAnim.toArtistsTextAnimation(): ArtistsTextAnimation {
    return ArtistsTextAnimation(
        this.duration,
        this.animationType
    )
}

fun ArtistOrderInfo.toArtistsOrderInfo(): ArtistsOrderInfo {
    return ArtistsOrderInfo(
        this.id,
        this.source
    )
}

/**
 * Missing mask or preview videos get DigitalHumanVideo.getEmpty(), and a missing preview image
 * gets the empty picture constant.
 */
fun DigitalHuman.toNativeDigitalHuman(): ArtistDigitalHuman {
    return ArtistDigitalHuman(
        gender = this.gender,
        toneType = this.toneType,
        voiceType = this.voiceType,
        lowVersionVoice = this.lowVersionVoice,
        lowVersionVoiceType = this.lowVersionVoiceType,
        maskVideo = this.maskVideo?.toDigitalHumanVideo() ?: DigitalHumanVideo.getEmpty(),
        previewVideo = this.previewVideo?.toDigitalHumanVideo() ?: DigitalHumanVideo.getEmpty(),
        cvLabKey = this.cvLabKey,
        jsonFaceShot = this.faceShot,
        previewImage = this.previewImage?.toNativeDigitalHumanPicture() ?: DigitalHumanPicture.emptyDigitalHumanPicture,
        hasRealBg = this.hasRealBg,
        voiceSource = this.voiceSource,
        voiceResourceId = this.voiceResourceId
    )
}

/**
 * The Long width and height are narrowed to Int for the generated type.
 */
fun DigitalHumanPicture.toArtistsPreviewImage(): ArtistsPreviewImage {
    return ArtistsPreviewImage(
        this.imageUri,
        this.imageUrl,
        this.width.toInt(),
        this.height.toInt(),
        this.staticImageUrl
    )
}

fun ArtistsPreviewImage.toNativeDigitalHumanPicture(): DigitalHumanPicture {
    return DigitalHumanPicture(
        imageUri = this.imageUri,
        imageUrl = this.imageUrl,
        staticImageUrl = this.staticImageUrl,
        height = this.height.toLong(),
        width = this.width.toLong()
    )
}

/**
 * Positional order matters here: the scalar fields come first, followed by mask video, preview
 * video and preview image.
 */
fun ArtistDigitalHuman.toArtistDigitalHuman() = DigitalHuman(
    this.gender,
    this.toneType,
    this.voiceType,
    this.lowVersionVoice,
    this.lowVersionVoiceType,
    this.cvLabKey,
    this.jsonFaceShot,
    this.hasRealBg,
    this.voiceSource,
    this.voiceResourceId,
    this.maskVideo.digitalHumanVideoToArtists(),
    this.previewVideo.digitalHumanVideoToArtists(),
    this.previewImage.toArtistsPreviewImage()
)

/**
 * The transcoded map always has exactly these five keys, one per fixed resolution field.
 * toDigitalHumanVideo reads the same keys back. videoSizeType is narrowed to Int.
 */
fun DigitalHumanVideo.digitalHumanVideoToArtists(): ArtistsVideo {
    return ArtistsVideo(
        this.originVideo.digitalHumanSingleVideoToArtists(),
        hashMapOf(
            "1080p" to this.transcodedVideo.video1080.digitalHumanSingleVideoToArtists(),
            "720p" to this.transcodedVideo.video720.digitalHumanSingleVideoToArtists(),
            "540p" to this.transcodedVideo.video540.digitalHumanSingleVideoToArtists(),
            "480p" to this.transcodedVideo.video480.digitalHumanSingleVideoToArtists(),
            "360p" to this.transcodedVideo.video360.digitalHumanSingleVideoToArtists()
        ),
        this.videoSizeType.toInt(),
        this.duration,
        this.durationMs,
        this.videoId
    )
}

/**
 * Height and width are narrowed to Int, while size is passed through unchanged.
 */
fun DigitalHumanSingleVideo.digitalHumanSingleVideoToArtists(): ArtistsOriginVideo {
    return ArtistsOriginVideo(
        this.definition,
        this.format,
        this.height.toInt(),
        this.width.toInt(),
        this.size,
        this.videoUrl
    )
}

fun PgcSong.toPgcSongListInfo(): PgcSongListInfo {
    return PgcSongListInfo(
        this.commonAttr.toArtistsCommonAttr(),
        this.author.toArtistsAuthor()
    )
}

fun TagInfoModel.toNativeTagInfo(): TagInfo {
    return TagInfo(
        this.id,
        this.name
    )
}

fun com.lemon.librespool.model.gen.BusinessLabel.toArtistBusinessLabel(): ArtistBusinessLabel {
    return ArtistBusinessLabel(
        labelName = this.labelName,
        vipHotRank = this.vipHotRank
    )
}

fun ArtistBusinessLabel.toNativeBusinessLabel(): BusinessLabel {
    return BusinessLabel(
        this.labelName,
        this.vipHotRank
    )
}

fun CloneTimbre.toArtistsCloneTimbre(): ArtistCloneTimbre {
    return ArtistCloneTimbre(
        this.speakerId,
        this.speakerIdList
    )
}

fun ArtistCloneTimbre.toNativeCloneTimbre(): CloneTimbre {
    return CloneTimbre(
        speakerId = this.speakerId,
        speakerIdList = this.speakerIdList
    )
}

fun CreativeText.toAigcCreativeText(): AigcCreativeText {
    return AigcCreativeText(
        this.text,
        this.fontInfoParam.toAigcFontInfo()
    )
}

fun FontInfoParam.toAigcFontInfo(): AigcFontInfo {
    return AigcFontInfo(
        this.resourceId,
        this.source
    )
}

fun ArtistsOriginVideo.toNativeSingleVideo(): DigitalHumanSingleVideo {
    return DigitalHumanSingleVideo(
        videoUrl = this.videoUrl,
        format = this.format,
        definition = this.definition,
        height = this.height.toLong(),
        width = this.width.toLong(),
        size = this.size
    )
}

fun ArtistVideoAnim.toNativeAnimation(): Animation {
    return Animation(
        this.animationType
    )
}

/**
 * Each resolution is looked up by the same five keys digitalHumanVideoToArtists writes. A missing
 * key gives EmptyDigitalHumanSingleVideo, and any other keys in the map are ignored.
 */
fun ArtistsVideo.toDigitalHumanVideo(): DigitalHumanVideo {
    return DigitalHumanVideo(
        originVideo = this.originVideo?.toNativeSingleVideo() ?: DigitalHumanSingleVideo.EmptyDigitalHumanSingleVideo,
        transcodedVideo = DigitalHumanTranscodeVideo(
            video1080 = this.transcodedVideo["1080p"]?.toNativeSingleVideo() ?: DigitalHumanSingleVideo.EmptyDigitalHumanSingleVideo,
            video720 = this.transcodedVideo["720p"]?.toNativeSingleVideo() ?: DigitalHumanSingleVideo.EmptyDigitalHumanSingleVideo,
            video540 = this.transcodedVideo["540p"]?.toNativeSingleVideo() ?: DigitalHumanSingleVideo.EmptyDigitalHumanSingleVideo,
            video480 = this.transcodedVideo["480p"]?.toNativeSingleVideo() ?: DigitalHumanSingleVideo.EmptyDigitalHumanSingleVideo,
            video360 = this.transcodedVideo["360p"]?.toNativeSingleVideo() ?: DigitalHumanSingleVideo.EmptyDigitalHumanSingleVideo
        ),
        videoSizeType = this.videoSizeType.toLong(),
        duration = this.duration,
        durationMs = this.durationMs,
        videoId = this.videoId
    )
}

/**
 * Only generate, prompt, model, seed and the creative text carry data. Every other slot is filled
 * with "", 0.0 or 0L.
 */
fun AigcTextParam.toArtistsAigcParams(): ArtistsAigcParams {
    return ArtistsAigcParams(
        this.generate,
        this.prompt,
        "",
        this.model,
        0.0,
        this.seed,
        0L,
        "",
        0.0,
        0.0,
        0L,
        this.creativeText.toAigcCreativeText()
    )
}

/**
 * Fields are mapped by position in the same order toNativeAuthor reads them, with description
 * going back into the descr slot.
 */
fun ArtistAuthor.toArtistsAuthor(): ArtistsAuthor {
    return ArtistsAuthor(
        this.name,
        this.avatarUrl,
        this.authorId,
        this.createTime,
        this.description,
        this.defaultAvatarUrl
    )
}
