/*
 * Gives the position, scale and rotation of an edit segment at a given time, taken either from the
 * clip's static transform or from keyframe values read through the session's query utils.
 * getTransform hands the session's query utils to computeTransform. computeTransform uses
 * hasTransformKeyframes and, for lyric-effect text, hasTextTransformKeyframes to choose between
 * the two paths. Both paths convert position the same way by segment type: video goes through
 * TransformUtils.toFloatTranslation, and every other type is halved.
 */
package com.ralmedor.edit.keyframe

import com.ralmedor.edit.utils.TransformUtils
import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.swig.IQueryUtils
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentHandwrite
import com.mimenix.middlebridge.swig.SegmentImageSticker
import com.mimenix.middlebridge.swig.SegmentShape
import com.mimenix.middlebridge.swig.SegmentSticker
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import com.mimenix.middlebridge.swig.SegmentVideo
import com.mimenix.middlebridge.swig.VectorOfDouble
import com.mimenix.ve.data.Transform
import com.mimenix.ve.utils.adjustForCombination

/**
 * 关键帧属性辅助工具类
 * 提供关键帧检测和变换属性获取的通用方法
 */
object KeyframePropertyHelper {

    /**
     * 检查分段是否有变换关键帧
     */
    fun hasTransformKeyframes(segment: Segment?): Boolean {
        if (segment == null) return false
        val keyframes = segment.commonKeyframes
        // 收集旋转、位置、缩放属性下的所有关键帧
        val hasTransform = keyframes.filter { keyframe ->
            keyframe.propertyType == "KFTypeRotation" ||
                keyframe.propertyType == "KFTypePositionX" ||
                keyframe.propertyType == "KFTypePositionY" ||
                keyframe.propertyType == "KFTypeScaleX" ||
                keyframe.propertyType == "KFTypeScaleY"
        }.flatMap { it.keyframeList }
        // True only if at least one of the five transform property groups holds a keyframe; groups
        // of other property types, and transform groups with empty lists, give false.
        return hasTransform.isNotEmpty()
    }

    /**
     * 获取分段的变换 Transform
     * 支持关键帧时间的组合变换调整
     */
    fun getTransform(
        session: ISession?,
        segment: Segment,
        seekTime: Long,
        bindSement: Segment? = null
    ): Transform {
        // A null session gives null query utils, which forces the static clip transform even when
        // keyframes exist.
        return computeTransform(segment, seekTime, session?.queryUtils, bindSement)
    }

    private fun computeTransform(
        segment: Segment,
        seekTime: Long,
        queryUtils: IQueryUtils?,
        bindSement: Segment?
    ): Transform {
        // Non-null only for text segments; it selects the text-specific keyframe queries below and
        // the lyric keyframe check.
        val segmentText = segment as? SegmentText

        // 如果没有关键帧，直接返回基础 Transform
        if ((!hasTransformKeyframes(segment) && !hasTextTransformKeyframes(segmentText)) ||
            queryUtils == null
        ) {
            // Only the seven listed segment types carry a clip here; any other type throws
            // IllegalArgumentException.
            val clip = when (segment) {
                is SegmentVideo -> segment.clip
                is SegmentText -> segment.clip
                is SegmentSticker -> segment.clip
                is SegmentShape -> segment.clip
                is SegmentImageSticker -> segment.clip
                is SegmentHandwrite -> segment.clip
                is SegmentTextTemplate -> segment.clip
                else -> throw IllegalArgumentException("wrong segment type")
            }
            val transform = clip.transform
            var x = transform.x
            var y = transform.y
            if (segment is SegmentVideo) {
                (TransformUtils.toFloatTranslation(x, y)).let {
                    x = it.x.toDouble()
                    y = it.y.toDouble()
                }
            } else {
                // Non-video positions are halved, so a stored x of 0.6 becomes 0.3, the same as
                // the keyframe path below.
                x /= 2
                y /= 2
            }
            // Only the clip's x scale is returned, so a y scale that differs from it is not
            // reflected.
            return Transform(x, y, clip.scale.x, clip.rotation)
        } else {
            // 处理关键帧时间
            val keyframeQueryTime = bindSement?.let { bindSement ->
                bindSement.adjustForCombination(seekTime)
            } ?: seekTime

            val positionXValues: VectorOfDouble
            val positionYValues: VectorOfDouble
            val scaleX: Double
            val rotation: Double
            // Text segments read keyframe values by id through getTextKeyframePropertyValues, and
            // all other segments use getKeyframePropertyValues; each result is read from the first
            // element of the returned vector.
            if (segmentText != null) {
                positionXValues = queryUtils.getTextKeyframePropertyValues(
                    segmentText.id,
                    "KFTypePositionX",
                    keyframeQueryTime
                )
                positionYValues = queryUtils.getTextKeyframePropertyValues(
                    segmentText.id,
                    "KFTypePositionY",
                    keyframeQueryTime
                )
                scaleX = queryUtils.getTextKeyframePropertyValues(
                    segmentText.id,
                    "KFTypeScaleX",
                    keyframeQueryTime
                ).getAt(0)
                rotation = queryUtils.getTextKeyframePropertyValues(
                    segmentText.id,
                    "KFTypeRotation",
                    keyframeQueryTime
                ).getAt(0)
            } else {
                positionXValues = queryUtils.getKeyframePropertyValues(
                    segment.id,
                    "KFTypePositionX",
                    keyframeQueryTime
                )
                positionYValues = queryUtils.getKeyframePropertyValues(
                    segment.id,
                    "KFTypePositionY",
                    keyframeQueryTime
                )
                scaleX = queryUtils.getKeyframePropertyValues(
                    segment.id,
                    "KFTypeScaleX",
                    keyframeQueryTime
                ).getAt(0)
                rotation = queryUtils.getKeyframePropertyValues(
                    segment.id,
                    "KFTypeRotation",
                    keyframeQueryTime
                ).getAt(0)
            }

            var x: Double
            var y: Double
            if (segment is SegmentVideo) {
                // Video keyframe positions go through the same translation conversion as the
                // static video path, so both paths give coordinates in one form.
                TransformUtils.toFloatTranslation(positionXValues.getAt(0), positionYValues.getAt(0))
                    .let {
                        x = it.x.toDouble()
                        y = it.y.toDouble()
                    }
            } else {
                x = positionXValues.getAt(0) / 2.0
                y = positionYValues.getAt(0) / 2.0
            }

            return Transform(x, y, scaleX, rotation)
        }
    }

    /**
     * 检查文本分段的歌词关键帧中是否有变换关键帧
     */
    fun hasTextTransformKeyframes(segmentText: SegmentText?): Boolean {
        // Lyric keyframes are checked only for text whose material is a lyric effect; ordinary
        // text segments return false here and rely on hasTransformKeyframes.
        if (segmentText == null ||
            !segmentText.material.isLyricEffect() ||
            segmentText.lyricKeyframes == null
        ) {
            return false
        }
        // 收集旋转、位置、缩放属性下的所有关键帧
        val hasTransform = segmentText.lyricKeyframes
            ?.commonKeyframes
            ?.filter { keyframe ->
                keyframe.propertyType == "KFTypeRotation" ||
                    keyframe.propertyType == "KFTypePositionX" ||
                    keyframe.propertyType == "KFTypePositionY" ||
                    keyframe.propertyType == "KFTypeScaleX" ||
                    keyframe.propertyType == "KFTypeScaleY"
            }
            ?.flatMap { it.keyframeList } ?: return false
        // Applies the same five-property filter as hasTransformKeyframes to the lyric keyframe
        // collection.
        return hasTransform.isNotEmpty()
    }
}
