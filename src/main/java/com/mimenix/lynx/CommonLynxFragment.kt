/*
 * Hosts a Lynx page in a fragment. onViewCreated finds the containers, registers the loading and
 * retry states, and builds bridge handlers from the activity. It then launches loadLynxView on the
 * view lifecycle scope. loadLynxView assembles a LynxViewRequest from the schema, params and
 * extra-data arguments plus several handler sources, and stores the resulting kit holder, which
 * onDestroyView releases. Back presses use default handling until the page calls
 * lv.stopDefaultReturnEvent; after that they are forwarded to the page as a backPressed global
 * event.
 */
package com.mimenix.lynx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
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
import com.mimenix.lynx.handler.IHybridBridge
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.BaseFragment
import com.mimenix.ui.state.pressed.PressedStateStateViewGroupLayout
import com.mimenix.ui.util.IPopup
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.launch
import org.json.JSONObject

open class CommonLynxFragment : BaseFragment(), OnBackPressedDispatcherOwner,
    ILynxViewOwner, IPopup {

    companion object {
        const val ARG_KEY_PARAMS = "ARG_KEY_PARAMS"
        const val ARG_KEY_EXTRA_DATA = "ARG_KEY_EXTRA_DATA"
        const val ARG_KEY_SCHEMA = "ARG_KEY_SCHEMA"
        const val ARG_KEY_FIT_SYSTEM_WINDOW = "ARG_KEY_FIT_SYSTEM_WINDOW"

        // 传入 "1" 时不显示 loading
        const val ARG_KEY_HIDE_LOADING = "ARG_KEY_HIDE_LOADING"
    }

    private var kitHolder: ILynxKitHolder? = null

    private var rootContainer: FrameLayout? = null

    private var contentLayout: FrameLayout? = null

    var loadingLayout: PressedStateStateViewGroupLayout? = null

    private var ready = false

    private var backPressedDispatcher: OnBackPressedDispatcher = OnBackPressedDispatcher()
    private var handlers: CopyOnWriteArraySet<Any> = CopyOnWriteArraySet()

    override fun getKitHolder(): ILynxKitHolder? {
        return kitHolder
    }

    private var enterAnim: Int = R.anim.push_right_out

    private var exitAnim: Int = R.anim.push_right_out_leave

    var defaultBackEnabled: Boolean = true

    /**
     * 获取enter动画
     */
    override fun getEnterAnim(): Int {
        return enterAnim
    }

    /**
     * 获取exit动画
     */
    override fun getExitAnim(): Int {
        return exitAnim
    }

    override fun getOnBackPressedDispatcher(): OnBackPressedDispatcher {
        return backPressedDispatcher
    }

    /**
     * Filled in onViewCreated from createBridgeHandlers only while the fragment is attached to an
     * activity; otherwise it stays empty and adds nothing to the request.
     */
    private var bridgeHandlers: List<BridgeHandler> = emptyList()

    override fun isReady(): Boolean {
        return ready
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * A missing argument gives an empty object, while text that is not a JSON object makes the
     * JSONObject constructor throw JSONException.
     */
    private fun getParamsJson(): JSONObject {
        val params = arguments?.getString(ARG_KEY_PARAMS)
        return if (params != null) {
            JSONObject(params)
        } else {
            JSONObject()
        }
    }

    private fun getExtraDataJson(): JSONObject {
        val extraData = arguments?.getString(ARG_KEY_EXTRA_DATA)
        return if (extraData != null) {
            JSONObject(extraData)
        } else {
            JSONObject()
        }
    }

    private fun isHideLoading(): Boolean {
        // The nullable equals returns false for a missing argument, so loading is hidden only when
        // the argument is exactly "1".
        return arguments?.getString(ARG_KEY_HIDE_LOADING).equals("1")
    }

    private fun getSchema(): String {
        return arguments?.getString(ARG_KEY_SCHEMA) ?: ""
    }

    override fun isShowing(): Boolean {
        return true
    }

    /**
     * With default handling disabled, the press is consumed by returning true and passed to the
     * page as a backPressed event with an empty payload.
     */
    override fun onBackPressed(): Boolean {
        if (defaultBackEnabled) {
            return super.onBackPressed()
        } else {
            getKitHolder()?.sendGlobalEvent("backPressed", JSONObject())
            return true
        }
    }

    fun loadLynxView() {
        // Does nothing until onViewCreated has found the lynx_view_holder container.
        rootContainer?.also { container ->

            if (getKitHolder() != null) {
                return
            }
            val requestBuilder = LynxViewRequest
                .create(this, true)
                .withTemplateOverride(getSchema())
                .addQueryItems(getParamsJson())

            // Each collected handler is added as its own one-element array.
            for (handler in handlers) {
                requestBuilder.withHandlerArray(arrayOf(handler))
            }

            activity?.let {
                // The Broker agent contributes its handlers only while an activity is attached;
                // the cast throws ClassCastException if the agent is not an IHybridBridge.
                val hybridBridge = Broker.get().createAgent(IHybridBridge::class.java).get() as IHybridBridge
                requestBuilder.withHandlers(hybridBridge.getBridgeHandlers())
            }

            // Adds the fragment's own lv.stopDefaultReturnEvent bridge and an owner bridge
            // wrapping this fragment, then each handler from createBridgeHandlers.
            requestBuilder.withHandlerArray(arrayOf(LynxBridge()))
            requestBuilder.withHandlerArray(
                arrayOf(BridgeHandler.create(LynxOwnerBridge(this)))
            )
            if (bridgeHandlers.isNotEmpty()) {
                bridgeHandlers.forEach {
                    requestBuilder.withHandlerArray(arrayOf(it))
                }
            }

            // intoContainer places the view in the container at match-parent size, and its return
            // value becomes the holder that getKitHolder and onDestroyView use.
            setKitHolder(
                requestBuilder
                    .setExtraDataFromJson(getExtraDataJson())
                    .intoContainer(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    override fun setVisible(visible: Boolean) {
        onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentLayout = view.findViewById(R.id.content)
        rootContainer = view.findViewById(R.id.lynx_view_holder)
        // Fits system windows by default when the flag or the whole arguments bundle is absent.
        contentLayout?.fitsSystemWindows = arguments?.getBoolean(ARG_KEY_FIT_SYSTEM_WINDOW, true) ?: true
        loadingLayout = view.findViewById(R.id.loading_layout)
        // When loading is hidden, no states are registered, and updateState also skips its work.
        if (!isHideLoading()) {
            loadingLayout?.addLoadingView("loading")
            // Tapping retry calls loadLynxView again, which returns at once if a kit holder
            // already exists.
            loadingLayout?.addRetryView("error", 2130905328) { loadLynxView() }
            loadingLayout?.showState("loading")
        }

        activity?.let {
            bridgeHandlers = createBridgeHandlers(it)
        }

        // Because the launch is tied to the view lifecycle, it is cancelled along with the view.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
            loadLynxView()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.lv_common_frag_layout, container, false)
    }

    override fun onDestroyView() {
        // Releasing and then nulling the holder lets a recreated view pass the guard in
        // loadLynxView and load a fresh page.
        getKitHolder()?.release()
        setKitHolder(null)
        super.onDestroyView()
    }

    override fun updateState(isLoading: Boolean, message: String?, showToast: Boolean) {
        if (!isHideLoading()) {
            // viewLifecycleOwner throws IllegalStateException if this is called while the fragment
            // has no view.
            viewLifecycleOwner.lifecycleScope.launch {
                // A true isLoading clears all shown states; a false one shows the loading state
                // again.
                if (isLoading) {
                    loadingLayout?.clearStates()
                } else {
                    loadingLayout?.showState("loading")
                }
            }
        }
    }

    /**
     * Both loadLynxView and onDestroyView store through this open method, so an override sees each
     * new holder and the null at teardown.
     */
    open fun setKitHolder(kitHolder: ILynxKitHolder?) {
        this.kitHolder = kitHolder
    }

    /**
     * It is inner so its bridge method can change defaultBackEnabled on the enclosing fragment.
     */
    private inner class LynxBridge {

        @LynxBridgeMethod(path = "lv.stopDefaultReturnEvent", callOn = CallOn.MAIN)
        fun stopDefaultReturnEvent(
            @LynxData(key = "stop") @DefaultValue stop: Boolean,
            callback: Callback
        ) {
            if (PerformanceManagerHelper.isSplashOptEnabled) {
                BLog.info("TemplateMainTabFragment", "receive jsb [lv.stopDefaultReturnEvent] callback= ${callback.hashCode()}")
            }

            // A stop of true routes later back presses to the page, and false restores default
            // handling.
            defaultBackEnabled = !stop
        }
    }
}
