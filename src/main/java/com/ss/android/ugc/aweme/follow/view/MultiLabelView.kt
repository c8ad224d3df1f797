/*
 * Builds a row of label children from a list of configs, then restyles and reveals each one by its
 * tag. addLabels or initView walks the configs and creates a DmtTextView or SmartImageView for
 * each label. Each child is styled with isInit set, so fresh layout params are made, then added in
 * list order and hidden. showTextLabel and showImageIconLabel look the child up in childViews and
 * style it again with isInit cleared, so the existing params are only patched, then make it
 * visible. childViews is the shared registry, so a view must be initialised before it can be
 * shown, and clearAllViews resets both the layout and the registry.
 */
package com.ss.android.ugc.aweme.follow.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.aspect.utils.NoDoubleClickUtils
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.utils.UnitUtils

class MultiLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Maps each label tag to its child view; a repeated tag replaces the earlier entry, while the
     * earlier view stays in the layout but can no longer be reached by tag.
     */
    private val childViews = mutableMapOf<String, View>()

    /**
     * Children and the tag map are cleared together, so later show calls on old tags find nothing
     * instead of touching detached views.
     */
    fun clearAllViews() {
        removeAllViews()
        childViews.clear()
    }

    private fun initImageIconView(iconConfig: ImageIconLabel) {
        val smartImageView = SmartImageView(context)
        configImageLabel(smartImageView, iconConfig, true)
        addView(smartImageView, iconConfig)
        // Children start hidden; only a show call or a visibility setter makes them visible.
        smartImageView.visibility = GONE
    }

    private fun initTextView(textConfig: TextLabel) {
        val dmtTextView = DmtTextView(context)
        configTextLabel(dmtTextView, textConfig, true)
        addView(dmtTextView, textConfig)
        dmtTextView.visibility = GONE
    }

    /**
     * Collects labels through the list extensions below; for example addLabels {
     * addTextLabel("name") { text = "Hi" } } yields one TextLabel, which initView turns into a
     * hidden text child.
     */
    fun addLabels(config: MutableList<BaseLabel>.() -> Unit) {
        val labels = mutableListOf<BaseLabel>().apply(config)
        initView(labels)
    }

    /**
     * Returns null for a tag that was never added or was dropped by clearAllViews.
     */
    fun getViewByTag(tag: String): View? {
        return if (childViews.containsKey(tag)) {
            childViews[tag]
        } else {
            null
        }
    }

    /**
     * Applies to every registered child, text views included, not only image icons.
     */
    fun setAllIconVisibility(visibility: Int) {
        for (mutableEntry in childViews) {
            mutableEntry.value.visibility = visibility
        }
    }

    /**
     * Labels whose type is neither 0 nor 1 are skipped; the casts assume type 0 objects are
     * TextLabel and type 1 objects are ImageIconLabel, otherwise a ClassCastException is thrown.
     */
    fun initView(baseLabels: List<BaseLabel>) {
        baseLabels.forEach {
            // label type 0 is a text label, 1 is an image icon label
            when (it.type) {
                0 -> {
                    initTextView(it as TextLabel)
                }
                1 -> {
                    initImageIconView(it as ImageIconLabel)
                }
            }
        }
    }

    /**
     * Registers the tag, then attaches the view, so child order in the layout follows the order of
     * the labels list.
     */
    private fun addView(view: View, config: BaseLabel) {
        childViews[config.tag] = view
        addView(view)
    }

    fun setIconVisibility(tag: String, visibility: Int) {
        childViews[tag]?.visibility = visibility
    }

    /**
     * An unknown tag does nothing; the child under the tag must be a SmartImageView or the cast
     * throws.
     */
    fun showImageIconLabel(tag: String, config: ImageIconLabel.() -> Unit) {
        val view = childViews[tag]
        view?.let {
            val iconLabel = ImageIconLabel(tag = tag).apply(config)
            val smartImageView = it as SmartImageView
            configImageLabel(smartImageView, iconLabel, false)
            smartImageView.visibility = VISIBLE
        }
    }

    /**
     * A fresh TextLabel has text "" and gravity CENTER, so calling this without setting text
     * empties the view and resets its gravity to centre.
     */
    fun showTextLabel(tag: String, config: TextLabel.() -> Unit) {
        val view = childViews[tag]
        view?.let {
            val textLabel = TextLabel(tag = tag).apply(config)
            val dmtTextView = it as DmtTextView
            configTextLabel(dmtTextView, textLabel, false)
            dmtTextView.visibility = VISIBLE
        }
    }

    private fun configImageLabel(
        iconImageView: SmartImageView,
        iconConfig: ImageIconLabel,
        isInit: Boolean
    ) {
        iconConfig.run {
            // urlModel takes priority over resId; with neither, the chain yields null and every
            // later step through b() is skipped, leaving the current image untouched.
            if (null != urlModel) {
                Lighten.a(UrlModelConverter.convert(urlModel))
            } else if (null != resId) {
                Lighten.a(resId ?: 0)
            } else {
                null
            }
        }?.let { builder ->
            val placeHolderId = iconConfig.placeHolderId
            // The placeholder is applied only when placeHolderId is set; otherwise the value
            // passes through unchanged.
            if (placeHolderId != null) builder.a(placeHolderId) else builder
        }?.a(iconImageView)?.run {
            this.b()
        }

        // With no listener, any click listener set earlier stays in place; taps that
        // NoDoubleClickUtils flags as double clicks are dropped.
        iconConfig.labelListener?.let { listener ->
            iconImageView.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    if (NoDoubleClickUtils.isDoubleClick(v)) {
                        return
                    }
                    listener.invoke()
                }
            })
        }

        // Values go through dp2px; a missing paddingConfig keeps the current padding.
        iconConfig.paddingConfig?.run {
            iconImageView.setPadding(
                UnitUtils.dp2px(left), UnitUtils.dp2px(top),
                UnitUtils.dp2px(right), UnitUtils.dp2px(bottom)
            )
        }

        setMarginLayoutParams(
            iconImageView,
            iconConfig.width,
            iconConfig.height,
            iconConfig.marginConfig,
            isInit
        )
    }

    private fun configTextLabel(textView: DmtTextView, textConfig: TextLabel, isInit: Boolean) {
        textConfig.text?.let {
            textView.text = it
        }

        textConfig.textSize?.let {
            // The size is read in textUnit, so textSize 14 with the default SP unit means 14sp.
            textView.setTextSize(textConfig.textUnit, it)
        }

        textView.gravity = textConfig.textGravity

        textConfig.textColor?.run {
            textView.setTextColor(this)
        }

        // A new rectangle drawable is built on each call; without backgroundConfig the previous
        // background stays.
        textConfig.backgroundConfig?.run {
            val background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Qualified with this@run so these reads go to the config, not to members of the
                // GradientDrawable receiver such as its color getter.
                this@run.radius?.let {
                    cornerRadius = UnitUtils.dp2px(it).toFloat()
                }
                this@run.color?.let {
                    setColor(it)
                }
                this@run.strokeConfig?.let {
                    // Stroke width goes through dp2px; the stroke colour is used as given.
                    setStroke(UnitUtils.dp2px(it.strokeWidth), it.strokeColor)
                }
            }
            textView.setBackgroundSafely(background)
        }

        textConfig.labelListener?.let { listener ->
            textView.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    if (NoDoubleClickUtils.isDoubleClick(v)) {
                        return
                    }
                    listener.invoke()
                }
            })
        }

        textConfig.paddingConfig?.run {
            textView.setPadding(
                UnitUtils.dp2px(left), UnitUtils.dp2px(top),
                UnitUtils.dp2px(right), UnitUtils.dp2px(bottom)
            )
        }

        setMarginLayoutParams(
            textView,
            textConfig.width,
            textConfig.height,
            textConfig.marginConfig,
            isInit
        )
    }


    /**
     * Width and height go into the params unconverted, unlike margins, which are run through
     * dp2px.
     */
    private fun setMarginLayoutParams(
        view: View,
        width: Int,
        height: Int,
        marginConfig: MarginConfig?,
        isInit: Boolean
    ) {
        if (isInit) {
            // On init, fresh LinearLayout params are created, so a zero width or height really
            // gives a zero-size view.
            val layoutParams = LayoutParams(
                width,
                height
            ).apply {
                marginConfig?.run {
                    setMargins(
                        UnitUtils.dp2px(left),
                        UnitUtils.dp2px(top),
                        UnitUtils.dp2px(right),
                        UnitUtils.dp2px(bottom)
                    )
                }
            }
            view.layoutParams = layoutParams
        } else {
            // Relies on the params set during init, and the cast fails if the view never went
            // through it; for example, width 48 with height 0 leaves both old sizes in place.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // only resize when both dimensions are given
            if (width != 0 && height != 0) {
                layoutParams.width = width
                layoutParams.height = height
            }
            marginConfig?.run {
                layoutParams.setMargins(
                    UnitUtils.dp2px(left),
                    UnitUtils.dp2px(top),
                    UnitUtils.dp2px(right),
                    UnitUtils.dp2px(bottom)
                )
            }
            // Reassigning the params makes the view request a new layout, which the in-place edits
            // alone would not.
            view.layoutParams = layoutParams
        }

    }
}

