/*
 * Adjusts agent bridge results and payloads for an input box fragment's questionnaire auto mode.
 * One path writes whether the host can switch modes into a result's capabilities. The other
 * snapshots the host's view lifecycle owner and the account update time, then returns a deferred
 * action that later, on the main thread, switches the host to auto mode only if both snapshots
 * still match.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import androidx.lifecycle.LifecycleOwner
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputBoxFragment
import com.bytedance.pippit.unifiedagent.impl.shell.isNormalModeSwitchable
import com.bytedance.pippit.unifiedagent.impl.shell.switchToQuestionnaireAutoMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

public object UnifiedAgentQuestionnaireModeCoordinator {

    public fun applyQuestionnaireAutoMode(result: JSONObject, host: UnifiedAgentInputBoxFragment?): JSONObject {
        // A result without data or capabilities comes back unchanged; otherwise the same object is
        // changed in place.
        val data = result.optJSONObject("data") ?: return result
        val capabilities = data.optJSONObject("capabilities") ?: return result
        // A null host gives false.
        capabilities.put("questionnaireAutoMode", host?.let { it.isNormalModeSwitchable() } == true)
        return result
    }

    public fun confirmOnSuccess(
        payload: JSONObject,
        host: UnifiedAgentInputBoxFragment?,
    ): suspend () -> Unit {
        // Reading viewLifecycleOwner without a view throws, so a viewless host leaves null, which
        // fails the later identity check.
        val capturedViewLifecycleOwner: LifecycleOwner? = host?.takeIf { it.view != null }?.viewLifecycleOwner
        val capturedUpdateTime = (Broker.b.a().a(IAccountService::class.java).e() as IAccountService).updateTime
        val runExtra = UnifiedAgentNativeRunActionParser.getJsonObject(payload, "run_extra")
        // A missing run_extra or any value other than auto disables the switch.
        val isAutoMode = runExtra?.optString("NestAgentMode") == "auto"
        return suspend {
            withContext(Dispatchers.Main) {
                // Only switch while the same account is active and the host view has not been recreated
                if (isAutoMode &&
                    capturedUpdateTime == (Broker.b.a().a(IAccountService::class.java).e() as IAccountService).updateTime
                ) {
                    if (host?.view != null && host.viewLifecycleOwner === capturedViewLifecycleOwner) {
                        host.switchToQuestionnaireAutoMode()
                    }
                }
            }
        }
    }
}
