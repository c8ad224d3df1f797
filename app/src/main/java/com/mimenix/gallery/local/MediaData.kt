/*
 * Holds one gallery or material-library item. Gson stores the file-location fields under the names
 * in their SerializedName annotations. A long list of mutable fields carries category, search,
 * material and business data. Derived properties work out the meta type, the file size (read
 * lazily), VIP status and purchase status from those fields. Equality switches between materialId,
 * path and the base class's rule depending on the item. The copy methods, toUiMaterialItem and
 * copyBusinessParams move chosen subsets of fields into other instances.
 */
package com.mimenix.gallery.local

import android.graphics.PointF
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.business.BusinessInfo
import com.mimenix.effectplatform.business.getResourceExportCollection
import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.materiallib.MediaDataIntent
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.utils.MediaDataUtil
import com.mimenix.infrastructure.util.MediaUtil
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.LVVEAIGCType
import com.mimenix.middlebridge.swig.LVVEMaterialPlatformType
import com.mimenix.middlebridge.swig.LVVEMaterialSourceType
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.ve.data.IJianYingMedia
import com.mimenix.ve.data.TransMediaData

class MediaData(
    @SerializedName("media_data_type")
    override val type: Int = 0,
    @SerializedName("media_data_sdcard_path")
    override var sdcardPath: String = "",
    @SerializedName("media_data_path")
    override var path: String = "",
    @SerializedName("media_data_time")
    override val time: Long = 0L,
    @SerializedName("media_data_uri")
    override var uri: String = "",
    @Transient
    override var livePhotoAsImage: Boolean = false
) : BaseMediaData(), IJianYingMedia {

    companion object

    var materialId: String = ""
    var categoryId: String = ""
    var originMaterialId: String = ""
    var keywordSource: String = ""
    var searchKeyword: String = ""
    var searchRank: Int = -1
    var searchId: String = ""
    var filterCategory: String = ""
    var filterDetail: String = ""
    var source: String = "local_album" // 默认是本地相册
    var folderId: Long = -1
    var compileOnlyVideo: Boolean = true
    var sortTime: Long = -1
    var folderKey: String = ""
    override var albumName: String = ""
    var effectId: String = ""
    var addSource: String = "panel"
    @Deprecated("")
    var week: Int = -1
    /**
     * The first read while the field is empty formats sortTime and caches the result. Later
     * changes to sortTime do not refresh it unless dayText is set back to "". With the default
     * sortTime of -1, the formatter receives -1.
     */
    var dayText: String = ""
        get() {
            if (field.isEmpty()) {
                field = MediaDataUtil.formatDate(sortTime)
            }
            return field
        }
    var day: String = ""
    var timeGroupIndex: Int = -1
    @Deprecated("")
    var timeGroupName: String = ""
    var transReason: TransMediaData.TransReason = TransMediaData.TransReason.NONE
    var sourceType: Int = LVVEMaterialSourceType.MaterialSourceDefault.swigValue()
    var requestId: String = ""
    var aigcType: LVVEAIGCType = LVVEAIGCType.AIGCTypeNone
    var subEnterpriseId: String = ""
    var businessInfo: BusinessInfo = BusinessInfo.emptyBusinessInfo

    var itemEffect: Effect? = null
    var spaceId: Long? = null
    var category: CategoryLayout.Category? = null
    var fromMaterial: Boolean = false

    /**
     * This mirrors fromMaterial directly, so both names always read and write the same value.
     * JvmName gives Java callers the setter name assignFromMaterial.
     */
    var isFromMaterial: Boolean
        get() = fromMaterial
        @JvmName("assignFromMaterial") set(value) {
            fromMaterial = value
        }
    var isVideoFromMaterial: Boolean = false
    var imageLeftTop: PointF? = null
    var imageRightTop: PointF? = null
    var imageLeftDown: PointF? = null
    var imageRightDown: PointF? = null
    var selected: Boolean = false
    var rank: Int = 0
    var mimeType: String? = null
    var metaType: String? = null
    var downloadId: String? = null
    var fatherCategoryId: String? = null
    var subCategoryId: String? = null
    var categoryName: String? = null
    var subCategoryName: String? = null
    var materialName: String? = null
    var md5: String? = null
    var groupId: String? = null
    var isUploading: Boolean = false
    var thumbnailUrl: String? = null
    var downloadUrl: String? = null
    var fatherCategoryName: String? = null
    var fatherCategoryPicUrl: String? = null
    var isEnterpriseMaterial: Boolean = false
    var filterInfo: Map<String, String>? = null
    var videoSize: Long = 0
    var isGif: Boolean = false
    var publishSource: String? = null
    var disableTips: String? = null
    var fromWhere : String? = null
    var sourceId: Int = 0
    var intent: MediaDataIntent? = null

    var dataInfo: String? = null

    var isSearch: Boolean = false
    var isPreset: Boolean = false
    var cloudEntryId: Long? = null
    var hasDeleted: Boolean = false
    var isAIGeneratedVideo: Boolean = false
    var requireHDMaterial: Boolean = false
    var isGif2Video: Boolean? = null
    var needTransfer: Boolean? = null

    override var isVideoCutMedia = false

    var sourcePlatformType: LVVEMaterialPlatformType? = null

    var albumTab: String? = null

    /**
     * Any non-null cloudEntryId counts, including 0.
     */
    val fromCloud: Boolean
        get() = cloudEntryId != null

    val isFromTextToImage: Boolean
        get() = aigcType == LVVEAIGCType.AIGCTypeTextToImage

    // Image type (0) maps to photo or gif, everything else to video
    fun getLVVEMetaType(): LVVEMetaType =
        if (type == 0) {
             if (isGif) LVVEMetaType.MetaTypeGif else LVVEMetaType.MetaTypePhoto
        } else LVVEMetaType.MetaTypeVideo

    val livePhotoDuration: Long?
        get() = getLivePhotoVideoDuration()

    /**
     * While the cached value is 0, every read tries again to get the length of the file at path.
     * If that throws, the exception is logged and 0 is returned. Setting size to 0 therefore
     * brings back the file lookup on the next read.
     */
    var size: Long
        get() {
            if (_size == 0L) {
                try {
                    _size = PolarisFileWrapper(path).length()
                } catch (ex: Exception) {
                    BLog.logThrowable("MediaData", ex)
                }
            }
            return _size
        }
        set(value) {
            _size = value
        }

    /**
     * Backing store for size. toString reads it directly, so printing never touches the file.
     */
    private var _size: Long = 0

    val vipStatus: String
        get() = businessInfo.commercialStrategy.getResourceExportCollection().getProPaidStrategy().paidMode

    val isVip: Boolean
        get() = businessInfo.commercialStrategy.getResourceExportCollection().getProPaidStrategy().paidMode == "subscribe"

    /**
     * Two instances that are both enterprise materials compare by materialId alone, so different
     * paths with the same materialId are equal. A UIMaterialItem counts as equal when its path
     * matches. Every other case falls back to BaseMediaData's equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MediaData && this.isEnterpriseMaterial && other.isEnterpriseMaterial) {
             return materialId == other.materialId
        } else if (other is UIMaterialItem) {
             return path == other.path
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Enterprise materials hash by materialId so that instances equal under the materialId
        // rule above share a hash code.
        return if (this.isEnterpriseMaterial) this.materialId.hashCode() else super.hashCode()
    }

    val isPurchased: Boolean
        get() {
            // Needs both a sourceId from 11 to 14 and an empty originMaterialId. For example,
            // sourceId 12 with originMaterialId "" gives true; sourceId 12 with "abc", or sourceId
            // 10, gives false.
            return ((this.sourceId == 11) || (this.sourceId == 12) || (this.sourceId == 13) || (this.sourceId == 14)) && originMaterialId.isEmpty()
        }

    /**
     * The MediaUtil check on path runs only when type is 0.
     */
    val isStaticImage: Boolean get() = type == 0 && MediaUtil.isStaticImage(path)

    fun toUiMaterialItem(): UIMaterialItem {
        // Maps type 0 to 9 and any other value to 5. For example, type 1 becomes 5.
        val type = when (type) {
            0 -> 9
            else -> 5
        }
        val durationUs = duration
        val result = UIMaterialItem(
            materialId,
            type,
            name = materialName,
            categoryId = categoryId,
            categoryName = categoryName,
            subCategoryId =subCategoryId,
            subCategoryName = subCategoryName,
            filterInfo = filterInfo,
            duration = durationUs,
            thumbnailUrl = thumbnailUrl,
            downloadUrl = downloadUrl,
            fromWhere = fromWhere.orEmpty(),
            path = path,
            avFileInfo = avFileInfo,
            md5 = md5
        )
        // downloadId is overwritten only when non-null; otherwise the UIMaterialItem keeps its own
        // value for that field.
        downloadId?.let { result.downloadId = it }
        return result
    }

    @Suppress("AddVarianceModifier")
    fun copy(): MediaData {
        // The constructor carries over the serialized location fields and resets livePhotoAsImage
        // to false. The assignments below copy only the listed fields. Fields left out, such as
        // materialId, categoryId, sortTime, businessInfo, isGif and dayText, keep their defaults.
        // Object fields like filterInfo, avFileInfo and itemEffect are assigned by reference, so
        // both instances share them.
        val copy = MediaData(
            type,
            sdcardPath,
            path,
            time,
            uri,
            false
        )
        copy.gifFlag = gifFlag
        copy.duration = duration
        copy.start = start
        copy.exDuration = exDuration
        copy.avFileInfo = avFileInfo
        copy.isVideoCutMedia = isVideoCutMedia
        copy.source = source
        copy.albumName = albumName
        copy.effectId = effectId
        copy.filterInfo = filterInfo
        copy.fatherCategoryId = fatherCategoryId
        copy.fatherCategoryName = fatherCategoryName
        copy.fatherCategoryPicUrl = fatherCategoryPicUrl
        copy.itemEffect = itemEffect
        copy.groupId = groupId
        copy.hasDeleted = hasDeleted
        copy.addSource = addSource
        copy.selected = selected
        copy.week = week
        copy.day = day
        copy.timeGroupIndex = timeGroupIndex
        copy.timeGroupName = timeGroupName
        copy.needTransfer = needTransfer
        copy.transReason = transReason
        copy.requireHDMaterial = requireHDMaterial
        copy.sourceType = sourceType
        copy.sourcePlatformType = sourcePlatformType
        copy.requestId = requestId
        copy.albumTab = albumTab
        copy.aigcType = aigcType
        copy.isAIGeneratedVideo = isAIGeneratedVideo
        copy.disableTips = disableTips
        return copy
    }

    @Suppress("AddVarianceModifier")
    fun copy(type: Int): MediaData {
        val copy = MediaData(
            type,
            sdcardPath,
            path,
            time,
            uri,
            false
        )
        copy.gifFlag = gifFlag
        copy.duration = duration
        copy.start = start
        copy.exDuration = exDuration
        copy.avFileInfo = avFileInfo
        copy.isVideoCutMedia = isVideoCutMedia
        return copy
    }

    override fun toString(): String {
        // Prints _size rather than size, so an uncached size shows as 0 and no file read happens.
        return "MediaData{" +
            "type=" + type +
            ", sdcardPath=" + sdcardPath +
            ", path=" + path +
            ", uri=" + uri +
            ", time=" + time +
            ", size=" + _size +
            ", duration=" + duration +
            ",start=" + start +
            ",exduration=" + exDuration +
            ",sortTime:" + sortTime +
            '}'
    }

    fun copyBusinessParams(originData: MediaData?) {
        // A null source leaves this instance unchanged.
        if (originData == null) {
            return
        }

        // Overwrites these six fields with the source's values, even when the source holds empty
        // strings or nulls. businessInfo is shared by reference with the source.
        isGif = originData.isGif
        businessInfo = originData.businessInfo
        materialId = originData.materialId
        materialName = originData.materialName
        effectId = originData.effectId
        thumbnailUrl = originData.thumbnailUrl
    }
}
