/*
 * Hosts a Lynx page inside a dialog. The creation arguments name a schema, optional global props
 * and ids for callbacks kept in LynxCallbackStorageManager. onCreateView inflates the layout, and
 * onViewCreated makes the window transparent and then runs bindFragmentHolder. That method
 * resolves the stored client and lifecycle listener, registers a page controller, builds the
 * AnnieX holder and puts its fragment into the dialog's container. Load and destroy events from
 * the page reach the lifecycle listener keyed by container id, and stored callbacks are cleared on
 * dismiss or on the controller's close.
 */
package com.bytedance.sdk.open.aweme.adapter.anniex

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.anniex.assemble.AnnieX
import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.android.anniex.base.container.holder.IFragmentHolder
import com.bytedance.android.anniex.base.container.listener.AnnieXFragmentListener
import com.bytedance.android.anniex.base.lifecycle.AbsAnnieXLifecycle
import com.bytedance.ies.bullet.core.kit.bridge.IEvent
import com.bytedance.sdk.open.aweme.core.lynx.LynxLifeCycleListener
import com.bytedance.sdk.open.aweme.utils.LogUtils
import com.zenlafen.tasm.LynxViewClient
import org.json.JSONException
import org.json.JSONObject

class LynxHalfDialogFragment : DialogFragment() {

    /**
     * Resolved from storage in bindFragmentHolder; stays null when the lynxViewClientId argument
     * is absent.
     */
    private var lynxViewClientCustom: LynxViewClient? = null
    /**
     * Shared by the fragment listener and the AnnieX lifecycle, so both destroy paths report
     * onClose to the same listener.
     */
    private var lynxLifeCycleListener: LynxLifeCycleListener? = null
    /**
     * Set only after a non-blank schema is handed to the holder, so events sent through the
     * controller before that are dropped by the null check.
     */
    private var fragmentHolder: IFragmentHolder? = null

