package com.mimenix.gallery.materiallib

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.data.SignBusinessInfo
import com.mimenix.effectplatform.business.BusinessInfo
import com.mimenix.effectplatform.business.getResourceExportCollection
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.local.MediaData
import com.mimenix.log.BLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Type codes 0 and 5 are treated as video and 1 and 9 as image across this class; 4 is handled as
 * an image by the conversions and extractInfo, but typeString reports it as category. The default
 * state 10 reads as "not downloaded" in describeState.
 */
class UIMaterialItem(
    val id: String,
    override val type: Int,
    val name: String? = null,
    val categoryId: String? = "",
    val categoryName: String? = null,
    val categoryKey: String = "",
    var subCategoryId: String? = null,
    var subCategoryName: String? = null,
    var filterInfo: Map<String, String>? = null,
    override var duration: Long = 0L,
    val thumbnailUrl: String? = null,
    val downloadUrl: String? = null,
    val fromWhere: String = "",
    var path: String? = null,
    var state: Int = 10,
    val color: Int = 0,
    var avFileInfo: String? = null,
    var tagIds: List<String>? = null,
    var md5: String? = null,
    val publishSource: String? = null,
    val businessInfo: BusinessInfo = BusinessInfo.empty(),
    val signBusinessInfo: SignBusinessInfo = SignBusinessInfo.empty(),
    val icon: Int? = null,
    val selectedIcon: Int? = null,
    val onlyShowIcon: Boolean = false
) : GalleryData() {

    val labelItemDataList = ArrayList<UILabelItemData>()
    var coverWidth: Int = -1
    var coverHeight: Int = -1
    var rawData: Any? = null
    /**
     * Stays null until downloadId is assigned; while null, the downloadId getter falls back to id.
     */
    private var downloadIdValue: String? = null
    var videoSize: Long = 0L
    /**
     * start and exDuration are copied into MediaData only by the video branches; the image
     * conversions ignore them.
     */
    override var start: Long = 0L
    override var exDuration: Long = 0L
    var firstTabIndex: Int = 0
    var secondTabIndex: Int = 0
    /**
     * Only toMediaData's image branch copies isGif; the enterprise conversion and the video
     * branches leave it out.
     */
    var isGif: Boolean = false
    var isSearch: Boolean = false
    var rank: Int = 0
    var materialSource: String = ""
    var hasFavorite: Boolean = false
    var originMaterialId: String = ""
    var sourcePlatform: String = ""
    var ccCopyRightInfo: CopyRightInfo? = null
    var keywordSource: String = ""
    var searchKeyword: String = ""
    var searchRank: Int = -1
    var searchId: String = ""
    var filterCategory: String = ""
    var filterDetail: String = ""
    var lowDownloadUrl: String? = null
    /**
     * A non-null lowPath makes isSelectable true whatever the download state is.
     */
    var lowPath: String? = null
    var copyRightInfo: CopyRightInfo? = null
    /**
     * The default -1 is passed on as MediaData.sourceType and is the fallback of resolveSourceId
     * when no platform string matches.
     */
    var source: Int = -1
    var isPreset: Boolean = false
    var effectId: String? = ""
    var effectName: String? = ""
    var fatherCategoryId: String? = null
    var fatherCategoryName: String? = null
    var fatherCategoryPicUrl: String? = null
    var itemEffect: Effect? = null
    var groupId: String? = null
    var format: String? = null
    var addSource: String = "panel"
    var isCommercial: Int = 0
    var subEnterpriseId: String = ""
    var requestId: String = ""
    var aigcType: Constants.AIGCType = Constants.AIGCType.AIGCTypeNone
    var isAIGeneratedVideo: Boolean = false
    var usageCount: Int = -1
    var presetTagUrl: String = ""

    @JvmField
    var height: Int = 0

    @JvmField
    var size: Long = 0L

    @JvmField
    var width: Int = 0

    // Falls back to the material id when no explicit download id was set.
    var downloadId: String
        get() = downloadIdValue ?: id
        set(value) {
            downloadIdValue = value
        }

    /**
     * True only for the text-to-image AIGC type, not for the other generated kinds.
     */
    fun isFromTextToImage(): Boolean {
        return aigcType == Constants.AIGCType.AIGCTypeTextToImage
    }

    /**
     * Hashes id alone to match equals, which also compares only id.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * State 12 is "downloaded" and 14 is "selected" per describeState, so an item still in state
     * 10 becomes selectable once a lowPath is recorded.
     */
    fun isSelectable(): Boolean {
        return state == 12 || state == 14 || lowPath != null
    }

    fun isXgPublishSource(): Boolean {
        return getCopyRightPublishSource() == "third_resource_xigua_without_review"
    }

    fun getCopyRightPublishSource(): String {
        return copyRightInfo?.publishSource ?: ""
    }

    /**
     * Same mapping as the local one in toString; any code other than 0, 5, 1 or 9, including 4,
     * reads as "category".
     */
    val typeString: String get() {
        return when (type) {
            0, 5 -> "video"
            1, 9 -> "image"
            else -> "category"
        }
    }

    /**
     * Returns the raw paid mode string; isVip compares that same value with "subscribe".
     */
    val vipStatus: String get() {
        return businessInfo.commercialStrategy.getResourceExportCollection().getProPaidStrategy().paidMode
    }

    /**
     * A null or empty path returns false before any disk access; otherwise validity is just the
     * file's existence.
     */
    override fun isValid(): Boolean {
        val path = path?.takeIf { it.isNotEmpty() } ?: return false
        return PolarisFileWrapper(path).exists()
    }

    fun isVip(): Boolean {
        val proPaidStrategy = businessInfo.commercialStrategy.getResourceExportCollection().getProPaidStrategy()
        return proPaidStrategy.paidMode == "subscribe"
    }

    /**
     * Asks EnterpriseMaterialDownloader for the expected low-quality file path and returns it only
     * if that file exists on disk; lowPath itself is not updated.
     */
    fun tryGetLowPath(): String? {
        val lowEnterpriseFilePath = EnterpriseMaterialDownloader.getLowEnterpriseFilePath(this)
        return if (PolarisFileWrapper(lowEnterpriseFilePath).exists()) lowEnterpriseFilePath else null
    }

    /**
     * True when sourcePlatform is one of the four listed values and originMaterialId is empty, so
     * a copy carrying an origin id does not count.
     */
    fun isPurchased(): Boolean {
        return (sourcePlatform == "third_resource_tuchong_deposit" ||
            sourcePlatform == "third_resource_tuchong_adobe" ||
            sourcePlatform == "third_resource_tuchong_pond5" ||
            sourcePlatform == "studio_shooting") && originMaterialId.isEmpty()
    }

    // Maps the source platform to the id reported with the media data.
    private fun resolveSourceId(): Int {
        if (isXgPublishSource()) {
            return 7
        }
        // Unmatched platforms, including the default empty string, fall back to the source field,
        // which is -1 unless assigned.
        return when (sourcePlatform) {
            "third_resource_tuchong_adobe" -> 11
            "third_resource_tuchong_pond5" -> 13
            "studio_shooting" -> 14
            "third_resource_vcg_500px" -> 17
            "third_resource_vcg_istock" -> 18
            "third_resource_tuchong_deposit" -> 12
            "third_resource_vcg_vectorstock" -> 16
            else -> source
        }
    }

    /**
     * Multi-line debug text; state is printed through describeState rather than as its raw number.
     */
    override fun toString(): String {
        val typeString = when (type) {
            0, 5 -> "video"
            1, 9 -> "image"
            else -> "category"
        }
        val builder = StringBuilder()
        builder.append("UIMaterialItem:\nid:")
        builder.append(id)
        builder.append("\ntype:")
        builder.append(typeString)
        builder.append("\nname:")
        builder.append(name)
        builder.append("\nduration:")
        builder.append(duration)
        builder.append("\nthumbnailUrl:")
        builder.append(thumbnailUrl)
        builder.append("\ndownloadUrl:")
        builder.append(downloadUrl)
        builder.append("\nstate:")
        builder.append(describeState(state))
        builder.append("isGif:")
        builder.append(isGif)
        return builder.toString()
    }

    /**
     * Unlike toMediaData, this never checks that the file exists, so it also serves items not yet
     * on disk. A null path becomes "" for both path arguments. It also copies md5, videoSize and
     * downloadId and sets isEnterpriseMaterial, but not isGif or businessInfo.
     */
    fun toEnterpriseMediaData(): MediaData {
        when (type) {
            1, 4, 9 -> {
                val path = path ?: ""
                // The image branch builds a kind-0 MediaData and the video branch below builds
                // kind 1.
                val data = MediaData(0, path, path, 0L)
                data.width = width
                data.height = height
                data.materialId = id
                data.materialName = name
                data.categoryId = categoryId ?: ""
                data.categoryName = categoryName
                data.subCategoryName = subCategoryName
                data.subCategoryId = subCategoryId
                data.filterInfo = filterInfo
                data.isFromMaterial = true
                data.thumbnailUrl = thumbnailUrl
                data.downloadUrl = downloadUrl
                data.fromWhere = fromWhere
                data.isSearch = isSearch
                data.rank = rank
                data.source = materialSource
                data.sourceId = resolveSourceId()
                data.sourceType = source
                data.publishSource = copyRightInfo?.publishSource ?: ""
                data.isPreset = isPreset
                data.effectId = effectId ?: ""
                data.fatherCategoryId = fatherCategoryId
                data.fatherCategoryName = fatherCategoryName
                data.fatherCategoryPicUrl = fatherCategoryPicUrl
                data.itemEffect = itemEffect
                data.groupId = groupId
                data.subEnterpriseId = subEnterpriseId
                data.addSource = addSource
                data.originMaterialId = originMaterialId
                data.keywordSource = keywordSource
                data.searchKeyword = searchKeyword
                data.searchRank = searchRank
                data.searchId = searchId
                data.filterCategory = filterCategory
                data.filterDetail = filterDetail
                data.requestId = requestId
                data.aigcType = Constants.AIGCType.toValue(aigcType)
                data.isAIGeneratedVideo = isAIGeneratedVideo
                data.videoSize = videoSize
                data.md5 = md5
                data.downloadId = downloadId
                data.isEnterpriseMaterial = true
                return data
            }
            0, 5 -> {
                // duration is scaled by 1000 into durationUs; for example, 2500 becomes 2500000.
                val durationUs = duration * 1000
                val path = path ?: ""
                val data = MediaData(1, path, path, 0L)
                data.width = width
                data.height = height
                data.duration = durationUs
                data.materialId = id
                data.materialName = name
                data.categoryId = categoryId ?: ""
                data.categoryName = categoryName
                data.subCategoryName = subCategoryName
                data.subCategoryId = subCategoryId
                data.filterInfo = filterInfo
                data.start = start
                data.exDuration = exDuration
                data.isFromMaterial = true
                data.thumbnailUrl = thumbnailUrl
                data.downloadUrl = downloadUrl
                data.fromWhere = fromWhere
                data.source = materialSource
                data.sourceId = resolveSourceId()
                data.sourceType = source
                data.publishSource = copyRightInfo?.publishSource ?: ""
                data.isPreset = isPreset
                data.effectId = effectId ?: ""
                data.fatherCategoryId = fatherCategoryId
                data.fatherCategoryName = fatherCategoryName
                data.fatherCategoryPicUrl = fatherCategoryPicUrl
                data.itemEffect = itemEffect
                data.groupId = groupId
                data.subEnterpriseId = subEnterpriseId
                data.addSource = addSource
                data.originMaterialId = originMaterialId
                data.keywordSource = keywordSource
                data.searchKeyword = searchKeyword
                data.searchRank = searchRank
                data.searchId = searchId
                data.filterCategory = filterCategory
                data.filterDetail = filterDetail
                data.requestId = requestId
                data.aigcType = Constants.AIGCType.toValue(aigcType)
                data.isAIGeneratedVideo = isAIGeneratedVideo
                data.videoSize = videoSize
                data.md5 = md5
                data.downloadId = downloadId
                data.isEnterpriseMaterial = true
                return data
            }
            else -> return createMediaData(0)
        }
    }

    /**
     * Builds a fully populated record only when the local file exists; every other case returns a
     * sparse fallback.
     */
    fun toMediaData(): MediaData {
        when (type) {
            1, 4, 9 -> {
                val path = path
                // No local path means nothing to point at, so the image case returns the bare
                // record.
                if (path.isNullOrEmpty()) {
                    return createMediaData(0)
                }
                // A path that no longer exists on disk also ends in the bare record below.
                if (PolarisFileWrapper(path).exists()) {
                    val data = MediaData(0, path, path, 0L)
                    data.width = width
                    data.height = height
                    data.materialId = id
                    data.materialName = name
                    data.categoryId = categoryId ?: ""
                    data.categoryName = categoryName
                    data.subCategoryName = subCategoryName
                    data.subCategoryId = subCategoryId
                    data.filterInfo = filterInfo
                    data.isFromMaterial = true
                    data.thumbnailUrl = thumbnailUrl
                    data.downloadUrl = downloadUrl
                    data.fromWhere = fromWhere
                    data.isSearch = isSearch
                    data.rank = rank
                    data.source = materialSource
                    data.sourceId = resolveSourceId()
                    data.sourceType = source
                    data.publishSource = copyRightInfo?.publishSource ?: ""
                    data.isPreset = isPreset
                    data.effectId = effectId ?: ""
                    data.fatherCategoryId = fatherCategoryId
                    data.fatherCategoryName = fatherCategoryName
                    data.fatherCategoryPicUrl = fatherCategoryPicUrl
                    data.itemEffect = itemEffect
                    data.groupId = groupId
                    data.subEnterpriseId = subEnterpriseId
                    data.addSource = addSource
                    data.originMaterialId = originMaterialId
                    data.keywordSource = keywordSource
                    data.searchKeyword = searchKeyword
                    data.searchRank = searchRank
                    data.searchId = searchId
                    data.filterCategory = filterCategory
                    data.filterDetail = filterDetail
                    data.requestId = requestId
                    data.aigcType = Constants.AIGCType.toValue(aigcType)
                    data.isGif = isGif
                    data.isAIGeneratedVideo = isAIGeneratedVideo
                    // businessInfo is passed on here and in the video branch, but not by
                    // toEnterpriseMediaData.
                    data.businessInfo = businessInfo
                    return data
                }
                return createMediaData(0)
            }
            0, 5 -> {
                val durationUs = duration * 1000
                val path = path
                // With no path, a video still yields a kind-1 record that carries its duration and
                // category fields but no material id or URLs.
                if (path.isNullOrEmpty()) {
                    val data = createMediaData(1)
                    data.path = ""
                    data.duration = durationUs
                    data.categoryId = categoryId ?: ""
                    data.categoryName = categoryName
                    data.subCategoryName = subCategoryName
                    data.subCategoryId = subCategoryId
                    data.filterInfo = filterInfo
                    data.subEnterpriseId = subEnterpriseId
                    return data
                }
                if (PolarisFileWrapper(path).exists()) {
                    val data = MediaData(1, path, path, 0L)
                    data.width = width
                    data.height = height
                    data.duration = durationUs
                    data.materialId = id
                    data.materialName = name
                    data.categoryId = categoryId ?: ""
                    data.categoryName = categoryName
                    data.subCategoryName = subCategoryName
                    data.subCategoryId = subCategoryId
                    data.filterInfo = filterInfo
                    data.start = start
                    data.exDuration = exDuration
                    data.isFromMaterial = true
                    data.thumbnailUrl = thumbnailUrl
                    data.downloadUrl = downloadUrl
                    data.fromWhere = fromWhere
                    data.source = materialSource
                    data.sourceId = resolveSourceId()
                    data.sourceType = source
                    data.publishSource = copyRightInfo?.publishSource ?: ""
                    data.isPreset = isPreset
                    data.effectId = effectId ?: ""
                    data.fatherCategoryId = fatherCategoryId
                    data.fatherCategoryName = fatherCategoryName
                    data.fatherCategoryPicUrl = fatherCategoryPicUrl
                    data.itemEffect = itemEffect
                    data.groupId = groupId
                    data.subEnterpriseId = subEnterpriseId
                    data.addSource = addSource
                    data.originMaterialId = originMaterialId
                    data.keywordSource = keywordSource
                    data.searchKeyword = searchKeyword
                    data.searchRank = searchRank
                    data.searchId = searchId
                    data.filterCategory = filterCategory
                    data.filterDetail = filterDetail
                    data.requestId = requestId
                    data.aigcType = Constants.AIGCType.toValue(aigcType)
                    data.isAIGeneratedVideo = isAIGeneratedVideo
                    data.businessInfo = businessInfo
                    return data
                }
                // A set path whose file is missing gives a kind-0 record, unlike the empty-path
                // case above, which keeps kind 1.
                return createMediaData(0)
            }
            else -> return createMediaData(0)
        }
    }

    /**
     * Shared fallback: empty paths and zero size, marked as coming from the material list so
     * callers can still tell its origin.
     */
    private fun createMediaData(type: Int): MediaData {
        val data = MediaData(type, "", "", 0L)
        data.isFromMaterial = true
        return data
    }

    /**
     * Only id is compared, so two instances with different paths or states are equal if their ids
     * match.
     */
    override fun equals(other: Any?): Boolean {
        return other is UIMaterialItem && other.id == id
    }

    // Reads file size and dimensions of the local file into this item.
    suspend fun extractInfo(filePath: String) {
        // Runs on the IO dispatcher because it touches disk and decodes media headers; callers
        // must be in a coroutine.
        withContext(Dispatchers.IO) {
            // path is assigned before any check, so it is updated even when the type is
            // unsupported or the file is missing.
            path = filePath
            when (type) {
                1, 4, 9 -> {
                    if (TextUtils.isEmpty(path)) {
                        return@withContext
                    }
                    val file: File = PolarisFileWrapper(filePath)
                    // A missing file leaves size, width and height at their previous values.
                    if (file.exists()) {
                        size = file.length()
                        val options = BitmapFactory.Options()
                        // inJustDecodeBounds makes decodeFile read only the header and allocate no
                        // bitmap; on a decode failure Android reports -1 for outWidth and
                        // outHeight, and those are stored.
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(path, options)
                        width = options.outWidth
                        height = options.outHeight
                    }
                }
                0, 5 -> {
                    if (TextUtils.isEmpty(path)) {
                        return@withContext
                    }
                    val file: File = PolarisFileWrapper(filePath)
                    if (file.exists()) {
                        size = file.length()
                        val retriever = MediaMetadataRetriever()
                        try {
                            retriever.setDataSource(path)
                            // A missing width or height key returns early without touching width
                            // and height; the finally block still releases the retriever.
                            val videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                                ?: return@withContext
                            val videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                                ?: return@withContext
                            // Metadata values arrive as strings; a parse failure throws and is
                            // caught and logged below.
                            width = videoWidth.toInt()
                            height = videoHeight.toInt()
                        } catch (e: Exception) {
                            BLog.e("UIMaterialItem", "MediaMetadataRetriever exception $e")
                        } finally {
                            // Runs on every exit path, including the early returns above, so the
                            // native retriever is always freed.
                            retriever.release()
                        }
                    }
                }
                else -> return@withContext
            }
        }
    }

    // Readable name of a download state, used by toString().
    private fun describeState(state: Int): String {
        // Codes outside 10 to 14 print as "unknown".
        return when (state) {
            10 -> "not downloaded"
            11 -> "not downloading"
            12 -> "downloaded"
            13 -> "download failed"
            14 -> "selected"
            else -> "unknown"
        }
    }

    companion object
}
