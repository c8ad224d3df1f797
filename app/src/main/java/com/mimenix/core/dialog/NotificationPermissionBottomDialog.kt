/*
 * Shows a bottom sheet asking the user to agree to notification permission, with its text and
 * scene icon supplied through fragment arguments. newInstance packs the strings into a Bundle. The
 * framework then calls onCreateDialog and onCreateView, and onViewCreated reads the arguments
 * back, fills the views and wires the agree and close buttons. Every method first checks a
 * redirect (quickRedirect, or companionQuickRedirect for newInstance) and skips its body when the
 * proxy result's a flag is set.
 */
package com.mimenix.core.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.android.service.manager.permission.boot.IPermissionBootDialog
import com.bytedance.dreamina.ui.fragment.CompatBottomSheetDialogFragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mimenix.core.utils.getStringRes

class NotificationPermissionBottomDialog : CompatBottomSheetDialogFragment() {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        @JvmField
        var companionQuickRedirect: ChangeQuickRedirect? = null

        fun newInstance(
            scene: String,
            sceneCategory: String,
            title: String,
            content: String,
            buttonText: String,
            tabName: String,
            popupName: String
        ): NotificationPermissionBottomDialog {
            val redirect = companionQuickRedirect
            if (redirect != null) {
                val proxy =
                    PatchProxy.a(
                        scene, sceneCategory, title, content, buttonText, tabName, popupName,
                        this, redirect, false, 147527
                    )
                if (proxy.a) {
                    return proxy.b as NotificationPermissionBottomDialog
                }
            }
            // Arguments travel in a Bundle rather than constructor parameters so they are restored
            // when the framework recreates the fragment.
            val dialog = NotificationPermissionBottomDialog()
            val bundle = Bundle()
            bundle.putString("arg_scene", scene)
            bundle.putString("arg_scene_category", sceneCategory)
            bundle.putString("arg_title", title)
            bundle.putString("arg_content", content)
            bundle.putString("arg_button_text", buttonText)
            bundle.putString("arg_tab_name", tabName)
            bundle.putString("arg_popup_name", popupName)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Agree and reject use the same order: reporter first, then clickListener, then dismissal.
         * dismissAllowingStateLoss lets the sheet close even after the host's state has been
         * saved.
         */
        private fun onAgreeClick(dialog: NotificationPermissionBottomDialog, v: View) {
            val redirect = quickRedirect
            if (redirect != null && PatchProxy.a(dialog, v, null, redirect, true, 147531).a) {
                return
            }
            dialog.reporter?.onAgree()
            dialog.clickListener?.onAgree(true)
            dialog.dismissAllowingStateLoss()
        }

        private fun onRejectClick(dialog: NotificationPermissionBottomDialog, v: View) {
            val redirect = quickRedirect
            if (redirect != null && PatchProxy.a(dialog, v, null, redirect, true, 147530).a) {
                return
            }
            dialog.reporter?.onReject()
            dialog.clickListener?.onReject()
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Neither field is stored in arguments, so a recreated fragment starts with both null and the
     * host must assign them again.
     */
    var clickListener: IPermissionBootDialog.ClickListener? = null
    var reporter: INotificationPermissionReporter? = null
    /**
     * Empty until onViewCreated copies them from arguments.
     */
    private var scene: String = ""
    private var sceneCategory: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val redirect = quickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(savedInstanceState, this, redirect, false, 147534)
            if (proxy.a) {
                return proxy.b as Dialog
            }
        }
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Together with isCancelable = false this blocks outside touches and back presses, so only
        // the agree and close buttons, which both dismiss, can close the sheet.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        val behavior = dialog.behavior
        // The sheet opens fully expanded. With skipCollapsed and dragging turned off, it never
        // rests half-open and cannot be swiped away.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isDraggable = false
        return dialog
    }

    /**
     * Maps the three known scene and category pairs to a drawable and returns 0 for any other
     * pair, which bindSceneImage treats as no icon. For example, remix with publishing gives the
     * publish icon, while remix with pushing gives 0.
     */
    private fun resolveSceneIcon(scene: String, sceneCategory: String): Int {
        val redirect = quickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(scene, sceneCategory, this, redirect, false, 147529)
            if (proxy.a) {
                return proxy.g
            }
        }
        return when {
            scene == "generate_product" && sceneCategory == "generate_success" -> R.drawable.imgprod_success_image_scene_icon
            scene == "inspiration" && sceneCategory == "pushing" -> R.drawable.home_discover_push_scene_icon
            scene == "remix" && sceneCategory == "publishing" -> R.drawable.video_publish_success_scene_icon
            else -> 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(view, savedInstanceState, this, redirect, false, 147535).a) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // Dims the screen behind to 60% and clears the sheet container's background, so only the
        // inflated layout's own background shows.
        dialog?.window?.setDimAmount(0.6f)
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)

        // Only a missing argument falls back, to an empty scene or a default string resource.
        // newInstance always supplies all seven keys, so the fallbacks apply only when arguments
        // were never set.
        scene = arguments?.getString("arg_scene") ?: ""
        sceneCategory = arguments?.getString("arg_scene_category") ?: ""
        val title = arguments?.getString("arg_title") ?: getStringRes(R.string.notification_permission_default_title)
        val content =
            arguments?.getString("arg_content") ?: getStringRes(R.string.notification_permission_default_content)
        val buttonText =
            arguments?.getString("arg_button_text") ?: getStringRes(R.string.notification_permission_default_button)
        val tabName = arguments?.getString("arg_tab_name")
        val popupName = arguments?.getString("arg_popup_name")

        // Results are used without null checks, so the layout must contain all five ids.
        val ivSceneImage = view.findViewById<ImageView>(R.id.tv_scene_image)
        val tvTitle = view.findViewById<TextView>(R.id.tv_dialog_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_dialog_content)
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)
        val ivClose = view.findViewById<ImageView>(R.id.iv_dialog_close)

        bindSceneImage(ivSceneImage, scene, sceneCategory)
        tvTitle.text = title
        tvContent.text = content
        tvOk.text = buttonText

        // Fires only if reporter was assigned before the view was created; assigning it later
        // still reports clicks but misses this call.
        reporter?.onShown()

        // The handlers live in the companion and receive this explicitly. Tapping tv_ok agrees and
        // tapping iv_dialog_close rejects.
        tvOk.setOnClickListener { onAgreeClick(this, it) }
        ivClose.setOnClickListener { onRejectClick(this, it) }
    }

    /**
     * A 0 from resolveSceneIcon sets the view to GONE, so the icon takes no space at all instead
     * of leaving an empty image area.
     */
    private fun bindSceneImage(tvScene: ImageView, scene: String, sceneCategory: String) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(tvScene, scene, sceneCategory, this, redirect, false, 147532).a) {
            return
        }
        val resId = resolveSceneIcon(scene, sceneCategory)
        if (resId != 0) {
            tvScene.setImageResource(resId)
            tvScene.visibility = View.VISIBLE
        } else {
            tvScene.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val redirect = quickRedirect
        if (redirect != null) {
            val proxy =
                PatchProxy.a(
                    inflater, container, savedInstanceState,
                    this, redirect, false, 147537
                )
            if (proxy.a) {
                return proxy.b as View
            }
        }
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_notification_permission_bottom, container, false)
    }
}
