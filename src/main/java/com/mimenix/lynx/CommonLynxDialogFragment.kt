/*
 * A full-screen dialog fragment that hosts a Lynx view, built from a template schema, JSON params
 * and extra data read from its string arguments. onViewCreated finds the container and state
 * layout, shows a loading state with a retry view unless hiding is requested, routes dialog keys
 * to onKey, collects bridge handlers from the host activity, then calls startRender on the
 * lifecycle scope. startRender registers every handler with the view request and keeps the
 * resulting holder. When the page turns off default return through the bridge, the back key is
 * swallowed and forwarded to the page as a global event.
 */
package com.mimenix.lynx

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import com.lm.components.lynx.LynxViewRequest
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.annotation.DefaultValue
import com.lm.components.lynx.bridge.annotation.LynxBridgeMethod
import com.lm.components.lynx.bridge.annotation.LynxData
import com.lm.components.lynx.bridge.handler.BridgeHandler
import com.lm.components.lynx.bridge.handler.LynxOwnerBridge
import com.lm.components.lynx.widget.ILynxKitHolder
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.state.pressed.PressedStateStateViewGroupLayout
import com.mimenix.ui.util.IPopup
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.launch
import org.json.JSONObject

class CommonLynxDialogFragment : AppCompatDialogFragment(), DialogInterface.OnKeyListener, ILynxViewOwner,
    IPopup {
    var stateLayout: PressedStateStateViewGroupLayout? = null
    override var kitHolder: ILynxKitHolder? = null
    private var container: FrameLayout? = null

    private val onBackPressedDispatcher = OnBackPressedDispatcher()
    /**
     * A copy-on-write set lets startRender iterate a snapshot, so handlers added during the loop
     * do not break it.
     */
    private val handlers = CopyOnWriteArraySet<Any>()
    /**
     * While true, onKey lets the back key through for the dialog's normal handling; while false,
     * onKey swallows it.
     */
    var defaultReturnEnabled = true

    private var bridgeHandlers: List<BridgeHandler> = emptyList()

    /**
     * A missing argument yields an empty object, and a malformed string makes the JSONObject
     * constructor throw.
     */
    private fun params(): JSONObject {
        arguments?.getString("ARG_KEY_PARAMS")?.let {
            return JSONObject(it)
        }

        return JSONObject()
    }

    private fun extraData(): JSONObject {
        arguments?.getString("ARG_KEY_EXTRA_DATA")?.let {
            return JSONObject(it)
        }

        return JSONObject()
    }

    private fun isLoadingHidden(): Boolean {
        // Only the exact string "1" hides loading; any other value or no value shows it.
        return arguments?.getString("ARG_KEY_HIDE_LOADING") == "1"
    }

    private fun schema(): String = arguments?.getString("ARG_KEY_SCHEMA") ?: ""

    fun startRender() {
        // Once a holder exists, later calls from the retry view or the launch in onViewCreated do
        // nothing, so the view renders once.
        if (kitHolder != null) return

        if (PerformanceManagerHelper.logEnabled)
            BLog.info("CommonLynxDialogFragment", "startRender, schema:${schema()}")

        // Before the view exists, container is null, so nothing renders and kitHolder stays null
        // for a later attempt.
        container?.let { cnt ->
            // 渲染 view
            LynxViewRequest.factory.create(this, true)
                .withTemplateOverride(schema())
                .withParams(params())
                .apply {
                    // Handlers are added in a fixed order: the set's handlers, the inner bridge,
                    // the owner bridge, then the activity's handlers.
                    for (handler in handlers) {
                        withHandlerArray(handler)
                    }
                    withHandlerArray(LynxBridge())
                    withHandlerArray(BridgeHandler.create(LynxOwnerBridge(this@CommonLynxDialogFragment)))
                    // This list stays empty when there was no activity at onViewCreated.
                    if (bridgeHandlers.isNotEmpty()) {
                        for (bridgeHandler in bridgeHandlers) {
                            withHandlerArray(bridgeHandler)
                        }
                    }
                }
                .setExtraDataFromJson(extraData())
                .intoContainer(cnt, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .let {
                    // Setting the holder here arms the guard at the top of startRender.
                    kitHolder = it
                }
        }
    }

    /**
     * Any call dismisses, whatever the visible flag, and allowing state loss keeps it working
     * after state is saved.
     */
    override fun setVisible(visible: Boolean) {
        BLog.info("CommonLynxDialogFragment", "close")
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.FullScreenDialog
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        container = view.findViewById(R.id.container)
        stateLayout = view.findViewById(R.id.stateLayout)
        if (!isLoadingHidden()) {
            stateLayout?.run {
                setState("loading")
                addRetryView("error", R.layout.lynx_layout_error, retryListener = {
                    startRender()
                })
                showState("loading")
            }
        }

        dialog?.run {
            // Outside touches cannot close the dialog, and back presses reach onKey.
            setCanceledOnTouchOutside(false)
            setOnKeyListener(this@CommonLynxDialogFragment)
        }

        activity?.let {
            bridgeHandlers = createBridgeHandlers(it)
        }

        // Launching on the fragment's lifecycle scope cancels the render if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            startRender()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.lynx_fragment_common_lynx_dialog, container, false)
    }

    /**
     * With default return off, both the down and up back events return true, but only up sends
     * "backPressed", so the page gets one event per press; other keys return false.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            keyCode == KeyEvent.KEYCODE_BACK && !defaultReturnEnabled -> {
                if (event?.action == KeyEvent.ACTION_UP) {
                    kitHolder?.sendGlobalEvent("backPressed", JSONObject())
                }
                true
            }
            else -> false
        }
    }

    private inner class LynxBridge {
        @LynxBridgeMethod(path = "lv.stopDefaultReturnEvent", callOn = CallOn.MAIN)
        fun stopDefaultReturnEvent(@LynxData(key = "stop") @DefaultValue stop: Boolean, callback: Callback) {
            if (PerformanceManagerHelper.logEnabled)
                BLog.info(
                    "CommonLynxDialogFragment",
                    "receive jsb [lv.stopDefaultReturnEvent] callback= ${callback.hashCode()}"
                )
            // A stop value of true sets the flag to false, so back presses go to the page and no
            // longer close the dialog.
            defaultReturnEnabled = !stop
        }
    }

    /**
     * Visible clears the states to reveal the Lynx content, and not visible shows loading again;
     * nothing happens when loading is hidden.
     */
    override fun updateState(visible: Boolean, schema: String?, constant: Boolean) {
        if (!isLoadingHidden()) {
            viewLifecycleOwner.lifecycleScope.launch {
                if (visible) {
                    stateLayout?.clearStates()
                } else {
                    stateLayout?.showState("loading")
                }
            }
        }
    }

    override fun isShowing(): Boolean {
        return true
    }

    companion object
}