/**
 * Each of these helpers replaces the whole config object, so calling one twice keeps only the
 * second block's values.
 */
fun TextLabel.addBackground(backgroundConfig: BackgroundConfig.() -> Unit) {
    this.backgroundConfig = BackgroundConfig().apply(backgroundConfig)
}

/**
 * Stroke is read only from inside the background config, so it takes effect only on a TextLabel
 * that also has a background.
 */
fun BackgroundConfig.addStroke(strokeConfig: StrokeConfig.() -> Unit) {
    this.strokeConfig = StrokeConfig().apply(strokeConfig)
}

/**
 * Passing null removes the background on either path.
 */
@Suppress("DEPRECATION")
fun View.setBackgroundSafely(background: Drawable?) {
    // setBackground is only available from API 16 on
    if (Build.VERSION.SDK_INT >= 16) {
        this.background = background
    } else {
        setBackgroundDrawable(background)
    }
}

/**
 * The margin values go through dp2px in setMarginLayoutParams, both at init and on update.
 */
fun BaseLabel.addMargin(marginConfig: MarginConfig.() -> Unit) {
    this.marginConfig = MarginConfig().apply(marginConfig)
}

fun BaseLabel.addPadding(paddingConfig: PaddingConfig.() -> Unit) {
    this.paddingConfig = PaddingConfig().apply(paddingConfig)
}

/**
 * Labels are added in call order, which becomes child order once initView runs.
 */
fun MutableList<BaseLabel>.addImageIconLabel(tag: String, imageIconLabelConfig: ImageIconLabel.() -> Unit) {
    add(ImageIconLabel(tag = tag).apply(imageIconLabelConfig))
}

fun MutableList<BaseLabel>.addTextLabel(tag: String, textLabelConfig: TextLabel.() -> Unit) {
    add(TextLabel(tag = tag).apply(textLabelConfig))
}
