/*
 * Hosts an SLPopup and its AnnieXPopupViewModel inside a DialogFragment. The popup comes either
 * from attachPopup before the fragment is created, or from onCreate, which builds it from the
 * fragment arguments; both paths also set slPopupViewModel. Fragment lifecycle callbacks,
 * configuration changes and dismissal are forwarded to the popup, the view model and the listener.
 * onCreateView inflates a FrameLayout root that onViewCreated fills with the popup view.
 * Back-press blocking flows from the popup callback and the view model into the fragment's and
 * dialog's cancel flags.
 */
package com.bytedance.android.anniex.container.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bytedance.android.anniex.base.builder.PopupBuilder
import com.bytedance.android.anniex.base.container.listener.AnnieXDialogListener
import com.bytedance.android.anniex.salamander.AbsPageAndPopup
import com.bytedance.android.anniex.salamander.SLPopup
import com.bytedance.android.anniex.salamander.listener.SLAppStateChangeListener
import com.bytedance.android.anniex.salamander.xelement.AnnieXEngineElement
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.core.BulletAbility
import com.bytedance.rts.foundation.append
import com.bytedance.salamander.anniex.AnnieXPopupViewBuilder
import com.bytedance.salamander.anniex.AnnieXPopupViewModel
import com.bytedance.salamander.anniex.getViewTag
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class AnnieXSLDialog : DialogFragment(), DialogInterface.OnShowListener {

    companion object {
        private const val TAG = "AnnieXSLDialog"
    }

    /**
     * Stays null when neither attachPopup nor arguments supplied a popup, and is cleared in
     * onDestroy, so later forwarded calls are skipped by the safe calls.
     */
    private var slPopup: SLPopup? = null
    private var dialogListener: AnnieXDialogListener? = null
    /**
     * Assigned in onCreateView and used by onViewCreated as the container for the popup view.
     */
    private lateinit var rootView: FrameLayout
    /**
     * Most lifecycle methods read this without a check, so it must be set through attachPopup or
     * onCreate before onStart or onViewCreated run, or they throw.
     */
    lateinit var slPopupViewModel: AnnieXPopupViewModel

    /**
     * The same instance is registered in onCreate and unregistered in onDestroy.
     */
    private val appStateListener: SLAppStateChangeListener = AbsPageAndPopup.activity

    override fun onStart() {
        super.onStart()

        slPopup?.showFragment(this)
        slPopup?.onPause()
        slPopupViewModel.onStart()
        // The dialog exists by onStart, so the view model's current blocking state reaches the
        // dialog's cancel flags here.
        updateBlockBackPress(slPopupViewModel.isBlockBackPress())
        bindKeyListener()
    }

    private fun bindKeyListener() {
        // A true result consumes the key; false leaves the dialog's own handling, which obeys the
        // cancel flags set by updateBlockBackPress.
        dialog?.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // Only the key release is passed to handleBackPressed; the press returns
                    // false.
                    if (event.action == KeyEvent.ACTION_UP) {
                        slPopupViewModel.handleBackPressed()
                    } else {
                        false
                    }
                }
                else -> false
            }
        }
    }

    override fun onResume() {
        super.onResume()

        slPopup?.onStart()
        slPopupViewModel.onResume()
    }

    override fun onStop() {
        super.onStop()

        slPopup?.onStop()
    }

    override fun onPause() {
        super.onPause()

        slPopup?.onResume()
        slPopupViewModel.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        slPopup?.onDestroy()
        slPopup = null
        // Unregisters the listener that onCreate registered.
        BulletAbility.unRegisterAppStateChangeListener(appStateListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogListener?.onDismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        slPopup?.onConfigurationChanged(newConfig)
        slPopupViewModel.updatePopupView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when attachPopup already supplied a popup. With no arguments either, both fields
        // stay unset and onViewCreated throws.
        if (slPopup == null) {
            val bundle = arguments
            if (bundle != null) {
                val flow = bundle.getBoolean("bundle_annie_x_flow", false)
                val builder = PopupBuilder()
                // A bundle without "bundle_annie_x_bid" gets the bid "default_bid".
                builder.bid(bundle.getString("bundle_annie_x_bid") ?: "default_bid")
                builder.setArguments(bundle)
                builder.setRootContext(requireActivity())
                builder.flow(flow)
                val popup = SLPopup.create(builder)
                slPopup = popup
                slPopupViewModel = popup.needsKeyboardAdjust()
            }
        }

        // Lets the popup change the blocking state at any later time through updateBlockBackPress.
        slPopup?.setBlockBackPress { needBlock: Boolean ->
            updateBlockBackPress(needBlock)
        }

        slPopup?.initialize(savedInstanceState)
        BulletAbility.registerAppStateChangeListener(appStateListener)
    }

    fun initPopupViewModel() {
        slPopupViewModel.initialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPopupViewModel()

        // Builds the popup view into rootView; the lambda adds behaviors to relaxBuilder and must
        // return it.
        AnnieXPopupViewBuilder.createView(slPopupViewModel, rootView, null, null) { relaxBuilder ->
            val behaviors = ArrayList<Behavior>()
            // 统一添加behaviors
            behaviors.append(object : Behavior(getViewTag()) {
                override fun createUI(context: LynxContext?): LynxUI<*> {
                    // A null context throws here because of the non-null assertion.
                    return AnnieXEngineElement(context!!)
                }
            })
            behaviors.append(AnnieXSLDialogBehavior2())
            behaviors.append(AnnieXSLDialogBehavior3())
            behaviors.append(AnnieXSLDialogBehavior4())
            relaxBuilder.behaviors(behaviors)
            relaxBuilder
        }

        slPopup?.onViewCreated(view, savedInstanceState)
    }

    fun updateBlockBackPress(needBlock: Boolean) {
        slPopupViewModel.setBlockBackPress(needBlock)
        // All three flags follow one value. For example, needBlock true makes the fragment, the
        // dialog and outside touches all non-cancelling.
        isCancelable = !needBlock
        dialog?.setCancelable(!needBlock)
        dialog?.setCanceledOnTouchOutside(!needBlock)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container; the fragment attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.annie_x_layout_root_view, container, false) as FrameLayout
        // Hands the root to the popup before onViewCreated builds content into it.
        slPopup?.updateParentViewGroup(rootView)
        return rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to the default dialog when no popup is present.
        return slPopup?.createDialog(savedInstanceState) ?: super.onCreateDialog(savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        HybridLogger.info(TAG, "===show()===")
        // Any Throwable, including one from super.show, is logged and swallowed, so the caller
        // sees no failure.
        try {
            // When this is true the method returns without showing the dialog.
            if (manager.h()) {
                return
            }
            val transaction = manager.a()
            transaction.a(this).b()
            super.show(manager, tag)
        } catch (e: Throwable) {
            HybridLogger.error(TAG, "===show error:${e.message}===")
        }
    }

    fun setDialogListener(listener: AnnieXDialogListener) {
        dialogListener = listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fragments not shown as dialogs get no show listener.
        if (showsDialog) {
            dialog?.setOnShowListener(this)
        }
    }

    /**
     * Registered as the show listener but takes no action.
     */
    override fun onShow(dialog: DialogInterface?) {

    }

    /**
     * For onCreate to skip building from arguments, this must be called before the fragment is
     * created.
     */
    fun attachPopup(slPopup: SLPopup) {
        this.slPopup = slPopup
        this.slPopupViewModel = slPopup.needsKeyboardAdjust()
    }
}
