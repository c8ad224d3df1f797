/*
 * Builds a circular avatar view from an inflated layout holding a content image, a badge image, a
 * background image and a spacer, and sizes the whole view and its badge from a fixed set of dp
 * sizes. The constructor and XML attributes decide whether sizes follow the system font scale, and
 * setAvatarSize reads those flags to pick one of four sizing rules for the view's width and
 * height. When the badge image is visible and has a drawable, setAvatarSize goes on to the ONLINE
 * or LOGO badge routine; both end in applyBadgeLayout, which places the badge through the spacer's
 * margins. Set iconType, iconBorderColor and the badge drawable before calling setAvatarSize,
 * since they are read only then.
 */
package com.bytedance.dux.avatar

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bytedance.dux.api.DuxComponent
import com.bytedance.dux.api.isDebugOrOptimized
import com.bytedance.dux.api.isRefinedEnabled
import com.bytedance.dux.largefont.DuxLargeFontHelper
import com.bytedance.dux.widget.DuxCircleImageView
import kotlin.math.roundToInt

/**
 * The constructor's enableAdaptLargeFont only seeds the large-font flag. A dux_adapt_large_font
 * attribute in XML, when present, replaces it, and dux_limit_large_font_scale likewise replaces
 * limitLargeFontScale.
 */
