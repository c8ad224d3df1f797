/*
 * Turns plain text into a SpannableStringBuilder in which each range reported by the parser is
 * drawn as a ChipSpan. Each chip's type chooses its sizes, colors and optional icon. The build
 * method parses the text and derives sizing from whether the palette equals the inverted one. It
 * then creates one span per chip, clamps its range to the text and attaches it. For remaining
 * chips with an icon URL, it starts a coroutine on the caller's scope that sets the span's icon
 * after loading. The returned builder holds those same span objects, so icons assigned later land
 * on spans already in the text.
 */
package com.bytedance.pippit.inputbox.richtext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.core.graphics.toColorInt
import com.bytedance.dreamina.ui.utils.ImageBitmapLoader
import com.bytedance.pippit.inputbox.skill.getDefaultSkillIconResId
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.widget.InputBoxAudioFileCover
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

object RichTextSpannableBuilder {
    // 60% black, text color of character and audio chips
    private val shadowColor = "#99000000".toColorInt()
    // 5% black, background of character chips
    private val tintColor = "#0D000000".toColorInt()

    // Draws the tinted drawable centered in a square bitmap
    private fun createTintedIcon(
        textView: TextView,
        resId: Int,
        iconSizePx: Int,
        innerSizePx: Int,
        tintColor: Int
    ): Bitmap? {
        // If the resource yields no drawable, the skill chip is built with a null icon instead of
        // failing.
        val drawable = textView.context.getDrawable(resId) ?: return null
        // Mutating first lets the tint change this drawable alone, not the state it would
        // otherwise share with other users of the same resource.
        val mutable = drawable.mutate() ?: return null
        mutable.setTint(tintColor)
        val bitmap = Bitmap.createBitmap(iconSizePx, iconSizePx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Centers the drawable with equal insets. With iconSizePx 48 and innerSizePx 40, pad is 4,
        // giving bounds 4..44. An inner size larger than the bitmap clamps pad to 0, so the
        // drawable fills the whole bitmap. The skill branch passes equal sizes, so its pad is 0.
        val pad = ((iconSizePx - innerSizePx).coerceAtLeast(0)) / 2
        val right = iconSizePx - pad
        val bottom = iconSizePx - pad
        mutable.setBounds(pad, pad, right, bottom)
        mutable.draw(canvas)
        return bitmap
    }

    /**
     * Chip start and end offsets from the parser are treated as indices into this same text. The
     * scope owns the icon loads and may outlive this call.
     */
    fun build(
        textView: TextView,
        text: String,
        parser: RichTextParser,
        scope: CoroutineScope,
        appearance: RichTextTokenAppearance = RichTextTokenAppearance.defaultAppearance
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        val parsed = parser.parse(text)
        val density = textView.resources.displayMetrics.density
        val scaledDensity = textView.resources.displayMetrics.scaledDensity
        // Only an exact color match with the inverted palette selects the inverted sizing. Any
        // other custom palette gets the default sizes below.
        val isInverted = appearance == RichTextTokenAppearance.invertedAppearance

        // This value and the three below are read only by the skill branch. The other chip kinds
        // use fixed sizes of their own.
        val textSizeSp = if (isInverted) 15f else 13f
        
        val paddingVPx = if (isInverted) 2f else 3f
        val radiusPx = if (isInverted) 8f else 6f
        val paddingHPx = if (isInverted) 10f else 8f

        parsed.chips.forEach { item ->
            val chip = item.chip
            val isSkillChip = chip.type == "skill"
            val isTopicChip = chip.type == "topic"
            val isAssetEntityProduct = chip.type == "asset_entity_product"
            val isFileReferenceTokenChip = chip.type == "file_reference"
            // Character, image and video chips share one style. Within it, only image and video
            // get horizontal padding and a rounded icon border.
            val isCharacterIpasChip = (chip.type == "character") || (chip.type == "image") || (chip.type == "video")
            
            val span: ChipSpan = when {
                isSkillChip -> {
                    // The bitmap size is in device pixels: 16dp at density 2.75 gives 44px. Inner
                    // and outer sizes are equal, so the tinted icon fills the bitmap.
                    val defaultIconSizePx = (16f * density).roundToInt()
                    val defaultIconRes = getDefaultSkillIconResId(chip.id)
                    val tintedIcon = createTintedIcon(textView, defaultIconRes, defaultIconSizePx, defaultIconSizePx, appearance.skillTextColor)
                    ChipSpan(
                        skillId = chip.id,
                        textView = textView,
                        messageText = chip.title,
                        icon = tintedIcon,
                        isDefaultSkillIcon = true,
                        textSizePx = textSizeSp * scaledDensity,
                        bgAlpha = if (isInverted) 0f else 0.0067f,
                        iconWidthPx = 16f,
                        iconGapPx = 4f,
                        polishVPaddingPx = paddingVPx,
                        polishHeightPx = 24f,
                        radiusPx = radiusPx,
                        radiusRightPx = radiusPx,
                        paddingHPx = paddingHPx,
                        bgColor = appearance.skillBackgroundColor,
                        borderColor = 0,
                        borderWidthPx = 0f,
                        iconColor = 0,
                        iconTranslateYPx = 0f,
                        textColor = appearance.skillTextColor
                    )
                }
                // These three kinds share the topic colors from the palette. Only file references
                // get a 24 height, while topic and product chips pass 0.
                isTopicChip || isAssetEntityProduct || isFileReferenceTokenChip -> {
                     val isFileChip = isFileReferenceTokenChip
                     ChipSpan(
                        skillId = chip.id,
                        textView = textView,
                        messageText = chip.title,
                        isDefaultSkillIcon = false,
                        textSizePx = 15f * scaledDensity,
                        polishVPaddingPx = 3f,
                        polishHeightPx = if (isFileChip) 24f else 0f, // FileReference: 24px
                        radiusPx = 6f,
                        radiusRightPx = 6f,
                        iconGapPx = 0f,
                        bgColor = appearance.topicBackgroundColor,
                        borderColor = 0,
                        borderWidthPx = 0f,
                        textColor = appearance.topicTextColor
                    )
                }
                // This branch ignores the palette entirely. Its colors come from the fixed fields
                // of this object, so inverted mode does not change character chips.
                isCharacterIpasChip -> {
                    // 人物库
                    val isImage = (chip.type == "image")
                    val isVideo = (chip.type == "video")
                    
                    ChipSpan(
                        skillId = chip.id,
                        textView = textView,
                        messageText = chip.title,
                        textSizePx = 15f * scaledDensity, // 15sp
                        iconWidthPx = 20f,
                        iconGapPx = 6f,
                        polishVPaddingPx = 1f,
                        polishHeightPx = 22f, 
                        radiusPx = 1f,
                        radiusRightPx = 6f,
                        paddingHPx = if (isImage || isVideo) 6f else 0f,
                        bgColor = tintColor, // 5% black
                        borderColor = 0,
                        borderWidthPx = 0f,
                        iconColor = 0,
                        iconTranslateYPx = 0f,
                        iconBorderRadiusPx = if (isImage || isVideo) 5f else 0f,
                        textColor = shadowColor
                    )
                }
                // Audio chips get a 20dp cover bitmap when the cover helper accepts the type. The
                // leading "@" is removed from the title.
                chip.type == MaterialType.AUDIO.value -> {
                    // 音频 Chip
                    val iconSizePx = (20f * density).roundToInt()
                    val coverBitmap = if (InputBoxAudioFileCover.isAudioOrFile(chip.type)) InputBoxAudioFileCover.createCoverBitmap(textView.context, chip.type, iconSizePx) else null
                    ChipSpan(
                        skillId = chip.id,
                        textView = textView,
                        messageText = chip.title.removePrefix("@"), // 音频去除@前缀
                        icon = coverBitmap,
                        textSizePx = 15f * scaledDensity, // 15sp
                        iconWidthPx = 20f,
                        iconGapPx = 6f,
                        polishVPaddingPx = 1f,
                        polishHeightPx = 24f,
                        radiusPx = 1f,
                        radiusRightPx = 6f,
                        paddingHPx = 6f,
                        bgColor = 0x0D000000, // 5% black
                        borderColor = 0,
                        borderWidthPx = 0f,
                        iconColor = 0,
                        iconTranslateYPx = 0f,
                        iconBorderRadiusPx = 5f,
                        textColor = shadowColor
                    )
                }
                else -> {
                    // Remaining chips use the material colors. Types the cover helper accepts get
                    // a 16dp cover bitmap. All others start without an icon and may receive one
                    // from the async load below.
                    val isFileChip = InputBoxAudioFileCover.isAudioOrFile(chip.type)
                    val iconSizePx = if (isFileChip) 16f * density else 0f
                    val fileIcon = if (isFileChip) InputBoxAudioFileCover.createCoverBitmap(textView.context, chip.type, iconSizePx.roundToInt()) else null
                    ChipSpan(
                        skillId = chip.id,
                        textView = textView,
                        messageText = chip.title,
                        icon = fileIcon,
                        bgColor = appearance.materialBackgroundColor,
                        borderColor = appearance.materialBorderColor,
                        textColor = appearance.materialTextColor,
                        polishHeightPx = 24f,
                        iconColor = appearance.materialIconBorderColor
                    )
                }
            }
            // Out-of-range offsets are clamped to the text. With text length 10, a chip at 8..14
            // becomes 8..10. A chip at 12..15 becomes 10..10 and is skipped. A reversed range
            // collapses to start..start and is skipped as well.
            val start = item.start.coerceIn(0, builder.length)
            val end = item.end.coerceIn(start, builder.length)
            if (start < end) {
                // Exclusive bounds keep characters typed right at either edge of the chip outside
                // the span.
                builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Skill, topic, file reference and audio/file chips keep their initial icon.
                if (!isSkillChip && !isTopicChip && !isFileReferenceTokenChip && !InputBoxAudioFileCover.isAudioOrFile(chip.type) && !chip.iconUrl.isNullOrEmpty()) {
                    // Load icon async and update span
                    scope.launch {
                        // The blocking load runs on the IO dispatcher, and only the first
                        // component of the loader's result is kept. Execution then returns to the
                        // scope's own dispatcher before the icon is assigned.
                        val bmp = withContext(Dispatchers.IO) {
                            ImageBitmapLoader.load(chip.iconUrl).first
                        }
                        // The span is already in the builder by the time this runs, so the icon is
                        // set on the attached span. If the scope is cancelled before this point,
                        // the span keeps the icon it was built with.
                        span.icon = bmp
                    }
                }
            }
        }
        // Returned at once, before any launched icon loads finish.
        return builder
    }
}