    companion object {
        /**
         * The bundle is read in bindFragmentHolder under the keys schema, lynxViewClientId,
         * lynxLifeCycleId, lynxControllerId and globalProps.
         */
        fun newInstance(arguments: Bundle): LynxHalfDialogFragment {
            val fragment = LynxHalfDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, once the dialog window exists.
        LynxHalfDialogStyle.applyPortrait(dialog?.window)
    }

    private fun bindFragmentHolder() {
        // Without arguments nothing is bound and the dialog stays open with an empty container.
        val arguments = arguments ?: return
        val schema = arguments.getString("schema")
        val lynxViewClientId = arguments.getString("lynxViewClientId")
        val lynxLifeCycleId = arguments.getString("lynxLifeCycleId")
        val lynxControllerId = arguments.getString("lynxControllerId")

        if (lynxViewClientId != null) {
            lynxViewClientCustom = LynxCallbackStorageManager.getLynxClient(lynxViewClientId)
        } else {
            LogUtils.e("LynxHalfDialogFragment", "lynxViewClientId is null")
        }
        if (lynxLifeCycleId != null) {
            lynxLifeCycleListener = LynxCallbackStorageManager.getLynxLifeCycle(lynxLifeCycleId)
        } else {
            LogUtils.e("LynxHalfDialogFragment", "lynxLifeCycleId is null")
        }

        val annieXFragmentListener = object : AnnieXFragmentListener() {
            override fun onDestroy(anniexContainer: IContainer?) {
                // A null container reports an empty id.
                lynxLifeCycleListener?.onClose(anniexContainer?.containerId ?: "")
                super.onDestroy(anniexContainer)
            }
        }
        val lifecycle = buildAnnieXLifecycle(lynxLifeCycleListener, lynxControllerId)
        // Registered under the caller's id so outside code can close the dialog or send events to
        // the page; a null or empty id skips registration.
        if (!lynxControllerId.isNullOrEmpty()) {
            LynxCallbackStorageManager.registerLynxPageController(lynxControllerId, object : LynxPageController {
                override fun close() {
                    // Dismisses first, then drops all stored callbacks; onDismiss clears them
                    // again.
                    dismissAllowingStateLoss()
                    LynxCallbackStorageManager.clear()
                }

                override fun hide() {
                }

                override fun sendEvent(eventName: String, serializeParams: String) {
                    fragmentHolder?.a(object : IEvent {
                        override val name = eventName
                        override val params = serializeParams
                    })
                }
            })
        }
        val hostActivity = activity as? FragmentActivity
        // The holder needs a FragmentActivity, so any other host ends the dialog before anything
        // is built.
        if (hostActivity == null) {
            LogUtils.e("LynxHalfDialogFragment", "host activity is not FragmentActivity")
            dismissAllowingStateLoss()
            return
        }
        val holder = AnnieX.a.a {
            this.b(hostActivity)
            this.a(annieXFragmentListener)
            lynxViewClientCustom?.let { this.a(it) }
            this.a(lifecycle)
        }

        val globalPropsStr = arguments.getString("globalProps")
        // For example {"a":1,"b":"x"} becomes a map of a to 1 and b to "x". On a JSONException the
        // entries read so far are still passed on.
        globalPropsStr?.let {
            val kvMap = mutableMapOf<String, Any>()
            try {
                val jsonObject = JSONObject(it)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    kvMap[key] = jsonObject.get(key)
                }
            } catch (e: JSONException) {
                LogUtils.e("LynxHalfDialogFragment", "parse globalProps failed")
            }
            holder.a(kvMap)
        }

        LogUtils.i("LynxHalfDialogFragment", "open lynx half dialog, schema:" + schema)
        // Checked after the holder is built, so a blank schema dismisses the dialog with the
        // controller already registered.
        if (schema.isNullOrBlank()) {
            LogUtils.e("LynxHalfDialogFragment", "schema is blank")
            dismissAllowingStateLoss()
            return
        }
        holder.b(schema)
        fragmentHolder = holder
        // The container view exists here because this runs from onViewCreated, after onCreateView
        // inflated the layout.
        childFragmentManager.a().b(R.id.lynx_half_dialog_container, holder.a()).c()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including the controller's close and the early returns in
        // bindFragmentHolder.
        LynxCallbackStorageManager.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must come before the dialog's content is set, which is why it is done at creation rather
        // than after the view exists.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /**
     * Maps AnnieX load and destroy callbacks to the listener by container id; with a null listener
     * only the controller id link in onLoadStart still happens.
     */
    private fun buildAnnieXLifecycle(
        lifeCycle: LynxLifeCycleListener?,
        id: String?
    ): AbsAnnieXLifecycle {
        return object : AbsAnnieXLifecycle() {

            override fun onKitViewDestroy(schema: String, container: IContainer) {
                super.onKitViewDestroy(schema, container)
                lifeCycle?.onClose(container.containerId)
            }

            override fun onLoadSuccess(schema: String, container: IContainer) {
                super.onLoadSuccess(schema, container)
                lifeCycle?.onLoadSuccess(container.containerId)
            }

            override fun onLoadStart(schema: String, container: IContainer) {
                super.onLoadStart(schema, container)
                // Links the caller's controller id to the container id when loading starts; id may
                // be null or empty here.
                LynxCallbackStorageManager.registerLynxControllerId(id, container.containerId)
                lifeCycle?.onLoadStart(container.containerId)
            }

            override fun onLoadFail(schema: String, container: IContainer, throwable: Throwable) {
                super.onLoadFail(schema, container, throwable)
                // A throwable without a message is reported as unknown error.
                lifeCycle?.onLoadFail(container.containerId, throwable.message ?: "unknown error")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made transparent before binding, so the default dialog background does not show behind
        // the inflated layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindFragmentHolder()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.lynx_half_dialog_fragment, container, false)
    }
}
