/*
 * Routes six Lynx bridge calls to UnifiedAgentBridgeService or CanvasProjectFileBridge and returns
 * their JSON results through the bridge callback. The class keeps only a weak reference to the
 * host activity, so the services may receive null once that activity is gone. Each known name runs
 * its work through safeExecute on the main thread and then returns. Unknown names fall through to
 * a logged failure.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.bridge.method.toJsonObject
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.ref.WeakReference

class PippitUnifiedAgentMethod(activity: FragmentActivity? = null,
                               private var lynxViewOwner: com.lm.components.lynx.widget.ILynxViewOwner? = null
) : BaseMultiMethod() {
    /**
     * Weak so this handler does not keep a finished activity alive; get() can return null, and the
     * services are called with that null.
     */
    var activityRef: WeakReference<FragmentActivity?> = WeakReference(activity)

    /**
     * A missing "status" reads as the empty string and so counts as a failure. For example,
     * {"status":"ignored"} succeeds, while {"status":"failed"} fails and carries the whole object
     * as data.
     */
    fun sendResult(callback: Callback, result: JSONObject) {
        val status = result.optString("status")
        if (status == "success" || status == "ignored") {
            BaseMethod.finishWithSuccess(callback, result)
        } else {
            BaseMethod.finishWithFailure(callback, data = result)
        }
    }

    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: com.lm.components.lynx.bridge.method.CallContext,
        callback: Callback
    ) {
        when (methodName) {
            "pippit.openUnifiedAgent" -> {
                safeExecute(com.lm.components.lynx.bridge.annotation.CallOn.MAIN, callback) {
                    sendResult(callback, UnifiedAgentBridgeService.openUnifiedAgent(activityRef.get(), params.toJsonObject()))
                }
                // Each branch returns so that a handled call never reaches the failure path at the
                // end.
                return
            }
            "pippit.collapseUnifiedAgentNativeInput" -> {
                safeExecute(com.lm.components.lynx.bridge.annotation.CallOn.MAIN, callback) {
                    sendResult(callback, UnifiedAgentBridgeService.checkInputBoxAttached(activityRef.get()))
                }
                return
            }
            "pippit.handleUnifiedAgentAction" -> {
                safeExecute(com.lm.components.lynx.bridge.annotation.CallOn.MAIN, callback) {
                    val requestJson = params.toJsonObject()
                    val activity = activityRef.get()
                    val action = requestJson.optString("action")
                    // File listing runs in a coroutine in the activity's lifecycleScope, and the
                    // callback is finished only when that coroutine completes. Without a live
                    // activity, the request goes to handleNativeAction with a null activity.
                    if (action == "project:list-files" && activity != null) {
                        activity.lifecycleScope.launch {
                            val result = CanvasProjectFileBridge.handleProjectFiles(activity, requestJson)
                            BaseMethod.finishWithSuccess(callback, result)
                        }
                    } else {
                        // Unlike sendResult, this path reports success whatever status the result
                        // holds.
                        BaseMethod.finishWithSuccess(callback, UnifiedAgentBridgeService.handleNativeAction(activity, requestJson))
                    }
                }
                return
            }
            "pippit.getUnifiedAgentGeneralSettings" -> {
                safeExecute(com.lm.components.lynx.bridge.annotation.CallOn.MAIN, callback) {
                    val result = UnifiedAgentBridgeService.getGeneralSettings(activityRef.get())
                    // Settings are always reported as success and never go through sendResult.
                    BaseMethod.finishWithSuccess(callback, result)
                }
                return
            }
            "pippit.setPageExitGuardEnabled" -> {
                safeExecute(com.lm.components.lynx.bridge.annotation.CallOn.MAIN, callback) {
                    val result = UnifiedAgentBridgeService.updateAgentState(activityRef.get(), params.toJsonObject())
                    sendResult(callback, result)
                }
                return
            }
            "pippit.closeUnifiedAgentPage" -> {
                safeExecute(com.lm.components.lynx.bridge.annotation.CallOn.MAIN, callback) {
                    sendResult(callback, UnifiedAgentBridgeService.requestPageExit(activityRef.get(), params.toJsonObject()))
                }
                return
            }
        }

        // Reached only when no branch above matched the method name.
        BLog.d("PippitUnifiedAgentMethod", "invalid method name: $methodName, hasOwner=${lynxViewOwner != null}")

        // An empty JSON object is sent as the failure data.
        BaseMethod.finishWithFailure(callback, data = org.json.JSONObject())
    }

    companion object : MethodNamesProvider {

        /**
         * These names must match the when branches in invokeMethod, or a listed call will end in
         * the failure path.
         */
        override fun getMethodNames(): List<String> =
            listOf(
                "pippit.openUnifiedAgent",
                "pippit.collapseUnifiedAgentNativeInput",
                "pippit.handleUnifiedAgentAction",
                "pippit.getUnifiedAgentGeneralSettings",
                "pippit.setPageExitGuardEnabled",
                "pippit.closeUnifiedAgentPage"
            )
    }

    /**
     * Nothing is stored here; dispatch uses the methodName passed to each invokeMethod call.
     */
    override fun onNameSet(methodName: String) {
    }

}
