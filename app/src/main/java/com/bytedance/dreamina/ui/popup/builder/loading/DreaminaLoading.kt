/*
 * Shows a loading dialog on top of BaseDialog, set up by a LoadingBuilder. createContentView
 * inflates the loading layout and sizes it by whether the builder carries text,
 * onContentViewCreated binds that text, onCreate wires the close icon, and onWindowReady styles
 * the window. The Lottie icon plays only between onStart and onStop.
 */
package com.bytedance.dreamina.ui.popup.builder.loading

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.dreamina.ui.R
import com.bytedance.dreamina.ui.popup.widget.BaseDialog
import com.bytedance.dreamina.ui.utils.DisplayUtils

class DreaminaLoading(builder: LoadingBuilder, context: Context) :
    BaseDialog<LoadingBuilder>(builder, context, R.style.dreaminaUiDialog) {

    /**
     * Each view is looked up once, on first access, so these must not be touched before the
     * content view is set.
     */
    private val clRoot by lazy { findViewById<ConstraintLayout>(R.id.clRoot) }
    private val lottieIcon by lazy { findViewById<LottieAnimationView>(R.id.lottieIcon) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tvContent) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.ivClose) }

    override fun onStart() {
        super.onStart()
        lottieIcon.playAnimation()
    }

    override fun onStop() {
        super.onStop()
        lottieIcon.cancelAnimation()
    }

    override fun onContentViewCreated(contentView: View) {
        builder.bindText2(tvContent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The close click dismisses with reason -3 only when canDismiss allows it; otherwise the
        // click does nothing.
        builder.bindClose(ivClose) {
            // -3 is the dismiss reason used for the close icon
            if (canDismiss(-3)) {
                dismissWith(-3)
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.dreamina_ui_layout_loading, null, false).apply {
            // Text counts as present when the resource id is nonzero or text2 is non-empty;
            // textRes2 = 0 with text2 = "" gives the 72x72 dp box.
            layoutParams = if (builder.textRes2 != 0 || !builder.text2.isNullOrEmpty()) { // 有文本
                ViewGroup.LayoutParams(DisplayUtils.dpToPx(120), DisplayUtils.dpToPx(84))
            } else { // 无文本
                ViewGroup.LayoutParams(DisplayUtils.dpToPx(72), DisplayUtils.dpToPx(72))
            }
        }
    }

    override fun onWindowReady(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawableResource(R.drawable.dreamina_ui_bg_popup_loading)
        window.setWindowAnimations(R.style.dreaminaUiDialogAnim)
    }

}
