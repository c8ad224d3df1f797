/*
 * Turns a list of picked media into one VideoAddParam for the editing engine's video track. Each
 * MetaData item becomes a VideoParam. Its source and clip durations depend on its type, its width
 * and height come from the resolved video info, and in tie-frame mode it may carry a shrink scale
 * from calcScale. Items are laid end to end, each starting where the previous clip ends.
 */
package com.mimenix.container.session.action

import android.os.Trace
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.vesdk.VEUtils
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.toUri
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.IQueryUtils
import com.mimenix.middlebridge.swig.LVVEMaterialPlatformType
import com.mimenix.middlebridge.swig.LVVEMaterialSourceType
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.VideoAddParam
import com.mimenix.middlebridge.swig.VideoParam
import com.mimenix.middlebridge.swig.ClipParam
import com.mimenix.ve.bean.MetaData
import com.mimenix.ve.data.SegmentMaterialInfo
import com.mimenix.ve.data.SegmentMaterialInfoFromType
import com.mimenix.ve.data.VideoMetaDataInfo
import com.mimenix.ve.utils.MediaUtil
import kotlin.math.min

object ActionParamFactory {
    private var padding = 0f

    init {
        // Fixed once on first use of the object: 20 dp of margin on each side of one canvas axis.
        padding = (SizeUtil.dpToPx(20F) * 2).toFloat()
    }

    fun toMaterialSourceType(value: Int): LVVEMaterialSourceType {
        // swigToEnum throws for values with no matching constant, so an unknown source type maps
        // to MaterialSourceDefault instead of failing the whole add.
        return try {
            LVVEMaterialSourceType.swigToEnum(value)
        } catch (e: Exception) {
            LVVEMaterialSourceType.MaterialSourceDefault
        }
    }

    // Scale that keeps the padding free along the canvas side the media fills
    fun calcScale(draft: Draft?, canvasW: Int, canvasH: Int): Float {
        val canvasConfig = draft?.canvasConfig ?: return 1F
        val canvasRatio = canvasW * 1F / canvasH
        val cW = canvasConfig.width.toFloat()
        val cH = canvasConfig.height.toFloat()
        val canvasRatioOff = cW / cH
        // A canvas wider than the passed size means the media spans the height, so padding is
        // taken from that side. Example: padding 120, canvas 1080x1920 (0.5625), media 1920x1080
        // (1.78), so the else branch gives 1 - 120/1080 ≈ 0.889. A draft with no canvas config
        // gives 1.
        return if (canvasRatioOff > canvasRatio) {
            1 - padding / cH
        } else {
            1 - padding / cW
        }
    }

    fun getMaterialPlatformType(
        path: String,
        isPicture: Boolean,
        source: Int
    ): LVVEMaterialPlatformType {
        // Returns the default for every input; reached only when an item has no
        // sourcePlatformType.
        return LVVEMaterialPlatformType.MaterialPlatformDefault
    }

