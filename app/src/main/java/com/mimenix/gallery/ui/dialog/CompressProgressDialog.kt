/*
 * Shows a progress dialog for a multi-step compression job, whose text combines the current step's
 * percent with a step counter out of taskNum. Callers move to the next step with advanceStep and
 * report progress with setPercent, and both rewrite the text. The views exist only after onCreate,
 * so calls made before it update only the fields.
 */
package com.mimenix.gallery.ui.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.mimenix.gallery.R
import com.mimenix.ui.AlphaButton
import com.mimenix.ui.dialog.BaseDialog

class CompressProgressDialog(context: Context, private var onCancel: () -> Unit, private var taskNum: Int, private var lightMod: Boolean = false) :
    BaseDialog(context) {

    private var messageView: TextView? = null
    private var cancelButton: AlphaButton? = null
    private var animationView: LottieAnimationView? = null
    /**
     * Step counter shown as currentStep/taskNum; it starts at 0 and is never set above taskNum.
     */
    private var currentStep = 0
    private var percent = 0

    fun advanceStep() {
        goToStep(currentStep + 1)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        onCancel.invoke()
        cancelAndDismiss()
    }

    private fun updateProgressText() {
        val str = context.getString(R.string.kc_disk_cleanup_compressing) +
                " ${percent}%... ($currentStep/$taskNum)"
        messageView?.text = str
    }

    fun cancelAndDismiss() {
        animationView?.cancelAnimation()
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Percent resets even past the last step, but then the counter and text are left alone and
     * only the animation stops; e.g. with taskNum 3, a fourth advance leaves (3/3) on screen.
     */
    private fun goToStep(step: Int) {
        percent = 0
        if (step > taskNum) {
            animationView?.cancelAnimation()
        } else {
            currentStep = step
            updateProgressText()
        }
    }

    fun setPercent(value: Int) {
        percent = value
        updateProgressText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (lightMod) {
            setContentView(R.layout.view_compress_progress_light)
        } else {
            setContentView(R.layout.view_compress_progress)
        }
        setCanceledOnTouchOutside(false)
        messageView = findViewById(R.id.message)
        cancelButton = findViewById(R.id.btn_cancel)
        animationView = findViewById(R.id.animation_view)

        updateProgressText()

        cancelButton?.setOnClickListener {
            onCancel.invoke()
            animationView?.cancelAnimation()
            dismiss()
        }
    }
}
