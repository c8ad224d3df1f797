package com.mimenix.gallery.utils

import com.mimenix.core.ext.isNotEmpty
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.data.ArtistAuthor
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.artist.data.CommonAttr
import com.mimenix.effectplatform.artist.data.CoverUrl
import com.mimenix.effectplatform.artist.data.OriginVideo
import com.mimenix.effectplatform.artist.data.Video
import com.mimenix.effectplatform.brand.BrandEffectItem
import com.mimenix.effectplatform.brand.BrandResourceType
import com.mimenix.gallery.materiallib.CopyRightInfo
import com.mimenix.gallery.materiallib.MaterialDownloader
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.log.BLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ArtistEffectItemConvertUIMaterialUtils {


    /**
     * Returns the video URL of the entry with the largest size and ignores the string keys.
     * Entries are re-keyed by size, with a null size counting as 0. When two entries share a size,
     * mapKeys keeps the later one, so the last in iteration order wins. Example: {"a": size 100,
     * "b": size 300} becomes {100: a, 300: b}; the max is 300, so b's videoUrl is returned.
     */
    private fun findLargestVideoUrl(map: Map<String, OriginVideo>?): String? {
        // This check must come before maxOf, which throws on an empty collection.
        if (map.isNullOrEmpty()) return null

        // 将 Map<String, OriginVideo> 转换为 Map<Int, OriginVideo>，使用 OriginVideo 的 size 作为键
        val intKeyMap = map.mapKeys { it.value?.size ?: 0 }

        // 找到最大的 size
        val maxKey = intKeyMap.keys.maxOf { it }

        // 返回最大 size 对应的 videoUrl
        return intKeyMap[maxKey]?.videoUrl
    }

    /**
     * Builds a UIMaterialItem from an artist effect, or returns null when the effect is neither a
     * video nor an image. The scene argument changes only the category fields; the search
     * arguments and filters are copied onto the item as given.
     */
    fun convertArtistEffectToUiItem(
        effect: ArtistEffectItem,
        scene: String = "",
        yikai: Boolean = false,
        keywordSource: String = "",
        searchKeyword: String = "",
        searchRank: Int = -1,
        searchId: String = "",
        filters: Map<String, String>? = null
    ): UIMaterialItem? {
        // 5: 视频, 9: 图片
        val type = when (Constants.EffectType.fromValue(effect.commonAttr.effectType)) {
            Constants.EffectType.Video -> 5
            Constants.EffectType.Image -> 9
            else -> {
                // Any other effect type ends the conversion with null, so callers must handle a
                // missing item.
                BLog.e("EffectItem2ConvertUIMaterialUtils", "the effect type is error")
                return null
            }
        }

        val downloadUrl = when (type) {
            // Images use the last of their item URLs; an empty or null list gives a null download
            // URL.
            9 -> effect.commonAttr.itemUrls?.lastOrNull()
            // Videos prefer the largest-size entry in tabIcon and fall back to the origin video
            // URL when that map is empty or the lookup yields null.
            5 ->  findLargestVideoUrl(effect.video.tabIcon) ?: effect.video.originVideo.videoUrl
            else -> null
        }

        // The search, favorites and text-to-image scenes replace the effect's own category with a
        // fixed id. Any other scene, including the default empty string, keeps effect.categoryId.
        val materialSourceCategoryId = when (scene) {
            "effect_search" -> "search" //搜索
            "effect_collection" -> "favorite" //收藏
            "material_text_to_image" -> Constants.AIGCType.AIGCTypeTextToImage.type //文生图
            else -> effect.categoryId
        }

        // Names follow the same scene mapping as the ids; the text-to-image scene reuses the AIGC
        // type value as its name.
        val materialSourceCategoryName = when (scene) {
            "effect_search" -> "搜索"
            "effect_collection" -> "收藏"
            "material_text_to_image" -> Constants.AIGCType.AIGCTypeTextToImage.type
            else -> effect.categoryName
        }
        // The tag is set only when the caller passes yikai and the effect's source is 1; otherwise
        // fromWhere stays empty.
        val yikaiTag = if (yikai && effect.commonAttr.source == 1) {
            "yikai"
        } else {
            ""
        }

        val uiMaterialItem = UIMaterialItem(
            id = effect.id,
            type = type,
            name = effect.commonAttr.title,
            categoryId = materialSourceCategoryId,
            categoryName = materialSourceCategoryName,
            duration = effect.video.duration,
            thumbnailUrl = effect.commonAttr.coverUrl.small,
            downloadUrl = downloadUrl,
            fromWhere = yikaiTag,
            publishSource = effect.commonAttr.publishSource,
            businessInfo = with(CommonAttr) { effect.commonAttr.toBusinessInfo() },
            signBusinessInfo = effect.commonAttr.businessInfo
        )
        // Joins effect id and source, so id "abc" with source 1 gives "abc_1", and the same id
        // from different sources gets distinct download ids.
        uiMaterialItem.downloadId = effect.id + "_" + effect.commonAttr.source


        // The cover size comes from the origin video even for image effects.
        uiMaterialItem.coverHeight = effect.video.originVideo.height
        uiMaterialItem.coverWidth = effect.video.originVideo.width
        uiMaterialItem.hasFavorite = effect.commonAttr.hasFavorited

        val copyRightInfo =
            CopyRightInfo(
                source = CopyRightInfo.Source.fromValue(effect.commonAttr.source),
                artistName = if (effect.commonAttr.copyright.artistName.isNotEmpty()) effect.commonAttr.copyright.artistName else effect.author.name,
                avatarUrl = effect.author.avatarUrl,
                sourcePlatform = effect.commonAttr.publishSource,
                artistId = effect.author.authorId,
                copyrightText = effect.commonAttr.copyright.copyrightText,
                copyrightLogo = effect.commonAttr.copyright.copyrightLogo
            )
        uiMaterialItem.copyRightInfo = copyRightInfo
        uiMaterialItem.source = effect.commonAttr.source

        // For material already on disk, extractInfo runs in a GlobalScope coroutine that is not
        // awaited, so the returned item may not yet hold the extracted data.
        if (MaterialDownloader.isDownloaded(uiMaterialItem)) {
            val filePath = MaterialDownloader.getFilePath(uiMaterialItem)
            GlobalScope.launch {
                uiMaterialItem.extractInfo(filePath)
            }
        }
        uiMaterialItem.effectId = effect.effectId
        uiMaterialItem.effectName = effect.title
        uiMaterialItem.sourcePlatform = effect.commonAttr.publishSource
        uiMaterialItem.originMaterialId = effect.orderInfo.id

        val ccRightInfo =
            CopyRightInfo(
                source = CopyRightInfo.Source.fromValue(effect.commonAttr.source),
                artistName = effect.commonAttr.copyright.artistName,
                avatarUrl = effect.author.avatarUrl.ifEmpty { effect.commonAttr.copyright.copyrightLogo },
                sourcePlatform = effect.commonAttr.copyright.copyrightText,
                artistId = effect.author.authorId,
                copyrightText = effect.commonAttr.copyright.copyrightText,
                copyrightLogo = effect.commonAttr.copyright.copyrightLogo
            )
        uiMaterialItem.ccCopyRightInfo = ccRightInfo
        uiMaterialItem.keywordSource = keywordSource
        uiMaterialItem.searchKeyword = searchKeyword
        uiMaterialItem.searchRank = searchRank
        uiMaterialItem.searchId = searchId
        uiMaterialItem.requestId = effect.commonAttr.requestId
        uiMaterialItem.aigcType = Constants.AIGCType.fromValue(effect.commonAttr.aigcType)
        // -1 marks a missing statistics block.
        uiMaterialItem.usageCount = effect.commonAttr.statistics?.usageCount ?: -1
        // Filter keys and values become two comma-joined strings in the map's iteration order, so
        // {"style":"anime","ratio":"1:1"} gives "style,ratio" and "anime,1:1". A null map gives
        // two empty strings.
        uiMaterialItem.filterCategory =
            filters?.keys?.let { allKeys -> allKeys.joinToString(",") }.orEmpty()
        uiMaterialItem.filterDetail =
            filters?.values?.let { allValues -> allValues.joinToString(",") }.orEmpty()
        return uiMaterialItem
    }

    /**
     * Uses every default argument: the scene is empty, so the effect's own category is kept, and
     * there is no search context, no filters and no yikai tag.
     */
    fun convertToUIMaterialItem(effect: ArtistEffectItem): UIMaterialItem? = convertArtistEffectToUiItem(effect)

    /**
     * Maps a brand effect to a UI item: video resources become type 5 and logos type 9. Any other
     * resource type logs an error and yields null.
     */
    fun convertBrandEffectToUiItem(effect: BrandEffectItem, groupId: String): UIMaterialItem? {
        val type = if (effect.resourceType == BrandResourceType.Video.id) {
            5

        } else if (effect.resourceType == BrandResourceType.Logo.id) {
            9

        } else {
            BLog.e("EffectItem2ConvertUIMaterialUtils", "the effect type is error")
            return null
        }

        // Only video resources carry a duration; logos get 0.
        val uiMaterialItem =
            UIMaterialItem(
                id = effect.id,
                type = type,
                name = effect.commonAttr.title,
                categoryId = "brand",
                categoryName = "品牌素材",
                duration = (if (effect.resourceType == BrandResourceType.Video.id) effect.video.duration else 0),
                thumbnailUrl = effect.commonAttr.coverUrl.small,
                downloadUrl = effect.commonAttr.downloadInfo.url
            )
        // The "brand_" prefix keeps brand download ids apart from artist ones, which have the form
        // id_source.
        uiMaterialItem.downloadId =
            "brand_" + effect.id + "_" + effect.commonAttr.resourceType
        // Brand items always get source 9, whatever the effect's own attributes say.
        uiMaterialItem.source = 9
        uiMaterialItem.groupId = groupId
        uiMaterialItem.format = effect.commonAttr.format
        uiMaterialItem.start = effect.start
        uiMaterialItem.exDuration = effect.exDuration
        return uiMaterialItem
    }

    /**
     * Logo-only variant of the brand conversion: non-logo resources yield null. A logo's result
     * matches convertBrandEffectToUiItem's except that exDuration is forced to 0.
     */
    fun convertBrandLogoItem(
        effect: BrandEffectItem,
        groupId: String
    ): UIMaterialItem? {
        if (effect.resourceType == BrandResourceType.Logo.id) {
            val uiMaterialItem =
                UIMaterialItem(
                    id = effect.id,
                    type = 9,
                    name = effect.commonAttr.title,
                    categoryId = "brand",
                    categoryName = "品牌素材",
                    duration = 0,
                    thumbnailUrl = effect.commonAttr.coverUrl.small,
                    downloadUrl = effect.commonAttr.downloadInfo.url
                )
            uiMaterialItem.downloadId =
                "brand_" + effect.id + "_" + effect.commonAttr.resourceType
            uiMaterialItem.source = 9
            uiMaterialItem.groupId = groupId
            uiMaterialItem.format = effect.commonAttr.format
            uiMaterialItem.start = effect.start
            uiMaterialItem.exDuration = 0
            return uiMaterialItem
        } else {
            BLog.e("EffectItem2ConvertUIMaterialUtils", "the effect type is error")
            return null
        }

    }

    /**
     * Rebuilds an ArtistEffectItem from a UI item. The UI type code is passed through as
     * effectType, and null strings become empty strings.
     */
    fun toArtistEffectItem(
        uiItem: UIMaterialItem,
    ): ArtistEffectItem {
        val commonAttr = CommonAttr(
            effectType = uiItem.type,
            source = uiItem.source,
            title = uiItem.name ?: "",
            coverUrl = CoverUrl(uiItem.thumbnailUrl ?: ""),
            // 图片类型才带下载地址
            itemUrls = if (uiItem.type == 9) {
                // Only image items keep their download URL, as a one-element itemUrls list; a null
                // or empty URL gives an empty list.
                uiItem.downloadUrl?.takeIf { it.isNotEmpty() }?.let { listOf(it) } ?: emptyList()
            } else {
                emptyList()
            },
            id = uiItem.id,
            hasFavorited = uiItem.hasFavorite,
            publishSource = uiItem.publishSource ?: "",
            businessInfo = uiItem.signBusinessInfo
        )
        commonAttr.requestId = uiItem.requestId
        commonAttr.aigcType = uiItem.aigcType.type

        val video = Video(
            originVideo = OriginVideo(
                height = uiItem.coverHeight,
                width = uiItem.coverWidth,
                videoUrl = if (uiItem.type == 5) {
                    // The download URL goes back into originVideo only for type 5; other types get
                    // an empty video URL.
                    uiItem.downloadUrl ?: ""
                } else {
                    ""
                }
            ),
            duration = uiItem.duration
        )

        val author = ArtistAuthor(
            name = uiItem.copyRightInfo?.artistName ?: "",
            avatarUrl = uiItem.copyRightInfo?.avatarUrl ?: ""
        )

        return ArtistEffectItem(
            commonAttr = commonAttr,
            video = video,
            author = author,
            categoryId = uiItem.categoryId ?: "",
            categoryName = uiItem.categoryName ?: ""
        )
    }
}
