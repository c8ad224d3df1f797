/*
 * Builds a horizontal info-panel action row that holds a secondary and a primary button, with the
 * layout chosen by Style. Construction inflates the layout, sets full-width params and
 * density-based padding, and binds both buttons. It then sizes their text once, from the token or
 * from the capped font scale. Callers fill in each button afterwards through the two setters.
 */
package com.bytedance.dux.infopanel.action

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import com.bytedance.dux.button.DuxButton
import com.bytedance.dux.largefont.setLargeFontTextSize
import com.bytedance.dux.token.InfoPanelToken
import kotlin.math.roundToInt

class DuxInfoPanelDoubleBtnActionView(
    context: Context,
    style: Style,
    attrs: AttributeSet? = null,
    private val limitLargeFontScale: Boolean = false
) : LinearLayout(context, attrs), IDuxInfoPanelActionView {

    private val secondaryButton: DuxButton
    private val primaryButton: DuxButton

    /**
     * Declared before init, so it is already set when init calls updateTextSize. It may be null,
     * which updateTextSize checks.
     */
    private val infoPanelToken = InfoPanelToken.create(limitLargeFontScale)

    init {
        val layoutRes = when (style) {
            Style.PRIMARY_SECONDARY -> R.layout.dux_info_panel_double_button_primary_secondary
            Style.ONLY_SECONDARY -> R.layout.dux_info_panel_double_button_only_secondary
        }
        inflate(context, layoutRes, this)
        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Uses the system display metrics, not the context's. At density 3, 16dp gives 48px and
        // 12dp gives 36px.
        val paddingActionHorizontalInt =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics)
                .roundToInt()
        val paddingActionVerticalInt =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics)
                .roundToInt()
        setPadding(
            paddingActionHorizontalInt,
            paddingActionVerticalInt,
            paddingActionHorizontalInt,
            paddingActionVerticalInt
        )
        // Both setters and updateTextSize use these buttons, so each layout picked above must
        // contain both ids.
        secondaryButton = findViewById(R.id.btn_secondary)
        primaryButton = findViewById(R.id.btn_primary)
        updateTextSize()
    }

    override fun getView(): View = this

    // A token's font size wins; without a token, the system font scale is capped when limited.
    private fun updateTextSize() {
        val token = infoPanelToken
        if (token != null) {
            // A token without an action font size leaves the text size from the layout untouched.
            token.actionFontSize?.let {
                secondaryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                primaryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
            }
        } else if (limitLargeFontScale) {
            // 15 is a dp base, so at font scale 1.3 it becomes 17.25dp.
            secondaryButton.setLargeFontTextSize(15f)
            primaryButton.setLargeFontTextSize(15f)
        }
    }

    fun setSecondaryAction(text: CharSequence, listener: OnClickListener) {
        secondaryButton.text = text
        secondaryButton.setOnClickListener(listener)
    }

    fun setPrimaryAction(text: CharSequence, listener: OnClickListener) {
        primaryButton.text = text
        primaryButton.setOnClickListener(listener)
    }

    enum class Style {
        PRIMARY_SECONDARY,
        ONLY_SECONDARY
    }
}
