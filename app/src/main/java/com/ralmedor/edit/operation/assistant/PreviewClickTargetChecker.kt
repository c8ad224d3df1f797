/*
 * Decides whether a tap on the editing preview lands on a video segment or on a sticker, working
 * in view pixel coordinates. For video, hitTestVideoSegment takes the content size from the
 * out-painting file or the material, crops it by smart-crop ratio or crop rectangle, and fits it
 * into the given width and height using the transform scale. It then rotates the tap into the
 * segment's own frame and tests it against half the fitted size. For stickers, isPointInSticker
 * builds a rectangle from a normalized bounding box fetched through the session and places it at
 * the normalized transform position inside the centered, scaled preview. It then tests the
 * counter-rotated tap with an 18 dp margin, reading the session and view captured at construction
 * and clearing canvasSize while building sticker boxes.
 */
package com.ralmedor.edit.operation.assistant

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.Size
import android.util.SizeF
import android.view.View
import com.ralmedor.edit.keyframe.KeyframePropertyHelper
import com.ralmedor.edit.operation.view.InfoSticker
import com.ralmedor.edit.operation.view.ItemBox
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.ext.getStickerBoundingBoxSize
import com.mimenix.container.session.ext.getTextTemplateParams
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.middlebridge.expand.getOutPaintingPath
import com.mimenix.middlebridge.expand.hasTextContent
import com.mimenix.middlebridge.expand.toRatioString
import com.mimenix.middlebridge.swig.Crop
import com.mimenix.middlebridge.swig.LVVECanvasRatio
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.SegmentVideo
import com.mimenix.util.ImageUtil
import com.mimenix.ve.data.Transform
import com.mimenix.ve.utils.CanvasUtils
import com.mimenix.ve.utils.MaskDataUtils
import com.mimenix.ve.utils.MediaUtil
import com.mimenix.ve.utils.getTextMaterial
import kotlin.math.cos
import kotlin.math.sin

class PreviewClickTargetChecker(session: ISession?, view: View) {
    /**
     * Nullable; when null, sticker lookups fall back to zero-size boxes and hasTextEffect returns
     * false.
     */
    private var session: ISession? = null
    /**
     * When non-null, it overrides the scaled preview size in getStickerSize; resolveItemBox resets
     * it to null.
     */
    private var canvasSize: Size? = null
    /**
     * Optional preview size; when null, the view's measured size is used before scaling.
     */
    private var previewSize: Size? = null
    private lateinit var previewView: View
    /**
     * Multiplier applied to the preview size; the offset helpers center the scaled area inside the
     * view.
     */
    private var scale: Float = 1f

    /**
     * The constructor parameters are not properties, so they are copied into the fields here.
     */
    init {
        this.session = session
        this.previewView = view
    }

    /**
     * Returns the reference size that normalized sticker boxes are multiplied by: canvasSize if
     * set, otherwise the scaled preview size.
     */
    fun getStickerSize(stickerType: String): Size {
        val canvasSize = canvasSize
        return if (stickerType.length > 0 && stickerType == "text_template") {
            if (canvasSize != null) {
                Size(canvasSize.width, canvasSize.height)
            } else {
                Size(getScaledWidth(), getScaledHeight())
            }
        } else {
            if (canvasSize != null) {
                Size(canvasSize.width, canvasSize.height)
            } else {
                Size(getScaledWidth(), getScaledHeight())
            }
        }
    }

    /**
     * Null when there is no smart-crop parameter or its ratio is CanvasRatioOriginal, which makes
     * the hit test fall back to the crop rectangle.
     */
    fun getCropRatio(videoSegment: SegmentVideo?): LVVECanvasRatio? {
        val crop = videoSegment?.smartCrop
        val smartCropParam = crop?.smartCropParam
        return smartCropParam?.cropRatio.takeIf { it != LVVECanvasRatio.CanvasRatioOriginal }
    }

