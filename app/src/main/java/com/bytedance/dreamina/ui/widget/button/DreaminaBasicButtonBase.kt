/*
 * Implements a button that shows a main label, an optional sub-label, an optional leading icon and
 * a Lottie loading animation, and sizes itself from its measured height. The init block inflates
 * the child views before a constructor body reads the XML attributes into override fields, where
 * zero means "use the size tier default". Each time onMeasure sees a new height spec size,
 * updateLayoutSizes picks a tier through resolveLayoutType and applies text, loading, icon and
 * corner sizes. Subclasses supply the colours, the loading asset and shapeType, and
 * hasCustomBgColor makes setSytleEnabled leave colours alone. Most methods first call
 * PatchProxy.proxy and return its result when isSupported is true.
 */
package com.bytedance.dreamina.ui.widget.button

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.dreamina.ui.font.setTextFontWeight
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setViewSize
import com.mimenix.ui.widget.RoundConstraintLayout

/**
 * Extends RoundConstraintLayout, so setCornerRadius and the ConstraintSet edits in
 * setLoadingAtLeft act on this view itself.
 */
abstract class DreaminaBasicButtonBase : RoundConstraintLayout {

  /**
   * Style passed to setTypeface; kept so that updateLayoutSizes can apply it again after changing
   * the text size.
   */
  private var typefaceStyle: Int = 0
  /**
   * Starts at 0, so the first measure pass with a non-zero height spec runs updateLayoutSizes, and
   * a height spec size of 0 never does.
   */
  private var lastMeasuredHeight: Int = 0
  /**
   * When true, setSytleEnabled changes no text, icon or background colour, and
   * getRealDefaultBgColor returns the current background.
   */
  private var hasCustomBgColor: Boolean = false
  /**
   * Set by setIconResource and applyIconToView; later tinted by the colour setters and faded by
   * the loading toggles.
   */
  private var iconDrawable: Drawable? = null
  /**
   * Icon edge in pixels from XML; 0 means the tier default from updateLayoutSizes, or the
   * intrinsic size in setIconResource.
   */
  private var iconSize = 0

  /**
   * Looks up the view on first access, which must happen after the inflate in init; the !! throws
   * if the layout lacks the id.
   */
  private val contentTViewLazy = lazy {
    findViewById<TextView>(R.id.tv_content)!!
  }

  private val loadingIViewLazy = lazy {
    findViewById<LottieAnimationView>(R.id.iv_loading)!!
  }

  private val contentContainerLazy = lazy {
    findViewById<LinearLayout>(R.id.tv_content_container)!!
  }

  private val subContentViewLazy = lazy {
    findViewById<TextView>(R.id.tv_sub_content)!!
  }

  /**
   * Filled in init with two ColorDrawables of the default colour, one for the pressed state and
   * one for every other state.
   */
  private val stateBgDrawable = StateListDrawable()

