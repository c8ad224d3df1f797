/*
 * Forwards three named calls from Lynx pages to native code by reposting their params as events on
 * the default EventBus. The companion object publishes the method names the bridge registers.
 * invokeMethod matches an incoming name against those same strings and posts the matching
 * LynxToNativeEvent inside safeExecute on the main thread, with the caller's callback.
 */
package com.bytedance.dreamina.lynx

import androidx.fragment.app.FragmentActivity
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class LynxToNativeMethods(activity: FragmentActivity? = null) : BaseMultiMethod() {
    /**
     * Held weakly so this bridge does not keep the activity alive; it holds null when no activity
     * is passed.
     */
    private val activityRef = WeakReference(activity)

    companion object : MethodNamesProvider {

        // These strings must match the branches in invokeMethod exactly, or a registered name
        // would reach no handler.
        override fun getMethodNames(): List<String> {
            return listOf(
                "dreamina.createProfile",
                "dreamina.slideToProfile",
                "dreamina.updateProfileInfo"
            )
        }
    }


    fun postCreateProfile(params: ReadableMap) {
        EventBus.getDefault().post(LynxToNativeEvent.OnCreateProfile(params))
    }

    fun postSlideToProfile(params: ReadableMap) {
        EventBus.getDefault().post(LynxToNativeEvent.SlideToProfile(params))
    }

    fun postUpdateProfileInfo(params: ReadableMap) {
        EventBus.getDefault().post(LynxToNativeEvent.UpdateProfileInfo(params))
    }

    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        // A name that matches no branch falls through with no action.
        when (methodName) {
            "dreamina.createProfile" -> safeExecute(CallOn.MAIN, callback) {
                postCreateProfile(params)
            }
            "dreamina.slideToProfile" -> safeExecute(CallOn.MAIN, callback) {
                postSlideToProfile(params)
            }
            "dreamina.updateProfileInfo" -> safeExecute(CallOn.MAIN, callback) {
                postUpdateProfileInfo(params)
            }
        }
    }

    override fun onNameSet(methodName: String) {

    }


}
