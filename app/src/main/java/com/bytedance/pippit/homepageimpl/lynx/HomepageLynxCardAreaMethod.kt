/*
 * Answers one Lynx bridge event name by handing the call's parameters, as JSON, to
 * HomepageLynxCardAreaBridgeDispatcher and returning the dispatcher's result as the success
 * payload. Any other name gets a failure reply marked not accepted, with reason unknown_event. The
 * activity is held weakly and used only to name its class in the log.
 */
package com.bytedance.pippit.homepageimpl.lynx

import androidx.fragment.app.FragmentActivity
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.bridge.method.toJsonObject
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import org.json.JSONObject

class HomepageLynxCardAreaMethod(
    activity: FragmentActivity? = null,
) : BaseMultiMethod() {

    /**
     * Weak reference so this method does not keep the activity alive; it may read as null later.
     */
    private val activityRef: WeakReference<FragmentActivity?> = WeakReference(activity)

    companion object : MethodNamesProvider {

        const val name: String = "pippit.homepageCardAreaEvent"

        override fun getMethodNames(): List<String> = listOf(name)
    }

    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback,
    ) {
        if (methodName != name) {
            // Logging is wrapped so that an error here cannot skip the failure reply below.
            runCatching {
                val activity = activityRef.get()
                BLog.d("HomepageLynxCardAreaMethod", "invalid method=$methodName, activity=${activity?.javaClass?.simpleName}")
            }
            BaseMethod.finishWithFailure(
                callback = callback,
                data = JSONObject()
                    .put("accepted", false)
                    .put("reason", "unknown_event"),
            )
            return
        }

        // Runs on the main thread, and the dispatcher's return value goes back unchanged as
        // success data.
        safeExecute(
            callOn = CallOn.MAIN,
            callback = callback,
        ) {
            val successData = HomepageLynxCardAreaBridgeDispatcher.dispatchEvent(params.toJsonObject())
            BaseMethod.finishWithSuccess(callback = callback, data = successData)
        }
    }

    override fun onNameSet(methodName: String) {
    }
}