    /**
     * Tests a tap at (x, y) in view pixels against a video segment drawn into a width by height
     * area around the view center; non-video segments never match.
     */
    fun hitTestVideoSegment(
        width: Int,
        height: Int,
        x: Float,
        y: Float,
        segment: Segment,
        playheadPositionUs: Long
    ): Boolean {
        if (segment !is SegmentVideo) {
            return false
        }
        val material = segment.material
        val outPaintingPath = getVideoMaterialPath(segment)
        val crop = segment.crop
        val cropRatio = getCropRatio(segment)
        val transform = getVideoTransform(segment, playheadPositionUs)
        // transX and transY are fractions of the render area measured from the view center, so
        // transX 0.1 with width 1000 in a 1080-wide view puts the pivot at 100 + 540 = 640.
        val pivotX = width * transform.transX + previewView.measuredWidth * 0.5f
        val pivotY = height * transform.transY + previewView.measuredHeight * 0.5f
        // An out-painting result, image or video, replaces the material as the source of pixel
        // dimensions.
        val contentSize = if (outPaintingPath.length > 0) {
            if (MediaUtil.isImage(outPaintingPath)) {
                val imageSize = ImageUtil.getImageSize(outPaintingPath)
                SizeF(imageSize.width.toFloat(), imageSize.height.toFloat())
            } else {
                val videoInfo = MediaUtil.getVideoInfo(outPaintingPath)
                SizeF(videoInfo.width.toFloat(), videoInfo.height.toFloat())
            }
        } else {
            MaskDataUtils.getVideoSize(material)
        }
        // A smart-crop ratio takes precedence over the crop rectangle.
        val croppedSize =
            if (cropRatio == null) applyCrop(contentSize, crop) else applyCanvasRatio(
                contentSize,
                cropRatio
            )
        // The fit uses the transform scale at the playhead multiplied by the segment's own
        // cropScale.
        val fittedSize = computeFittedSize(
            croppedSize.width,
            croppedSize.height,
            width,
            height,
            transform.scale * segment.cropScale.toFloat()
        )
        val finalWidth = fittedSize.width
        val finalHeight = fittedSize.height
        val rotation = transform.rotation
        // Rotating the offset by the negative angle undoes the segment rotation, so the test below
        // is axis-aligned. Example: fitted 400x300, rotation 90, pivot (500,500), tap (500,680)
        // maps offset (0,180) to (180,0), inside ±200 by ±150, so it hits.
        val rotationMatrix = Matrix().apply { setRotate(-rotation) }
        val pointBuffer = floatArrayOf(x - pivotX, y - pivotY)
        rotationMatrix.mapPoints(pointBuffer)
        val localX = pointBuffer[0]
        val localY = pointBuffer[1]
        val halfWidth = finalWidth / 2f
        val halfHeight = finalHeight / 2f
        // The ranges are inclusive, so a tap exactly on the border counts as a hit.
        return localX in -halfWidth..halfWidth && localY in -halfHeight..halfHeight
    }

    /**
     * Fits content inside the container keeping its aspect ratio, matching whichever container
     * side limits it, then multiplies both sides by scale. Example: 1920x1080 content in 1080x1920
     * at scale 1 has content ratio 1.78 above 0.56, so width is 1080 and height is 1080 / 1.78 =
     * 607.5.
     */
    fun computeFittedSize(
        width: Float,
        height: Float,
        containerWidth: Int,
        containerHeight: Int,
        scale: Float
    ): SizeF {
        val containerRatio = containerWidth.toFloat() / containerHeight.toFloat()
        val contentRatio = width / height
        return if (containerRatio > contentRatio) {
            val finalHeight = containerHeight.toFloat() * scale
            val finalWidth = finalHeight * contentRatio
            // Zero dimensions can make these values NaN or infinite; such results are replaced by
            // a fixed 720x1280.
            if (finalWidth.isInfinite() || finalWidth.isNaN() || finalHeight.isInfinite() || finalHeight.isNaN()) {
                SizeF(720f, 1280f)
            } else {
                SizeF(finalWidth, finalHeight)
            }
        } else {
            val finalWidth = containerWidth.toFloat() * scale
            val finalHeight = finalWidth / contentRatio
            if (finalWidth.isInfinite() || finalWidth.isNaN() || finalHeight.isInfinite() || finalHeight.isNaN()) {
                SizeF(720f, 1280f)
            } else {
                SizeF(finalWidth, finalHeight)
            }
        }
    }

    /**
     * Asks KeyframePropertyHelper for the segment's transform evaluated at the playhead time.
     */
    private fun getVideoTransform(videoSegment: SegmentVideo, playheadPositionUs: Long): Transform {
        return with(KeyframePropertyHelper) {
            getTransform(session,
                segment = videoSegment,
                seekTime = playheadPositionUs
            )
        }
    }

