/*
 * Shows a centered invite popup that its own buttons must close, with texts taken from a material
 * object stored on the Builder along with a scene and a position. Builder.create sets the
 * defaults, the setters fill the fields, and show builds the dialog and ties it to the activity
 * lifecycle. When the views are created, each button reads the Builder again. Share passes the
 * scene to an API that is resolved on first use, the secondary button follows the material's
 * schema, and close records a close action for the scene. Every click is reported under the
 * Builder's position, and nothing is reported when no position is set.
 */
package com.bytedance.dreamina.ugimpl.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.report.business.reporter.share.InviteFissionPopupReporter
import com.bytedance.dreamina.ugapi.bean.InviteFissionResourceMaterial
import com.bytedance.dreamina.ugapi.spi.InviteFissionApi
import com.bytedance.dreamina.ugimpl.net.bean.ActionType
import com.bytedance.dreamina.ugimpl.utils.InviteFissionStorageHelper
import com.bytedance.dreamina.ui.dialog.AbsDreaminaDialog
import com.bytedance.dreamina.ui.dialog.cancelable
import com.bytedance.dreamina.ui.dialog.cancelableOutside
import com.bytedance.dreamina.ui.dialog.setDim
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.widget.button.DreaminaDarkDialogButton
import com.ralmedor.and.R
import com.mimenix.core.ext.jumpToSchema
import com.mimenix.core.ext.toSchemaOrNull
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.core.utils.SizeUtil
import org.json.JSONObject

class InviteFissionDialog private constructor(builder: Builder, private val activity: ComponentActivity) :
    AbsDreaminaDialog<InviteFissionDialog.Builder>(builder,activity){

    /**
     * Broker is queried only the first time inviteFissionApi is read, which happens only inside
     * share, so building or showing the dialog never touches it. The first registered
     * implementation is taken and cast.
     */
    private val inviteFissionApiLazy = lazy {
        Broker.get().with(InviteFissionApi::class.java).first() as InviteFissionApi
    }

    private val inviteFissionApi: InviteFissionApi by inviteFissionApiLazy

    class Builder : AbsDreaminaDialog.Builder() {
        companion object {
            /**
             * The defaults switch off cancelable and cancelableOutside, so only the dialog's own
             * buttons close it, and they dim the background to 0.6.
             */
            fun create(): Builder {
                return Builder()
                    .cancelable(false)
                    .cancelableOutside(false)
                    .setDim(0.6f)
            }
        }
        /**
         * All three fields stay null until they are set. The dialog accepts null for each one:
         * texts come out empty, sharing or close counting is skipped, or reports are skipped.
         */
        private var material: InviteFissionResourceMaterial? = null

        private var scene:String? = null

        private var position:String? = null

        fun setMaterial(material: InviteFissionResourceMaterial):Builder {
            this.material = material
            return this
        }

        fun setScene(scene:String): Builder {
            this.scene = scene
            return this
        }

        fun setPosition(position:String): Builder {
            this.position = position
            return this
        }

        fun getMaterial(): InviteFissionResourceMaterial?  {
            return material
        }

        fun getScene(): String? = scene

        fun getPosition(): String? = position

        /**
         * Builds the dialog from this Builder, ties it to the activity lifecycle through
         * DialogUtils, and returns it.
         */
        fun show(activity: ComponentActivity): InviteFissionDialog {
            val dialog = InviteFissionDialog(this, activity)
            DialogUtils.bindLifecycle(dialog, activity)
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.hq, parent, false)
    }

    override fun onViewCreated(contentView: View) {
        findViewById<TextView>(R.id.title_tv).text = builder.getMaterial()?.title

        findViewById<TextView>(R.id.sub_title_tv).text = builder.getMaterial()?.subTitle

        val shareBtn = findViewById<DreaminaDarkDialogButton>(R.id.share_btn)
        // The button text is set twice. The custom button's setText runs only when the text is
        // non-null, while the inner text view is assigned directly and gets null when the material
        // or its button text is missing.
        builder.getMaterial()?.button?.let {
            shareBtn.setText(it)
        }
        shareBtn.findViewById<TextView>(R.id.share_btn_text).text = builder.getMaterial()?.button
        ViewUtils.setClickListener(shareBtn) {
            share()
            reportClick("wechat_share")
        }

        val subBtn = findViewById<TextView>(R.id.sub_btn)
        subBtn.text = builder.getMaterial()?.subButton
      
        ViewUtils.setClickListener(subBtn) {
            // If the schema string is missing or toSchemaOrNull rejects it, no jump happens and
            // the dialog stays open, but the click is still reported.
            val schema = builder.getMaterial()?.subButtonSchema?.toSchemaOrNull()
            schema?.let {
                jumpToSchema(subBtn.context, it)
                dismiss()
            }
            reportClick("more")
        }

        // Close dismisses first. It then counts a CLOSE action in storage, but only when a scene
        // is set, and reports last.
        ViewUtils.setClickListener(findViewById<View>(R.id.close_btn)) {
            dismiss()
            builder.getScene()?.let {
                InviteFissionStorageHelper.updateActionTimes(it, ActionType.CLOSE)
            }
            reportClick("close")
        }
    }

    override fun onWindowCreated(window: Window) {
        window.setWindowAnimations(R.style.gj)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(window.attributes)
        // With centered gravity, y shifts the window away from the middle. For example, if
        // dp2px(36f) gives 108 and the screen is 2000 px tall, y is 108 - 1000 = -892.
        lp.gravity = Gravity.CENTER
        // Move the centered dialog up so it sits near the top of the screen
        lp.y = SizeUtil.dp2px(36f) - ScreenUtils.getScreenHeight(activity) / 2
        window.attributes = lp
        WindowCompat.setDecorFitsSystemWindows(window, true)
    }
  
    /**
     * Reports are keyed by the Builder's position, not by its scene.
     */
    fun reportClick(action: String) {
        builder.getPosition()?.let { pos ->
            InviteFissionPopupReporter(
                pos,
                action,
            ).report()
        }
    }

    fun share() {
        // With no scene, nothing is shared, but the click listener still reports the click.
        val scene = builder.getScene() ?: return
        val api = inviteFissionApi
        val extraParam = JSONObject()
        // Only the lucky_point_share_popup scene adds scene=generate_tab. Every other scene sends
        // an empty JSON object.
        if (scene == "lucky_point_share_popup") {
            extraParam.put("scene","generate_tab")
        }
        api.obtainShareLinkAndJumpToWx(activity,scene,extraParam)
    }
}
