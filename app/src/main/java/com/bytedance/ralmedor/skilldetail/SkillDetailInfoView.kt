/*
 * Builds the skill detail sheet in code. It is a white panel with rounded top corners holding a
 * fixed header, a divider, a scrolling body and an optional bottom action bar, all stacked in one
 * FrameLayout by top and bottom margins. bindState switches between a centered message (loading or
 * unavailable) and the bound detail by toggling the visibility of the same views, and the detail
 * path rebuilds the author, model and tag rows on every call. The action area height, baseHeight
 * plus the button band, is shared by the scroll view, the message view and the bottom bar, and
 * setBaseHeight keeps all three in step. Clicks leave through the two callback properties.
 */
package com.bytedance.ralmedor.skilldetail

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import android.content.res.Resources

/**
 * Converts with the system display density and truncates: 3 dp at density 2.75 gives 8.25, so 8
 * px.
 */
internal fun dpToPx(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Rounds down through dpToPx before converting, so the float never carries a fractional pixel.
 */
internal fun dpToPxFloat(dp: Int): Float {
    return dpToPx(dp).toFloat()
}

/**
 * showsUseButton is fixed for the view's life. It decides whether the bottom bar shows, whether
 * use clicks reach onUseSkill, and whether the action area includes the 72 dp button band.
 */
class SkillDetailInfoView(
    context: Context,
    private val showsUseButton: Boolean
) : FrameLayout(context) {

    var onUseSkill: (() -> Unit)? = null
    /**
     * Receives the author's sec uid and display name, and is wired only when the sec uid is
     * non-empty.
     */
    var onOpenAuthorProfile: ((String, String) -> Unit)? = null

    private val headerLayout = FrameLayout(context)
    private val titleView = TextView(context)
    private val authorRow = LinearLayout(context)
    private val divider = View(context)
    private val scrollView = ScrollView(context)
    private val contentLayout = LinearLayout(context)
    private val modelRow = LinearLayout(context)
    private val descriptionView = TextView(context)
    private val tagsLayout = FlexboxLayout(context)
    private val emptyView = TextView(context)
    private val bottomBar = FrameLayout(context)
    private val useButton = TextView(context)
    // Falls back to a bold monospace face when the bundled font is missing or fails to load.
    private val chivoMonoTypeface: Typeface by lazy {
        // Being lazy, this lookup runs once per view, on the first model name or usage number
        // drawn. getIdentifier returns 0 when no such font resource exists.
        val fontId = resources.getIdentifier("chivo_mono_medium", "font", context.packageName)
        val customTypeface = if (fontId != 0) {
            runCatching { ResourcesCompat.getFont(context, fontId) }.getOrNull()
        } else {
            null
        }
        customTypeface ?: Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
    }
    /**
     * Must stay above the init block: initializers and init run in declaration order, and init
     * reads this through getActionAreaHeight, which would otherwise see 0.
     */
    private var baseHeight = dpToPx(34)

    init {
        setBackground(GradientDrawable().apply {
            setColor(Color.WHITE)
            // The eight radii come in pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the top corners get 32 dp.
            cornerRadii = floatArrayOf(dpToPxFloat(32), dpToPxFloat(32), dpToPxFloat(32), dpToPxFloat(32), 0f, 0f, 0f, 0f)
        })
        // Clips children to the rounded background outline so scrolled content cannot draw over
        // the top corners.
        setClipToOutline(true)

        titleView.apply {
            textSize = 19f
            setTextColor(Color.BLACK)
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
        }
        headerLayout.addView(
            titleView,
            LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(27)).apply {
                leftMargin = dpToPx(20)
                rightMargin = dpToPx(20)
                topMargin = dpToPx(24)
            }
        )
        authorRow.apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        headerLayout.addView(
            authorRow,
            LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(48)).apply {
                leftMargin = dpToPx(20)
                rightMargin = dpToPx(20)
                topMargin = dpToPx(46)
            }
        )
        // The header is 98 dp tall: the title sits at 24 dp (27 tall) and the author row at 46 dp
        // (48 tall, ending at 94).
        addView(headerLayout, LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(98)))
        divider.setBackgroundColor(Color.argb(15, 0, 0, 0))
        addView(
            divider,
            LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(1)).apply {
                leftMargin = dpToPx(20)
                rightMargin = dpToPx(20)
                topMargin = dpToPx(98)
            }
        )

        scrollView.apply {
            isVerticalScrollBarEnabled = false
            isFillViewport = false
            isVerticalFadingEdgeEnabled = true
            setFadingEdgeLength(dpToPx(16))
        }
        contentLayout.apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dpToPx(20), dpToPx(20), dpToPx(20), dpToPx(16))
        }
        scrollView.addView(contentLayout, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(
            scrollView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                // Starts at 99 dp, just below the 1 dp divider at 98, and stops above the action
                // area. setBaseHeight later rewrites this bottom margin.
                topMargin = dpToPx(99)
                bottomMargin = getActionAreaHeight()
            }
        )

        modelRow.apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        contentLayout.addView(modelRow, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(17)))
        descriptionView.apply {
            textSize = 14f
            setTextColor(Color.argb(153, 0, 0, 0))
            setLineSpacing(0f, 1.5f)
        }
        contentLayout.addView(
            descriptionView,
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = dpToPx(10)
            }
        )
        tagsLayout.apply {
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.CENTER
        }
        contentLayout.addView(
            tagsLayout,
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = dpToPx(20)
            }
        )
        emptyView.apply {
            textSize = 14f
            setTextColor(Color.argb(102, 0, 0, 0))
            gravity = Gravity.CENTER
        }
        // Occupies the same area as the scroll view; showMessage and bindDetail show exactly one
        // of the two.
        addView(
            emptyView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                leftMargin = dpToPx(20)
                rightMargin = dpToPx(20)
                topMargin = dpToPx(99)
                bottomMargin = getActionAreaHeight()
            }
        )

        bottomBar.setBackgroundColor(Color.WHITE)
        addView(
            bottomBar,
            LayoutParams(LayoutParams.MATCH_PARENT, getActionAreaHeight()).apply {
                gravity = Gravity.BOTTOM
            }
        )
        useButton.apply {
            text = context.getString(R.string.commercial_use_skill)
            textSize = 16f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                setColor(Color.argb(230, 0, 0, 0))
                cornerRadius = dpToPxFloat(26)
            }
            // Guarded here too, although the bar is gone when showsUseButton is false. In the
            // message state the button is also disabled, so touches do not reach this listener.
            setOnClickListener {
                if (showsUseButton) {
                    onUseSkill?.invoke()
                }
            }
        }
        // GONE removes the bar from view, but the scroll and message views still reserve
        // baseHeight at the bottom.
        bottomBar.visibility = if (showsUseButton) View.VISIBLE else View.GONE
        bottomBar.addView(
            useButton,
            LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(52)).apply {
                leftMargin = dpToPx(20)
                rightMargin = dpToPx(20)
                topMargin = dpToPx(12)
            }
        )
    }

    /**
     * Returns early on the same value. Each layoutParams is reassigned to itself so the change
     * triggers a new layout. For example, 50 px with the button at density 2 gives margins and a
     * bar height of 50 + 144 = 194 px.
     */
    fun setBaseHeight(value: Int) {
        if (baseHeight == value) return
        baseHeight = value
        (scrollView.layoutParams as LayoutParams).bottomMargin = getActionAreaHeight()
        scrollView.layoutParams = scrollView.layoutParams
        (emptyView.layoutParams as LayoutParams).bottomMargin = getActionAreaHeight()
        emptyView.layoutParams = emptyView.layoutParams
        (bottomBar.layoutParams as LayoutParams).height = getActionAreaHeight()
        bottomBar.layoutParams = bottomBar.layoutParams
    }

    /**
     * Loading wins over unavailable, which wins over a detail. If none applies, the view keeps
     * whatever it showed before.
     */
    fun bindState(state: SkillDetailUiState) {
        when {
            state.isLoading -> showMessage(context.getString(R.string.homepage_p1g_loading))
            state.isUnavailable -> showMessage(context.getString(R.string.pippit_skill_detail_unavailable))
            state.detail != null -> bindDetail(state.detail)
        }
    }

    /**
     * Hides the header, divider and body but leaves the bottom bar's visibility alone, so the
     * button still shows, dimmed to 40% and disabled.
     */
    private fun showMessage(message: String) {
        emptyView.text = message
        emptyView.visibility = View.VISIBLE
        headerLayout.visibility = View.GONE
        divider.visibility = View.GONE
        scrollView.visibility = View.GONE
        useButton.isEnabled = false
        useButton.alpha = 0.4f
    }

    /**
     * Rebuilt from scratch on each call: a label, then each name, with a 3 dp dot before every
     * name but the first. ["A", "B"] gives label, A, dot, B.
     */
    private fun showModelTags(modelNames: List<String>) {
        modelRow.removeAllViews()
        modelRow.addView(createLabelView(context.getString(R.string.pippit_skill_detail_default_model)))
        modelNames.forEachIndexed { index, name ->
            if (index > 0) {
                val separator = View(context).apply {
                    background = GradientDrawable().apply {
                        setColor(Color.argb(51, 0, 0, 0))
                        shape = GradientDrawable.OVAL
                    }
                }
                modelRow.addView(separator, LinearLayout.LayoutParams(dpToPx(3), dpToPx(3)).apply {
                    leftMargin = dpToPx(6)
                })
            }
            modelRow.addView(
                TextView(context).apply {
                    text = name
                    textSize = 13f
                    setIncludeFontPadding(false)
                    setTextColor(Color.argb(153, 0, 0, 0))
                    typeface = chivoMonoTypeface
                    gravity = Gravity.CENTER_VERTICAL
                },
                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(17)).apply {
                    // The first name sits 8 dp from the label; later names sit 6 dp after their
                    // dot, which itself has a 6 dp left margin.
                    leftMargin = if (index == 0) dpToPx(8) else dpToPx(6)
                }
            )
        }
    }

    private fun getActionAreaHeight(): Int {
        // With the default 34 dp base this is 106 dp when the button shows and 34 dp when it does
        // not.
        return baseHeight + if (showsUseButton) dpToPx(72) else 0
    }

    private fun createLabelView(text: String): TextView {
        return TextView(context).apply {
            this.text = text
            textSize = 12f
            setTextColor(Color.argb(102, 0, 0, 0))
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Maps output genre 1..4 to a level label; any other value, or null, gives no label.
     */
    private fun getLevelLabel(level: Int?): String? {
        return when (level) {
            1 -> context.getString(R.string.commercial_level_super)
            2 -> context.getString(R.string.commercial_level_professional)
            3 -> context.getString(R.string.commercial_level_advanced)
            4 -> context.getString(R.string.commercial_level_beginner)
            else -> null
        }
    }

    /**
     * Clears the old tags and hides the flex container when there are none, so its 20 dp top
     * margin takes no space.
     */
    private fun showTags(labels: List<String>) {
        tagsLayout.removeAllViews()
        tagsLayout.visibility = if (labels.isEmpty()) View.GONE else View.VISIBLE
        labels.forEach { label ->
            val tag = TextView(context).apply {
                text = label
                textSize = 12f
                setIncludeFontPadding(false)
                setTextColor(Color.argb(153, 0, 0, 0))
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                gravity = Gravity.CENTER
                setPadding(dpToPx(6), dpToPx(2), dpToPx(6), dpToPx(2))
                background = GradientDrawable().apply {
                    setColor(Color.argb(10, 0, 0, 0))
                    cornerRadius = dpToPxFloat(6)
                }
            }
            tagsLayout.addView(tag, FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(20)).apply {
                rightMargin = dpToPx(6)
            })
        }
    }

    /**
     * Undoes showMessage: restores visibility and re-enables the button at full opacity.
     */
    private fun bindDetail(detail: SkillDetail) {
        emptyView.visibility = View.GONE
        headerLayout.visibility = View.VISIBLE
        divider.visibility = View.VISIBLE
        scrollView.visibility = View.VISIBLE
        useButton.isEnabled = true
        useButton.alpha = 1f
        titleView.text = detail.displayName
        showAuthor(detail)
        // Without model names the row is hidden and the description's top margin drops to 0, so
        // the text starts right at the content padding.
        val hasModelTags = detail.modelNames.isNotEmpty()
        modelRow.visibility = if (hasModelTags) View.VISIBLE else View.GONE
        (descriptionView.layoutParams as LinearLayout.LayoutParams).topMargin =
            if (hasModelTags) dpToPx(10) else 0
        descriptionView.layoutParams = descriptionView.layoutParams
        showModelTags(detail.modelNames)
        descriptionView.text = detail.description
        // The level label goes first and distinct keeps first occurrences, so a category or tag
        // equal to the level label appears once, in front.
        showTags((listOfNotNull(getLevelLabel(detail.outputGenre)) + detail.categoryAndTagNames).distinct())
    }

    /**
     * Rebuilt on each bind: label, then author name, and only when usageCount is non-null, a dot,
     * a usage label and the number.
     */
    private fun showAuthor(detail: SkillDetail) {
        authorRow.removeAllViews()
        authorRow.addView(createLabelView(context.getString(R.string.pippit_skill_detail_author)))
        val secUid = detail.collaborateUgcSecUid
        authorRow.addView(
            createValueView(text = detail.authorName, isNumeric = false).apply {
                // Horizontal padding rather than margin widens the name's touch area. The name is
                // clickable and focusable only with a non-empty sec uid.
                setPadding(dpToPx(8), 0, dpToPx(8), 0)
                isClickable = secUid.isNotEmpty()
                isFocusable = secUid.isNotEmpty()
                if (secUid.isNotEmpty()) {
                    setOnClickListener {
                        onOpenAuthorProfile?.invoke(secUid, detail.authorName)
                    }
                }
            },
            createParams(leftMargin = 0, width = LinearLayout.LayoutParams.WRAP_CONTENT, height = LayoutParams.MATCH_PARENT)
        )

        detail.usageCount?.let { usageCount ->
            val divider = View(context).apply {
                background = GradientDrawable().apply {
                    setColor(Color.argb(102, 0, 0, 0))
                    shape = GradientDrawable.OVAL
                }
            }
            // createParams takes left margin, width and height in that order, so the dot is 3 by 3
            // dp with a 4 dp left margin. This local divider shadows the header divider field.
            authorRow.addView(divider, createParams(dpToPx(4), dpToPx(3), dpToPx(3)))
            authorRow.addView(
                createLabelView(context.getString(R.string.pippit_skill_detail_usage)),
                createParams(dpToPx(12), LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(17))
            )
            authorRow.addView(
                createValueView(usageCount.toString(), isNumeric = true),
                createParams(dpToPx(8), LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(17))
            )
        }
    }

    /**
     * Numbers use the lazily loaded monospace face; other values are bolded on top of the default
     * face.
     */
    private fun createValueView(text: String, isNumeric: Boolean): TextView {
        return TextView(context).apply {
            this.text = text
            textSize = 13f
            setTextColor(Color.argb(153, 0, 0, 0))
            if (isNumeric) {
                typeface = chivoMonoTypeface
            } else {
                setTypeface(typeface, Typeface.BOLD)
            }
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Builds LinearLayout params carrying only a left margin; every caller in this view passes
     * them to authorRow.
     */
    private fun createParams(
        leftMargin: Int,
        width: Int,
        height: Int
    ): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(width, height).apply {
            this.leftMargin = leftMargin
        }
    }
}