    /**
     * Moves the rectangle so its center turns around the pivot by angle degrees; width and height
     * stay the same and the rectangle stays axis-aligned. Example: center (10,0) around (0,0) by
     * 90 moves to (0,10).
     */
    private fun rotateRectAround(targetRect: RectF, pivotX: Float, pivotY: Float, angle: Float) {
        val centerX = targetRect.centerX()
        val centerY = targetRect.centerY()
        val radian = Math.toRadians(angle.toDouble())
        val cosValue = cos(radian).toFloat()
        val sinValue = sin(radian).toFloat()
        val deltaX = centerX - pivotX
        val deltaY = centerY - pivotY
        val newCenterX = pivotX + deltaX * cosValue - deltaY * sinValue
        val newCenterY = pivotY + deltaX * sinValue + deltaY * cosValue
        targetRect.offset(newCenterX - centerX, newCenterY - centerY)
    }

    /**
     * Builds an ItemBox from the session's text template params; with no session or no params the
     * box is zero-sized and textBoxes is empty.
     */
    private fun createStickerItemBox(sticker: InfoSticker, useDraftBounds: Boolean): ItemBox {
        val templateParams = session?.let {
            it.getTextTemplateParams(
                queryUtils = it.queryUtils,
                segmentId = sticker.stickerId,
                parentSegmentId = sticker.parentFormulaSegmentId
            )
        }

        // For stickers that are not text templates, old-style text bounds are scaled by the draft
        // canvas size, which defaults to 0 when missing; otherwise textsBounds is used and
        // position stays null.
        return if (this.session != null && !sticker.isTextTemplate(this.session!!)) {
            val width = session?.draft?.canvasConfig?.width ?: 0
            val height = session?.draft?.canvasConfig?.height ?: 0
            ItemBox(
                box = templateParams?.boundingBox() ?: SizeF(0f, 0f),
                textBoxes = templateParams?.oldTextsBounds(width.toFloat(), height.toFloat()) ?: emptyList()
            )
        } else {
            ItemBox(
                box = templateParams?.boundingBox() ?: SizeF(0f, 0f),
                textBoxes = templateParams?.textsBounds() ?: emptyList(),
                position = null
            )
        }
    }

    /**
     * Counter-rotates the tap about the rectangle's center by the sticker rotation, then accepts
     * it inside the rectangle or within an 18 dp band around a non-empty rectangle.
     */
    fun isPointInSticker(sticker: InfoSticker, clickX: Float, clickY: Float): Boolean {
        val stickerRect = getStickerBounds(sticker)
        val centerX = stickerRect.centerX()
        val centerY = stickerRect.centerY()
        val angle = -sticker.transform.rotation
        val radians = Math.toRadians(angle.toDouble())
        val cosValue = cos(radians)
        val sinValue = sin(radians)
        val relativeX = (clickX - centerX).toDouble()
        val relativeY = (clickY - centerY).toDouble()
        val rotatedX =
            (relativeX * cosValue - relativeY * sinValue + centerX.toDouble()).toFloat()
        val rotatedY =
            (relativeX * sinValue + relativeY * cosValue + centerY.toDouble()).toFloat()
        // The comparisons are strict, so the outer edge of the margin does not count, and an empty
        // or inverted rectangle fails both the contains check and the margin test.
        return stickerRect.contains(rotatedX, rotatedY) ||
                (stickerRect.left < stickerRect.right &&
                        stickerRect.top < stickerRect.bottom &&
                        rotatedX > stickerRect.left - SizeUtil.dpToPx(18f) &&
                        rotatedX < stickerRect.right + SizeUtil.dpToPx(18f) &&
                        rotatedY > stickerRect.top - SizeUtil.dpToPx(18f) &&
                        rotatedY < stickerRect.bottom + SizeUtil.dpToPx(18f))
    }

    /**
     * Uses previewSize when set, otherwise the measured view width, times scale, truncated to Int.
     */
    private fun getScaledWidth(): Int {
        return ((previewSize?.width ?: previewView.measuredWidth) * scale).toInt()
    }

    private fun getScaledHeight(): Int {
        return ((previewSize?.height ?: previewView.measuredHeight) * scale).toInt()
    }

