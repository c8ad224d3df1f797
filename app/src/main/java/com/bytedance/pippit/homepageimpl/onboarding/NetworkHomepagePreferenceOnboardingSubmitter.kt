/*
 * Turns the outcome of homepage preference onboarding into a submit result, and only a selection
 * reaches the network. For a selection, the option ids are normalized, posted as user settings,
 * and the response's ret field is checked. Skipped and disabled outcomes return at once with no
 * request. Every failure, whether from invalid ids, the transport or a non-zero ret, reaches the
 * caller of submit as an exception.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.google.gson.JsonParser
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog
import org.json.JSONArray
import org.json.JSONObject

class NetworkHomepagePreferenceOnboardingSubmitter(
    private val hostProvider: () -> String = {
        "https://${getHostEnv().envConfig().domainConfig().host()}"
    },
    private val optionIdNormalizer: HomepagePreferenceOnboardingOptionIdNormalizer =
        HomepagePreferenceOnboardingOptionIdNormalizer(),
) : HomepagePreferenceOnboardingSubmitter {
    override suspend fun submit(
        context: HomepageLaunchContext,
        result: HomepagePreferenceOnboardingResult,
    ): HomepagePreferenceOnboardingSubmitResult {
        when (result) {
            // A skip sends nothing and asks the caller to fall back to the "popular" strategy.
            HomepagePreferenceOnboardingResult.Skipped -> {
                return HomepagePreferenceOnboardingSubmitResult(
                    result = result,
                    fallbackStrategy = "popular",
                )
            }

            is HomepagePreferenceOnboardingResult.Disabled -> {
                return HomepagePreferenceOnboardingSubmitResult(result = result)
            }

            is HomepagePreferenceOnboardingResult.Selected -> {
                // If normalizing leaves no ids, the method throws before any request is built, so
                // an empty selection is never posted.
                val submittedOptionIds = optionIdNormalizer.normalize(result.optionIds)
                if (submittedOptionIds.isEmpty()) {
                    throw IllegalStateException(
                        "preference onboarding submit ignored because selected option ids are invalid",
                    )
                }
                submitSelected(submittedOptionIds)
                // The result carries the normalized ids, not the raw ones, so the caller sees
                // exactly what was sent.
                return HomepagePreferenceOnboardingSubmitResult(
                    result = HomepagePreferenceOnboardingResult.Selected(submittedOptionIds),
                )
            }
        }
    }

    private suspend fun submitSelected(selectedOptionIds: List<String>) {
        // hostProvider runs on every submit, so the host is read fresh each time, and getOrThrow
        // rethrows any transport failure to submit's caller.
        val responseBody = DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setHost(hostProvider())
            .setPath("/api/biz/v1/user/update_user_setting")
            .setMethod("POST")
            .addHeader("Content-Type", "application/json")
            .request(buildSelectionBody(selectedOptionIds))
            .getOrThrow()

        // A body that is not a JSON object, or a missing or non-primitive ret, leaves ret null,
        // which fails the "0" check below. A numeric 0 also passes, because asString gives "0".
        val root = JsonParser.parseString(responseBody).takeIf { it.isJsonObject }?.asJsonObject
        val ret = root?.get("ret")?.takeIf { it.isJsonPrimitive }?.asString
        if (ret != "0") {
            throw IllegalStateException("preference onboarding submit failed, ret=$ret")
        }

        BLog.info(TAG, "submit preference onboarding success, selectedCount=${selectedOptionIds.size}")
    }

    // Given ids ["a","b"], this builds
    // {"user_settings":{"preference_guide_options":[{"optionId":"a"},{"optionId":"b"}]}}.
    private fun buildSelectionBody(selectedOptionIds: List<String>): JSONObject {
        val options = JSONArray()
        selectedOptionIds.forEach { optionId ->
            options.put(JSONObject().put("optionId", optionId))
        }

        return JSONObject().put(
            "user_settings",
            JSONObject().put("preference_guide_options", options),
        )
    }

    private companion object {
        private const val TAG = "PippitHomepage"
    }
}