  /**
   * Each of these getters returns a PatchProxy result when isSupported is true; otherwise it
   * returns the lazily looked-up child view.
   */
  private val contentContainerView: LinearLayout
    get() {
      val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 16519)
      if (result.isSupported) {
        return result.result as LinearLayout
      }
      return contentContainerLazy.value
    }

  private val contentTView: TextView
    get() {
      val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 16513)
      if (result.isSupported) {
        return result.result as TextView
      }
      return contentTViewLazy.value
    }

  private val loadingIView: LottieAnimationView
    get() {
      val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 16508)
      if (result.isSupported) {
        return result.result as LottieAnimationView
      }
      return loadingIViewLazy.value
    }

  private val subContentView: TextView
    get() {
      val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 16494)
      if (result.isSupported) {
        return result.result as TextView
      }
      return subContentViewLazy.value
    }

  /**
   * A value of 0f means updateLayoutSizes uses the tier's text size.
   */
  private var textSize = 0f
  /**
   * A value of 0 means the tier's loading size is used for both width and height.
   */
  private var loadingSize = 0
  /**
   * A value of 0 means no icon; applyIconSize does nothing then.
   */
  private var iconResId = 0

  /**
   * A value of 0 uses the tier radius, a positive value is used as is, and a negative value gives
   * square corners.
   */
  private var cornerRadius = 0

  /**
   * These getters return colour resource ids, since every caller passes the result to
   * resources.getColor.
   */
  internal abstract fun getPressBgColor(): Int

  internal abstract fun getDefaultBgColor(): Int

  internal abstract fun getDisableBgColor(): Int

  internal abstract fun getDefaultTextColor(): Int

  internal abstract fun getDisableTextColor(): Int

  /**
   * Passed to LottieAnimationView.setAnimation each time updateLayoutSizes runs.
   */
  internal abstract fun getLoadingLottie(): String

  /**
   * Chooses between the normal and circle radius in each tier; for the 44dp and 32dp tiers the
   * circle shape also gets extra horizontal padding.
   */
  internal abstract var shapeType: ShapeType

  /**
   * Kotlin runs property initializers and the init block before this body, so the child views
   * exist when contentTView is read, and the zero initializers of the fields do not overwrite the
   * values read here.
   */
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : super(context, attrs, defStyleAttr) {
    // 初始化属性
    attrs?.let {
      // The indices used below follow the order of this array: 0 icon, 1 icon size, 2 loading
      // size, 3 radius, 4 text, 5 text size.
      val styleArr = context.obtainStyledAttributes(
        it,
        intArrayOf(
          R.attr.button_icon,
          R.attr.button_icon_size,
          R.attr.button_loading_size,
          R.attr.button_radius,
          R.attr.button_text,
          R.attr.button_text_size
        )
      )

      // 设置文本
      val text = styleArr.getString(4) ?: ""
      // A missing button_text attribute gives an empty label.
      contentTView.text = text

      textSize = styleArr.getDimension(5, 0f)

      // Defaults of 0 here leave the tier defaults in force.
      cornerRadius = styleArr.getDimensionPixelSize(3, 0)
      loadingSize = styleArr.getDimensionPixelSize(2, 0)

      iconResId = styleArr.getResourceId(0, 0)
      iconSize = styleArr.getDimensionPixelOffset(1, 0)

      // Recycled only after all six values have been read.
      styleArr.recycle()
    }
  }

  /**
   * Delegates with defStyleAttr 0 to the constructor above.
   */
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  /**
   * Cancels the loading animation when the view leaves the window, unlike setLoading(false), which
   * only pauses it.
   */
  override fun onDetachedFromWindow() {
    if (!PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 16521).isSupported) {
      super.onDetachedFromWindow()
      loadingIView.cancelAnimation()
    }
  }

  /**
   * Returns a new ColorDrawable of the subclass default colour, or the current background once
   * hasCustomBgColor is set.
   */
  private fun getRealDefaultBgColor(): Drawable {
    val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 16505)
    if (result.isSupported) {
      return result.result as Drawable
    }
    return if (!hasCustomBgColor) {
      ColorDrawable(resources.getColor(getDefaultBgColor()))
    } else {
      // 使用自定义的背景色
      background
    }
  }

  /**
   * Uses the current background only when a custom colour is set and the loading view is visible;
   * otherwise it returns a ColorDrawable of the press colour.
   */
  private fun getRealPressBgColor(): Drawable {
    val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 16515)
    if (result.isSupported) {
      return result.result as Drawable
    }
    return if (!hasCustomBgColor || loadingIView.visibility != View.VISIBLE) {
      ColorDrawable(resources.getColor(getPressBgColor()))
    } else {
      // 使用自定义的背景色
      background
    }
  }

  init {
    // Inflates into this view, which creates the children that the lazy fields look up.
    View.inflate(context, R.layout.layout_dreamina_basic_button, this)
    // hasCustomBgColor is still false here, so both states get the default colour.
    stateBgDrawable.addState(intArrayOf(android.R.attr.state_pressed), getRealDefaultBgColor())
    stateBgDrawable.addState(intArrayOf(), getRealDefaultBgColor())
  }

  /**
   * Runs from onMeasure on a height change; each size from XML wins over the tier default, and the
   * call ends by applying the enabled style again.
   */
  private fun updateLayoutSizes() {
    if (PatchProxy.proxy(
        arrayOf<Any?>(),
        this,
        changeQuickRedirect,
        false,
        16509
      ).isSupported
    ) {
      // When PatchProxy reports support, nothing is resized.
      return
    }
    // 根据当前高度选择合适的布局类型
    val layoutType = resolveLayoutType(lastMeasuredHeight)

    // 根据布局类型选择合适的文本大小、加载视图、图标大小和圆角
    val defaultTextSize: Float
    val defaultLoadingSize: Int
    val defaultIconSize: Int
    val defaultCornerRadius: Int
    when (layoutType) {
      // The 52dp tier shares the large text, loading and icon sizes with 44dp, has its own radius,
      // and ignores shapeType.
      LayoutType.TYPE_52_DP -> {
        defaultCornerRadius = resources.getDimensionPixelOffset(R.dimen.button_corner_radius_52dp)
        defaultTextSize = resources.getDimension(R.dimen.button_text_size_large)
        defaultLoadingSize = resources.getDimensionPixelOffset(R.dimen.button_loading_size_large)
        defaultIconSize = resources.getDimensionPixelOffset(R.dimen.button_icon_size_large)
      }

      LayoutType.TYPE_44_DP -> {
        defaultTextSize = resources.getDimension(R.dimen.button_text_size_large)
        defaultLoadingSize = resources.getDimensionPixelOffset(R.dimen.button_loading_size_large)
        defaultIconSize = resources.getDimensionPixelOffset(R.dimen.button_icon_size_large)
        // For circle shapes this also pads the button through setContentPadding, which does
        // nothing while the label is empty.
        if (shapeType == ShapeType.TYPE_SHAPE_NORMAL) {
          defaultCornerRadius = resources.getDimensionPixelOffset(R.dimen.button_corner_radius_44dp)
        } else {
          defaultCornerRadius = resources.getDimensionPixelOffset(R.dimen.button_circle_corner_radius_44dp)
          // 设置TV内容区的padding值
          setContentPadding(resources.getDimensionPixelOffset(R.dimen.button_circle_padding_44dp), 0, resources.getDimensionPixelOffset(R.dimen.button_circle_padding_44dp), 0)
        }
      }

      LayoutType.TYPE_32_DP -> {
        defaultTextSize = resources.getDimension(R.dimen.button_text_size_medium)
        defaultLoadingSize = resources.getDimensionPixelOffset(R.dimen.button_loading_size_small)
        defaultIconSize = resources.getDimensionPixelOffset(R.dimen.button_icon_size_small)
        if (shapeType == ShapeType.TYPE_SHAPE_NORMAL) {
          defaultCornerRadius = resources.getDimensionPixelOffset(R.dimen.button_corner_radius_32dp)
        } else {
          defaultCornerRadius = resources.getDimensionPixelOffset(R.dimen.button_circle_corner_radius_32dp)
          // 设置TV内容区的padding值
          setContentPadding(resources.getDimensionPixelOffset(R.dimen.button_circle_padding_32dp), 0, resources.getDimensionPixelOffset(R.dimen.button_circle_padding_32dp), 0)
        }
      }

      LayoutType.TYPE_28_DP -> {
        defaultTextSize = resources.getDimension(R.dimen.button_text_size_small)
        defaultLoadingSize = resources.getDimensionPixelOffset(R.dimen.button_loading_size_small)
        defaultIconSize = resources.getDimensionPixelOffset(R.dimen.button_icon_size_small)
        // For normal shapes the 28dp tier reuses the 32dp corner radius.
        defaultCornerRadius = if (shapeType == ShapeType.TYPE_SHAPE_NORMAL) resources.getDimensionPixelOffset(R.dimen.button_corner_radius_32dp) else resources.getDimensionPixelOffset(R.dimen.button_circle_corner_radius_28dp)
      }
    }

    // 更新加载动画和文本样式
    loadingIView.setAnimation(getLoadingLottie())
    // Sizes are in pixels, since both the XML dimension and the resources dimension are already
    // pixel values.
    contentTView.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      if (this.textSize != 0f) this.textSize else defaultTextSize
    )
    // Applies the stored style again, because setTextSize does not change the typeface.
    contentTView.setTypeface(contentTView.typeface, typefaceStyle)

    // 设置加载视图的宽高
    if (this.loadingSize == 0) {
      loadingIView.setViewSize(defaultLoadingSize, defaultLoadingSize)
    } else {
      loadingIView.setViewSize(this.loadingSize, this.loadingSize)
    }

    // Applies the icon later through post, and only when iconResId is non-zero.
    applyIconSize(if (this.iconSize == 0) defaultIconSize else this.iconSize)

    // 设置圆角，负值时不使用圆角
    if (this.cornerRadius == 0) {
      setCornerRadius(defaultCornerRadius)
    } else if (this.cornerRadius >= 0) {
      setCornerRadius(this.cornerRadius)
    } else {
      setCornerRadius(0)
    }

    // Calls the overridden setEnabled with the unchanged value, so setSytleEnabled applies the
    // colours again after resizing.
    isEnabled = isEnabled
    invalidate()
  }

  /**
   * Worked example, if dpToPx doubles values (52dp=104, 44dp=88, 32dp=64, 28dp=56): 100px gives 12
   * > 4, so TYPE_52_DP; 90px gives 2 > 14, false, so TYPE_44_DP; 60px gives 4 > 4, false, so ties
   * go to the smaller tier, TYPE_28_DP; anything under 28dp is TYPE_28_DP.
   */
  private fun resolveLayoutType(height: Int): LayoutType {
    val result = PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(height)), this, changeQuickRedirect, false, 16492)
    if (result.isSupported) {
      return result.result as LayoutType
    }
    // 高度落在两档之间时取更接近的一档
    return when {
      height >= DisplayUtils.dpToPx(52) -> LayoutType.TYPE_52_DP
      height >= DisplayUtils.dpToPx(44) && height - DisplayUtils.dpToPx(44) > DisplayUtils.dpToPx(52) - height -> LayoutType.TYPE_52_DP
      height >= DisplayUtils.dpToPx(44) -> LayoutType.TYPE_44_DP
      height >= DisplayUtils.dpToPx(32) && height - DisplayUtils.dpToPx(32) > DisplayUtils.dpToPx(44) - height -> LayoutType.TYPE_44_DP
      height >= DisplayUtils.dpToPx(32) -> LayoutType.TYPE_32_DP
      height >= DisplayUtils.dpToPx(28) && height - DisplayUtils.dpToPx(28) > DisplayUtils.dpToPx(32) - height -> LayoutType.TYPE_32_DP
      else -> LayoutType.TYPE_28_DP
    }
  }

  /**
   * Sets the drawable at its intrinsic size by resource id and does not change iconDrawable or
   * iconResId, so colour setters and loading fades do not reach it.
   */
  fun setButtonIcon(icon: Int) {
    if (!PatchProxy.proxy(arrayOf<Any?>(icon), this, changeQuickRedirect, false, 16517).isSupported) {
      contentTView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }
  }

  /**
   * Updates the colours before the base class records the new state.
   */
  override fun setEnabled(enabled: Boolean) {
    if (PatchProxy.proxy(arrayOf<Any?>(if (enabled) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 16497).isSupported) {
      return
    }
    setSytleEnabled(enabled)
    super.setEnabled(enabled)
  }

  fun setFontWeight(weight: Int) {
    if (!PatchProxy.proxy(arrayOf<Any?>(weight), this, changeQuickRedirect, false, 16495).isSupported) {
      contentTView.setTextFontWeight(weight)
    }
  }

  /**
   * Colours only the sub-label, which setSubTextColorRes-style tinting of the icon does not touch.
   */
  fun setSubTextColor(value: Int) {
    if (!PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 16498).isSupported) {
      subContentView.setTextColor(value)
    }
  }

  /**
   * The label also decides whether setContentPadding and the 4dp icon gap in applyIconToView take
   * effect, since both check that it is non-empty.
   */
  fun setText(value: CharSequence) {
    if (!PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 16512).isSupported) {
      contentTView.text = value
    }
  }

  fun setTextColor(value: Int) {
    if (!PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 16514).isSupported) {
      contentTView.setTextColor(value)
    }
  }

  /**
   * One tier per supported height, chosen in resolveLayoutType.
   */
  enum class LayoutType {
    TYPE_52_DP,
    TYPE_44_DP,
    TYPE_32_DP,
    TYPE_28_DP
  }

  enum class ShapeType {
    /**
     * 正常矩形样式
     */
    TYPE_SHAPE_NORMAL,

    /**
     * 圆形
     */
    TYPE_SHAPE_CIRCLE
  }

  /**
   * Posting to the label delays the icon until after the current layout pass; the size is the XML
   * iconSize or the tier default.
   */
  private fun applyIconSize(size: Int) {
    if (!PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(size)), this, changeQuickRedirect, false, 16506).isSupported && this.iconResId != 0) {
      // The Runnable holds this view and reloads the drawable from iconResId each time it runs.
      contentTView.post(Runnable {
        applyIconToView(this, size)
      })
    }
  }

  /**
   * The sub-label is shown only while its text is not blank and is hidden otherwise.
   */
  fun setSubText(value: CharSequence) {
    if (!PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 16522).isSupported) {
      subContentView.text = value
      subContentView.isVisible = !subContentView.text.isBlank()
    }
  }

  fun setText(value: Int) {
    if (PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(value)), this, changeQuickRedirect, false, 16516).isSupported) {
      return
    }
    contentTView.text = resources.getString(value)
  }

  /**
   * Takes a colour resource id and tints the current icon too; while hasCustomBgColor is false,
   * the next setSytleEnabled call replaces both colours.
   */
  fun setTextColorRes(value: Int) {
    if (!PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(value)), this, changeQuickRedirect, false, 16499).isSupported) {
      contentTView.setTextColor(resources.getColor(value))
      iconDrawable?.let {
        DrawableCompat.setTint(it, resources.getColor(value))
      }
    }
  }

  /**
   * Stored so that later height changes keep the style.
   */
  fun setTypeface(value: Int) {
    if (!PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(value)), this, changeQuickRedirect, false, 16520).isSupported) {
      typefaceStyle = value
      contentTView.setTypeface(contentTView.typeface, value)
    }
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Replaces iconDrawable with a fresh copy of iconResId sized size by size, so any earlier tint
     * or alpha on the old drawable is gone and must be applied again below.
     */
    private fun applyIconToView(view: DreaminaBasicButtonBase, size: Int) {
      if (!PatchProxy.proxy(arrayOf<Any?>(view, Integer.valueOf(size)), null, changeQuickRedirect, true, 16496).isSupported) {
        view.iconDrawable = ResourcesCompat.getDrawable(
          view.context.resources,
          view.iconResId,
          null as Resources.Theme?
        )
        view.iconDrawable?.setBounds(0, 0, size, size)
        view.contentTView.setCompoundDrawables(view.iconDrawable, null, null, null)
        // The new drawable takes the current enabled colors and the loading alpha.
        view.setSytleEnabled(view.isEnabled)
        // Keeps the icon hidden when the reload happens while loading is shown.
        if (view.loadingIView.visibility == View.VISIBLE) {
          view.iconDrawable?.alpha = 0
        }
        // Adds a 4dp gap between icon and text only when there is text; an icon-only button gets
        // no gap.
        val setTextDrawablePadding = view.contentTView.text
        if (!setTextDrawablePadding.isEmpty()) {
          view.contentTView.compoundDrawablePadding = SizeUtil.dp2px(4.0f)
        }
      }
    }
  }

  /**
   * Swaps the whole content area for the animation, and hides the icon through alpha, since
   * iconDrawable is also used outside the container by setIconResource.
   */
  fun setLoading(isLoading: Boolean) {
    if (!PatchProxy.proxy(arrayOf<Any?>(if (isLoading) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 16511).isSupported) {
      if (isLoading) {
        loadingIView.visibility = View.VISIBLE
        contentContainerView.visibility = View.GONE
        iconDrawable?.alpha = 0
        loadingIView.playAnimation()
      } else {
        loadingIView.visibility = View.GONE
        contentContainerView.visibility = View.VISIBLE
        iconDrawable?.alpha = 255
        // Pauses rather than cancels, and does not rewind the animation.
        loadingIView.pauseAnimation()
      }
    }
  }

  fun setSubText(value: Int) {
    if (!PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(value)), this, changeQuickRedirect, false, 16500).isSupported) {
      subContentView.text = resources.getString(value)
      subContentView.isVisible = !subContentView.text.isBlank()
    }
  }

  /**
   * Unlike setLoading, this leaves the label visible and moves the spinner to the start edge.
   */
  fun setLoadingAtLeft(isLoading: Boolean) {
    if (!PatchProxy.proxy(arrayOf<Any?>(if (isLoading) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 16501).isSupported) {
      if (isLoading) {
        loadingIView.visibility = View.VISIBLE
        // In ConstraintSet, 7 is END, 6 START, 3 TOP, 4 BOTTOM and 0 PARENT_ID: the end link is
        // cleared and the spinner is pinned to the parent's start, top and bottom.
        val set = ConstraintSet()
        set.clone(this)
        set.clear(loadingIView.id, 7)
        set.connect(loadingIView.id, 6, 0, 6)
        set.connect(loadingIView.id, 3, 0, 3)
        set.connect(loadingIView.id, 4, 0, 4)
        set.applyTo(this)
        iconDrawable?.alpha = 0
        loadingIView.playAnimation()
      } else {
        // Hides the spinner without restoring the constraints set above, so the next display uses
        // the start position again.
        loadingIView.visibility = View.GONE
        iconDrawable?.alpha = 255
        loadingIView.pauseAnimation()
      }
    }
  }

  /**
   * Chooses default or disabled colours for the text, icon tint and background from the subclass
   * getters.
   */
  fun setSytleEnabled(enabled: Boolean) {
    if (!PatchProxy.proxy(arrayOf<Any?>(if (enabled) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 16510).isSupported) {
      // A custom background set through the background setters with hasBg true blocks every colour
      // change here, so custom text colours stay in place as well.
      if (!hasCustomBgColor) {
        if (enabled) {
          contentTView.setTextColor(resources.getColor(getDefaultTextColor()))
          iconDrawable?.let {
            DrawableCompat.setTint(it, resources.getColor(getDefaultTextColor()))
          }
          setBackgroundColor(resources.getColor(getDefaultBgColor()))
        } else {
          contentTView.setTextColor(resources.getColor(getDisableTextColor()))
          iconDrawable?.let {
            DrawableCompat.setTint(it, resources.getColor(getDisableTextColor()))
          }
          setBackgroundColor(resources.getColor(getDisableBgColor()))
        }
      }
    }
  }

  /**
   * Sets the colour first and the flag second; the flag only affects later setSytleEnabled calls,
   * not this one.
   */
  fun setButtonBackgroundColor(color: Int, hasBg: Boolean) {
    // color is a color value; setCustomBgColor takes a resource id.
    setBackgroundColor(color)
    hasCustomBgColor = hasBg
  }

  fun setButtonBackgroundRes(resId: Int, hasBg: Boolean) {
    setBackgroundResource(resId)
    hasCustomBgColor = hasBg
  }

  /**
   * These two overloads forward with the same arguments to the methods above.
   */
  fun setBackgroundRes(resId: Int, hasBg: Boolean) = setButtonBackgroundRes(resId, hasBg)

  fun setBackgroundColor(color: Int, hasBg: Boolean) = setButtonBackgroundColor(color, hasBg)

  /**
   * Unlike setButtonBackgroundColor, this resolves the colour resource before setting it.
   */
  fun setCustomBgColor(color: Int, hasBg: Boolean) {
    if (!PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(color), if (hasBg) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 16504).isSupported) {
      setBackgroundColor(resources.getColor(color))
      hasCustomBgColor = hasBg
    }
  }

    /**
     * Compares the spec's size, not measuredHeight, so an UNSPECIFIED spec with size 0 never
     * triggers a resize.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (!PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)), this, changeQuickRedirect, false, 16507).isSupported) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
      val currentHeight = View.MeasureSpec.getSize(heightMeasureSpec)

      if (lastMeasuredHeight != currentHeight) {
        lastMeasuredHeight = currentHeight
        updateLayoutSizes()
      }
    }
  }

  /**
   * Reads the drawable from resId, sizes it to iconSize or to its intrinsic size, and stores
   * resId, so a later height change resizes it through applyIconSize.
   */
  fun setIconResource(resId: Int, padding: Int) {
    if (!PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(resId), Integer.valueOf(padding)), this, changeQuickRedirect, false, 16518).isSupported) {
      iconResId = resId
      iconDrawable = ResourcesCompat.getDrawable(context.resources, resId, null as Resources.Theme?)
      iconDrawable?.let {
        if (iconSize != 0) it.setBounds(0, 0, iconSize, iconSize) else it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
      }
      contentTView.setCompoundDrawables(iconDrawable, null, null, null)
      // Makes the label fill the container (-1 is MATCH_PARENT) and aligns the text to the start,
      // so the icon sits at the start edge.
      contentTView.layoutParams = LinearLayout.LayoutParams(-1, -1)
      contentTView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
      // Pads the button itself, with the end padding twice the start padding.
      setPadding(padding, 0, padding * 2, 0)
    }
  }

  /**
   * Pads the whole button, not the label, and only when the label already has text; with an empty
   * label the call does nothing.
   */
  fun setContentPadding(start: Int, top: Int, end: Int, bottom: Int) {
    if (!PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(start), Integer.valueOf(top), Integer.valueOf(end), Integer.valueOf(bottom)), this, changeQuickRedirect, false, 16503).isSupported) {
      val textLength = contentTView.text.length
      if (textLength > 0) {
        setPadding(start, top, end, bottom)
      }
    }
  }
}