    /**
     * Half the unused width, so the scaled preview area is centered; for example 1080 measured and
     * 900 scaled gives 90.
     */
    private fun getOffsetX(): Int {
        return (previewView.measuredWidth - getScaledWidth()) / 2
    }

    private fun getOffsetY(): Int {
        return (previewView.measuredHeight - getScaledHeight()) / 2
    }

    /**
     * An empty string means no out-painting path, which the hit test treats as using the material
     * size.
     */
    private fun getVideoMaterialPath(videoSegment: SegmentVideo): String {
        return videoSegment.getOutPaintingPath() ?: ""
    }

    /**
     * True for a text segment that has animations or a non-empty caption template resource id; any
     * other segment, or a missing one, gives false.
     */
    private fun hasTextEffect(stickerId: String): Boolean {
        val segment = session?.findSegment(stickerId)
        val textSegment = segment as? SegmentText ?: return false
        val hasAnimation = textSegment.animations?.animations?.isNotEmpty() ?: false
        if (hasAnimation) {
            return true
        }
        val textMaterial = textSegment.getTextMaterial()
        val resourceId = textMaterial?.captionTemplateInfo?.resourceId
        return resourceId?.isNotEmpty() ?: false
    }

    /**
     * Box width and height are fractions of the reference size, and the normalized position is
     * scaled to the preview area and shifted by the centering offsets. Example: 1080x1920 view,
     * scale 1, position (0.5,0.5) and box 0.2x0.1 give a 216x192 rectangle centered at (540,960).
     */
    private fun getStickerBounds(sticker: InfoSticker): RectF {
        val itemBox = getStickerItemBox(sticker)
        val position = getStickerPosition(sticker, itemBox.position)
        // This runs after getStickerItemBox, whose non-template branches clear canvasSize through
        // resolveItemBox, so for those stickers this is the scaled preview size.
        val stickerSize = getStickerSize(sticker.stickerType)
        val baseWidth = itemBox.box.width * stickerSize.width
        val baseHeight = itemBox.box.height * stickerSize.height
        val left = position.x * getScaledWidth() - baseWidth / 2 + getOffsetX()
        val top = position.y * getScaledHeight() - baseHeight / 2 + getOffsetY()
        val rect = RectF(left, top, left + baseWidth, top + baseHeight)
        val rotation = sticker.transform.rotation
        rotateRectAround(rect, rect.centerX(), rect.centerY(), -rotation)
        return rect
    }

    /**
     * Picks the bounding box source by sticker kind: text templates go through template params,
     * while text with effects, keyframed stickers and all others query the session's bounding box
     * size and log when it is not positive.
     */
    private fun getStickerItemBox(sticker: InfoSticker): ItemBox {
        if (sticker.stickerType == "text_template") {
            val textSegment = session?.findSegment(sticker.stickerId)
            val hasTextContent = textSegment?.let { it.hasTextContent() } ?: false
            return if (hasTextContent && sticker.hasKeyframes) {
                createStickerItemBox(sticker, true)
            } else {
                createStickerItemBox(sticker, false)
            }
        } else if (sticker.stickerType == "text" && hasTextEffect(sticker.stickerId)) {
            val boundingSize =
                session?.let {
                    it.getStickerBoundingBoxSize(
                        segmentId = sticker.stickerId
                    )
                }
            val box = boundingSize ?: SizeF(0f, 0f)
            if (box.width <= 0f || box.height <= 0f) {
                BLog.d(
                    "PreviewCommonClickView",
                    "enableAdapterTextBoundingBox get box error, stickerType=${sticker.stickerType} id=${sticker.stickerId}"
                )
            }
            val itemBox = ItemBox(
                box = box,
                textBoxes = emptyList()
            )
            // resolveItemBox yields null, so the box built here is returned, after canvasSize has
            // been cleared.
            return resolveItemBox(sticker, itemBox) ?: itemBox
        } else if (sticker.hasKeyframes) {
            val boundingSize =
                session?.let {
                    it.getStickerBoundingBoxSize(
                        segmentId = sticker.stickerId
                    )
                }
            val itemBox = ItemBox(
                box = boundingSize ?: SizeF(0f, 0f),
                textBoxes = emptyList()
            )
            if (itemBox.box.width <= 0f || itemBox.box.height <= 0f) {
                BLog.d(
                    "PreviewCommonClickView",
                    "hasKeyframes get box error, stickerType=${sticker.stickerType} id=${sticker.stickerId}"
                )
            }
            return resolveItemBox(sticker, itemBox) ?: itemBox
        } else {
            val boundingSize =
                session?.let {
                    it.getStickerBoundingBoxSize(
                        segmentId = sticker.stickerId
                    )
                }
            val itemBox = ItemBox(
                box = boundingSize ?: SizeF(0f, 0f)
            )
            if (itemBox.box.width <= 0f || itemBox.box.height <= 0f) {
                BLog.d(
                    "PreviewCommonClickView",
                    "getBoundingBoxWithCache get box error, stickerType=${sticker.stickerType} id=${sticker.stickerId}"
                )
            }
            return resolveItemBox(sticker, itemBox) ?: itemBox
        }
    }