class DuxAvatar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  enableAdaptLargeFont: Boolean? = null,
  private var limitLargeFontScale: Boolean = false
) : ConstraintLayout(context, attrs) {

  companion object {
    @JvmField
    val avatarComponent = DuxComponent.AVATAR
  }

  /**
   * Each entry's dpValue is the avatar's edge length in dp before any font scaling. setAvatarSize
   * uses it for both width and height, and both badge tables key off the same entries.
   */
  enum class AvatarSize(val dpValue: Int) {
    DP_14(14),
    DP_16(16),
    DP_20(20),
    DP_24(24),
    DP_32(32),
    DP_36(36),
    DP_40(40),
    DP_48(48),
    DP_56(56),
    DP_64(64),
    DP_72(72)
  }

  /**
   * Selects which badge table setAvatarSize uses: ONLINE adds a border ring and margins around the
   * badge, while LOGO places it with no border.
   */
  enum class IconType {
    ONLINE,
    LOGO
  }

  private var avatarSize = AvatarSize.DP_24
  var iconType: IconType = IconType.LOGO
  /**
   * Applied to the badge's border only inside applyBadgeLayout, so a change takes effect on the
   * next setAvatarSize call.
   */
  var iconBorderColor: Int = Color.WHITE
  // 是否适配大字体
  private var adaptLargeFont: Boolean = DuxLargeFontHelper.isLargeFontEnabled(avatarComponent, enableAdaptLargeFont)
  /**
   * Read once at construction and used only to halve the content image's border width in init.
   */
  private val adaptComponentLargeFont: Boolean = isDebugOrOptimized(avatarComponent)

  /**
   * When true, the first branch of every size rule below wins, so sizes are plain dp and the
   * large-font flags are ignored.
   */
  private val fixedSizeMode = isRefinedEnabled(DuxComponent.AVATAR)

  val contentImageView: DuxCircleImageView
  val logoImageView: DuxCircleImageView
  val backgroundImageView: AppCompatImageView

  private val spacer: Space

  /**
   * Inflation comes first so the child lookups below resolve against the inflated layout.
   */
  init {
    inflate(context, R.layout.dux_avatar_layout_harmony, this)
    context.obtainStyledAttributes(
      attrs,
      R.styleable.DuxAvatar,
    ).run {
      if (hasValue(R.styleable.DuxAvatar_dux_adapt_large_font)) {
        setAdaptLargeFontInternal(getBoolean(R.styleable.DuxAvatar_dux_adapt_large_font, false))
      }
      if (hasValue(R.styleable.DuxAvatar_dux_limit_large_font_scale)) {
        limitLargeFontScale = getBoolean(R.styleable.DuxAvatar_dux_limit_large_font_scale, false)
      }
      // recycle() hands back the TypedArray, so no attribute can be read after it.
      recycle()
    }
    contentImageView = findViewById(R.id.iv_avatar)
    logoImageView = findViewById(R.id.iv_icon)
    backgroundImageView = findViewById(R.id.iv_bg)
    spacer = findViewById(R.id.spacer)

    // With clipping off, children can draw beyond this layout's bounds.
    clipChildren = false

    val strokeWidthFactor = if (adaptComponentLargeFont) {
      0.5f
    } else {
      1f
    }
    // Converts the factor from dp to whole pixels with the system display metrics. For example,
    // 0.5 dp at a density of 3 gives 1.5, which rounds to 2 px, while 1 dp gives 3 px.
    val borderWidth = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      strokeWidthFactor,
      Resources.getSystem().displayMetrics
    ).roundToInt()
    contentImageView.setBorderWidth(borderWidth)
    contentImageView.setBorderColor(ContextCompat.getColor(context, com.bytedance.dux.common.R.color.dux_line_refinedLine))
  }

  fun setAvatar(resId: Int) {
    contentImageView.setImageResource(resId)
  }

  fun setAvatar(bitmap: Bitmap) {
    contentImageView.setImageBitmap(bitmap)
  }

  fun setAvatar(drawable: Drawable?) {
    contentImageView.setImageDrawable(drawable)
  }

  /**
   * Goes through the same helper as the property initializer, so an XML value is filtered the same
   * way as a constructor value.
   */
  private fun setAdaptLargeFontInternal(enable: Boolean?) {
    adaptLargeFont = DuxLargeFontHelper.isLargeFontEnabled(avatarComponent, enable)
  }

  /**
   * AvatarView 内缩边距，左上右下
   */
  fun setAvatarInset(inset: Int) {
    // The cast holds because the content image is a direct child of this ConstraintLayout, and the
    // inset is applied as pixel margins.
    val layoutParams = contentImageView.layoutParams as LayoutParams
    layoutParams.setMargins(inset, inset, inset, inset)
    contentImageView.layoutParams = layoutParams
  }

  /**
   * Each size maps to a badge width and a margin in dp. From them it derives the spacer's right
   * and bottom margins (margin plus badge width), a border as wide as the margin, and the badge
   * size. Example at density 2 in the plain dp branch for DP_48 (14, 3): the margin is 6 px and
   * the badge 28 px, so the right and bottom margins are 34 px and the border is 6 px.
   * applyBadgeLayout then sizes the badge to 28 + 2×6 = 40 px.
   */
  private fun applyOnlineIconSize(size: AvatarSize) {
    val iconBadgeWidth: Float
    val iconBadgeMargin: Float
    when (size) {
      // Sizes 14 to 20 give a zero badge and zero margins, so the badge collapses to nothing.
      AvatarSize.DP_14 -> {
        iconBadgeWidth = 0f
        iconBadgeMargin = 0f
      }

      AvatarSize.DP_16 -> {
        iconBadgeWidth = 0f
        iconBadgeMargin = 0f
      }

      AvatarSize.DP_20 -> {
        iconBadgeWidth = 0f
        iconBadgeMargin = 0f
      }

      AvatarSize.DP_24 -> {
        iconBadgeWidth = 8f
        iconBadgeMargin = 2f
      }

      AvatarSize.DP_32 -> {
        iconBadgeWidth = 10f
        iconBadgeMargin = 2f
      }

      AvatarSize.DP_36 -> {
        iconBadgeWidth = 12f
        iconBadgeMargin = 2f
      }

      AvatarSize.DP_40 -> {
        iconBadgeWidth = 12f
        iconBadgeMargin = 3f
      }

      AvatarSize.DP_48 -> {
        iconBadgeWidth = 14f
        iconBadgeMargin = 3f
      }

      AvatarSize.DP_56 -> {
        iconBadgeWidth = 16f
        iconBadgeMargin = 3f
      }

      AvatarSize.DP_64 -> {
        iconBadgeWidth = 18f
        iconBadgeMargin = 4f
      }

      AvatarSize.DP_72 -> {
        iconBadgeWidth = 22f
        iconBadgeMargin = 5f
      }
    }

    val displayMetrics = Resources.getSystem().displayMetrics
    val horizontalMargin = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      iconBadgeMargin,
      displayMetrics
    ).roundToInt()
    // The same four branches recur for every badge and avatar dimension in this class. Fixed mode
    // and the default use plain dp. Limited mode multiplies by the font scale raised to at least
    // 1.15. Unlimited large-font mode uses sp, which follows the system font scale with no floor.
    val rightMargin = horizontalMargin + if (fixedSizeMode) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && limitLargeFontScale) {
      val fontScale = Resources.getSystem().configuration.fontScale
      // For example, a font scale of 1.0 becomes 1.15 and 1.3 stays 1.3, so an 8 dp badge becomes
      // 9.2 or 10.4 dp before pixel conversion.
      val limitedFontScale = fontScale.coerceAtLeast(1.15f) // 限制最小1.15倍
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth * limitedFontScale,
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && !limitLargeFontScale) {
      // COMPLEX_UNIT_SP multiplies by the system font scale as well as density, so here a font
      // scale below 1 shrinks the badge, unlike in the limited branch.
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    } else {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    }

    val verticalMargin = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      iconBadgeMargin,
      displayMetrics
    ).roundToInt()
    // Uses the same rule as the right margin, so the badge's offset from the corner is equal on
    // both axes.
    val bottomMargin = verticalMargin + if (fixedSizeMode) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && limitLargeFontScale) {
      val fontScale = Resources.getSystem().configuration.fontScale
      val limitedFontScale = fontScale.coerceAtLeast(1.15f) // 限制最小1.15倍
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth * limitedFontScale,
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && !limitLargeFontScale) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    } else {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    }

    // The border ring is as wide as the margin, and applyBadgeLayout adds it on both sides of the
    // badge.
    val borderWidth = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      iconBadgeMargin,
      displayMetrics
    ).roundToInt()

    val iconWidth = if (fixedSizeMode) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && limitLargeFontScale) {
      val fontScale = Resources.getSystem().configuration.fontScale
      val limitedFontScale = fontScale.coerceAtLeast(1.15f) // 限制最小1.15倍
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth * limitedFontScale,
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && !limitLargeFontScale) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    } else {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    }

    applyBadgeLayout(
      rightMargin = rightMargin,
      bottomMargin = bottomMargin,
      borderWidth = borderWidth,
      badgeSize = iconWidth
    )
  }

  /**
   * LOGO badges have no margin table. They subtract a fixed 2 dp value from the right offset only
   * and pass a zero border to applyBadgeLayout. Example at density 2 for DP_48 (16 dp) in the
   * plain dp branch: the offset is 32 px, the right margin 32 − 4 = 28 px, the bottom margin 32 px
   * and the badge 32 px.
   */
  private fun applyLogoIconSize(size: AvatarSize) {
    val iconBadgeWidth = when (size) {
      // For sizes 14 to 20 the offset is 0, so the right margin comes out as minus the 2 dp amount
      // in pixels.
      AvatarSize.DP_14, AvatarSize.DP_16,
      AvatarSize.DP_20, -> {
        0f
      }

      AvatarSize.DP_24 -> {
        8f
      }

      AvatarSize.DP_32, AvatarSize.DP_36,
      AvatarSize.DP_40, -> {
        12f
      }

      AvatarSize.DP_48, AvatarSize.DP_56 -> {
        16f
      }

      AvatarSize.DP_64, AvatarSize.DP_72 -> {
        20f
      }
    }

    val displayMetrics = Resources.getSystem().displayMetrics
    // Used only to shift the right margin; the badge itself gets a zero border below.
    val borderWidth = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      2f,
      displayMetrics
    ).roundToInt()
    val offset = if (fixedSizeMode) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && limitLargeFontScale) {
      val fontScale = Resources.getSystem().configuration.fontScale
      val limitedFontScale = fontScale.coerceAtLeast(1.15f) // 限制最小1.15倍
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth * limitedFontScale,
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && !limitLargeFontScale) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    } else {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    }
    val rightMargin = offset - borderWidth
    val bottomMargin = if (fixedSizeMode) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && limitLargeFontScale) {
      val fontScale = Resources.getSystem().configuration.fontScale
      val limitedFontScale = fontScale.coerceAtLeast(1.15f) // 限制最小1.15倍
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth * limitedFontScale,
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && !limitLargeFontScale) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    } else {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    }
    val iconSize = if (fixedSizeMode) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && limitLargeFontScale) {
      val fontScale = Resources.getSystem().configuration.fontScale
      val limitedFontScale = fontScale.coerceAtLeast(1.15f) // 限制最小1.15倍
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth * limitedFontScale,
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && !limitLargeFontScale) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    } else {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        iconBadgeWidth,
        displayMetrics
      ).roundToInt()
    }

    applyBadgeLayout(
      rightMargin = rightMargin,
      bottomMargin = bottomMargin,
      borderWidth = 0,
      badgeSize = iconSize
    )
  }

  /**
   * Stores the size, then rewrites this view's own layout params, so the view must already have
   * layout params when this is called. Width and height both go through the four-branch rule. For
   * example, DP_40 at density 2 gives 80 px in dp mode, 92 px in limited mode at font scale 1.0
   * (40 × 1.15 = 46 dp), and 80 × font scale px in sp mode.
   */
  fun setAvatarSize(size: AvatarSize) {
    this.avatarSize = size
    val displayMetrics = Resources.getSystem().displayMetrics

    val params = this.layoutParams as ViewGroup.LayoutParams
    val dpSize = size.dpValue

    // 宽度
    params.width = if (fixedSizeMode) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpSize.toFloat(),
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && limitLargeFontScale) {
      val fontScale = Resources.getSystem().configuration.fontScale
      val limitedFontScale = fontScale.coerceAtLeast(1.15f)
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpSize * limitedFontScale,
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && !limitLargeFontScale) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        dpSize.toFloat(),
        displayMetrics
      ).roundToInt()
    } else {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpSize.toFloat(),
        displayMetrics
      ).roundToInt()
    }

    // 高度
    params.height = if (fixedSizeMode) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpSize.toFloat(),
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && limitLargeFontScale) {
      val fontScale = Resources.getSystem().configuration.fontScale
      val limitedFontScale = fontScale.coerceAtLeast(1.15f)
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpSize * limitedFontScale,
        displayMetrics
      ).roundToInt()
    } else if (adaptLargeFont && !limitLargeFontScale) {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        dpSize.toFloat(),
        displayMetrics
      ).roundToInt()
    } else {
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpSize.toFloat(),
        displayMetrics
      ).roundToInt()
    }
    // Reassigning the params is what requests a new layout; changing their fields alone does not.
    this.layoutParams = params

    // 角标动态调整大小
    // 如果角标是显示的，那么动态调整角标大小
    if (logoImageView.visibility == View.VISIBLE && logoImageView.drawable != null) {
      if (iconType == IconType.ONLINE) {
        applyOnlineIconSize(size)
      } else if (iconType == IconType.LOGO) {
        applyLogoIconSize(size)
      }
    }
  }

  /**
   * The spacer's right and bottom margins decide where the badge sits. The badge's side is the
   * content size plus the border on each side.
   */
  private fun applyBadgeLayout(
    rightMargin: Int,
    bottomMargin: Int,
    borderWidth: Int,
    badgeSize: Int,
  ) {
    val layoutParams = spacer.layoutParams as LayoutParams
    layoutParams.rightMargin = rightMargin
    layoutParams.bottomMargin = bottomMargin
    spacer.layoutParams = layoutParams
    // Resets the content image's inset to 1 px on every badge layout, replacing any inset set
    // earlier through setAvatarInset.
    setAvatarInset(1)
    logoImageView.setContentPadding(0)
    logoImageView.setBorderWidth(borderWidth)
    logoImageView.setBorderColor(iconBorderColor)
    val badgeLayoutParams = logoImageView.layoutParams as LayoutParams
    badgeLayoutParams.height = badgeSize + borderWidth * 2
    badgeLayoutParams.width = badgeSize + borderWidth * 2
    logoImageView.layoutParams = badgeLayoutParams
  }
}