    fun createVideoAddParam(
        queryUtils: IQueryUtils?,
        draft: Draft?,
        mediaDataList: List<MetaData>,
        startMs: Long,
        trackIndex: Int,
        isTieFrame: Boolean = false,
        isAlbumPhoto: Boolean = false,
        videoAddParam: VideoAddParam? = null,
        onEachVideo: ((MetaData, VideoMetaDataInfo) -> Unit)? = null,
    ): VideoAddParam {
        @Suppress("NAME_SHADOWING") var startMs = startMs
        // A supplied param is reused: videos are appended to its existing list and the track
        // settings below overwrite its own.
        val videoAddParam = videoAddParam ?: VideoAddParam()
        videoAddParam.setNeedInsertTargetTrack(false)
        videoAddParam.setTrackIndex(trackIndex)
        val list = arrayListOf<SegmentMaterialInfo>()
        mediaDataList.forEach {
            Trace.beginSection("videoParam")
            // A GIF converted to video gets a URI built from its file path and is treated as type
            // video from here on, but setHasAudio below still reads the original type.
            val isGif2Video = it.isGif2Video ?: false
            val uri = if (isGif2Video) {
                PolarisFileWrapper(it.path).toUri().toString()
            } else {
                it.uri
            }
            val type = if (isGif2Video) {
                "video"
            } else {
                it.type
            }
            val info =
                it.dataInfo ?: MediaUtil.getVideoInfoForUri(it.path, uri)
            // itemDuration is the clip length placed on the track; duration is the source length.
            var duration = info.d() * 1000L
            var itemDuration = duration

            // Photos and GIFs get a fixed 30-minute source duration, expressed as 30 * 60 *
            // 1000_000. A photo clip is 3 * 1000_000 unless it is an album photo with a nonzero
            // exDuration, which is used as given. A GIF clip is its file duration times 1000, or
            // the same default when that is missing or zero. For other media, a nonzero exDuration
            // times 1000 caps the clip: exDuration 5000 on a 4,000,000 video gives 4,000,000.
            if ("photo" == type) {
                itemDuration = if (isAlbumPhoto && it.exDuration != 0L) {
                    it.exDuration
                } else {
                    3 * 1000_000L
                }
                duration = 30 * 60 * 1000_000L
            } else if ("gif" == type) {
                duration = 30 * 60 * 1000_000L
                val videoFileInfo = VEUtils.getVideoFileInfo(it.path)
                val sum = videoFileInfo?.duration ?: 0
                itemDuration = if (sum > 0) sum * 1000L else 3 * 1000_000L
            } else if (it.exDuration != 0L) {
                val ld1 = it.exDuration * 1000L
                itemDuration = min(ld1, duration)
            }

            var width = info.a()
            var height = info.b()
            // When info.c() % 180 is 90 (for example 90 or 270), a() and b() swap roles as width
            // and height.
            if (info.c() % 180 == 90) {
                width = info.b()
                height = info.a()
            }

            val videoParam = VideoParam().apply {
                setPath(it.path)
                setType(
                    if ("video" == type) {
                        LVVEMetaType.MetaTypeVideo
                    } else if ("gif" == type) {
                        LVVEMetaType.MetaTypeGif
                    } else {
                        LVVEMetaType.MetaTypePhoto
                    }
                )
                setSourceDuration(itemDuration)
                setCopyBackground(true)
                size.setHeight(height)
                size.setWidth(width)
                setStartTime(startMs)
                setHasAudio("video" == it.type)
                setCategoryId(it.categoryId)
                setCategoryName(it.categoryName)
                setMaterialId(it.materialId)
                setMaterialName(it.sdcardPath.split("/").lastOrNull() ?: "video")
                setDuration(duration)
                setSourceStartTime(it.start * 1000L)
                setRequestId(it.requestId)
                if (it.aigcType != null) {
                    setAigcType(it.aigcType)
                }
                if (it.groupId.isNotEmpty()) {
                    setTeamId(it.groupId!!)
                }
                setSourcePlatform(it.sourcePlatformType ?: getMaterialPlatformType(
                    it.path,
                    "photo" == it.type,
                    it.sourceId
                ))
                setSource(toMaterialSourceType(it.sourceType))
                setOriginMaterialId(it.originMaterialId)

                if (isTieFrame) {
                    // Scale is computed from this item's size against the draft canvas. A result
                    // of zero or less leaves the clip unset; this happens when padding is at least
                    // the chosen canvas side.
                    val scale = calcScale(draft, width, height)
                    if (scale > 0) {
                        val clip = ClipParam().apply {
                            setScaleX(scale.toDouble())
                            setScaleY(scale.toDouble())
                        }
                        setClip(clip)
                    }
                }
            }

            // An auto bitrate size is looked up only for recorded videos; every other item passes
            // 0.
            val size = if (it.from == SegmentMaterialInfoFromType.record && it.type == "video") com.mimenix.infrastructure.util.MediaUtil.getAutoBitrateSize(
                it.path
            ) else 0L
            list.add(SegmentMaterialInfo.fromMedia(it, size, it.addSource))

            videoAddParam.videos.add(videoParam)
            // Advances by the clip length, not the source length, so two default photos starting
            // at 0 are placed at 0 and 3,000,000.
            startMs += itemDuration
            onEachVideo?.invoke(it, info)
            Trace.endSection()
        }
        videoAddParam.inTrackTypes.add(LVVETrackType.TrackTypeVideo)
        return videoAddParam
    }
}