    private fun resolveItemBox(sticker: InfoSticker, itemBox: ItemBox): ItemBox? {
        // Drops the cached canvas size; no replacement box is provided.
        canvasSize = null
        return null
    }

    /**
     * Converts a coordinate centered on the origin with y pointing up into one with its origin at
     * the top left and y pointing down; null maps to the center. Example: (0.25, 0.25) becomes
     * (0.75, 0.25).
     */
    private fun normalizePoint(point: PointF?, stickerId: String): PointF {
        if (point == null) {
            return PointF(0.5f, 0.5f)
        }
        val normalizedX = point.x + 0.5f
        val normalizedY = -point.y + 0.5f
        return PointF(normalizedX, normalizedY)
    }

    /**
     * A position carried by the ItemBox wins over the sticker's transform translation.
     */
    private fun getStickerPosition(sticker: InfoSticker, bounds: PointF?): PointF {
        val position = bounds ?: PointF(sticker.transform.transX, sticker.transform.transY)
        return normalizePoint(position, sticker.stickerId)
    }

    /**
     * Crop corners are used as fractions of the content, with the horizontal span times the width
     * and the vertical span times the height. Example: upperLeftX 0.25 and upperRightX 0.75 on
     * 1920 gives 960. A zero span yields 1 rather than the full side, and NaN or infinite results
     * fall back to the uncropped side.
     */
    private fun applyCrop(baseSize: SizeF, crop: Crop): SizeF {
        val cropWidthRatio = crop.upperRightX.toFloat() - crop.upperLeftX.toFloat()
        val cropHeightRatio = crop.lowerLeftY.toFloat() - crop.upperLeftY.toFloat()
        val cropWidth = if (cropWidthRatio == 0f) 1f else baseSize.width * cropWidthRatio
        val cropHeight = if (cropHeightRatio == 0f) 1f else baseSize.height * cropHeightRatio
        val safeCropHeight = if (cropHeight.isNaN() || cropHeight.isInfinite()) {
            baseSize.height
        } else {
            cropHeight
        }
        val safeCropWidth = if (cropWidth.isNaN() || cropWidth.isInfinite()) {
            baseSize.width
        } else {
            cropWidth
        }
        return SizeF(safeCropWidth, safeCropHeight)
    }

    /**
     * Trims the wider side so the content takes the aspect ratio of the size CanvasUtils returns
     * for the ratio. Example: base 1920x1080 with target 1080x1920 (ratio 0.5625) keeps height
     * 1080 and gives width 607.5; NaN or infinite results return the base size.
     */
    private fun applyCanvasRatio(baseSize: SizeF, ratio: LVVECanvasRatio): SizeF {
        if (ratio == LVVECanvasRatio.CanvasRatioOriginal) {
            return baseSize
        }
        val ratioString = ratio.toRatioString()
        val targetSize = CanvasUtils.getSizeByRatioString(ratioString)
        val targetRatio = targetSize.width.toFloat() / targetSize.height.toFloat()
        val baseRatio = baseSize.width / baseSize.height
        val (finalWidth, finalHeight) = if (baseRatio > targetRatio) {
            Pair(baseSize.height * targetRatio, baseSize.height)
        } else {
            Pair(baseSize.width, baseSize.width / targetRatio)
        }
        return if (finalWidth.isInfinite() || finalWidth.isNaN() || finalHeight.isInfinite() || finalHeight.isNaN()) {
            baseSize
        } else {
            SizeF(finalWidth, finalHeight)
        }
    }
}
