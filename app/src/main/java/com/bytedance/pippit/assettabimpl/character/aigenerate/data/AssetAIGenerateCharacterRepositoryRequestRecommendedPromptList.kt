/*
 * Connects the recommended-prompt list request to a suspended coroutine. Success resumes it with
 * the response JSON, or with an empty object when the body is null. On failure the callback logs
 * the error and builds its own message from the response, the throwable, or a fixed fallback.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AssetAIGenerateCharacterRepositoryRequestRecommendedPromptList(
    private val continuation: CancellableContinuation<JSONObject>,
    private val repository: AssetAIGenerateCharacterRepository
) : NetworkManagerWrapper.NetRequestCallBack {

    override fun onSuccess(thisExt: JSONObject?) {
        if (continuation.isActive) {
            continuation.resume(thisExt ?: JSONObject())
        }
    }

    override fun onFailure(e: Throwable?, thisExt: JSONObject?) {
        if (e != null) {
            // Logs the throwable when there is one, otherwise only the raw response.
            BLog.logThrowableWithMessage("AssetAIGenerateCharacter", "load recommended prompts network failure response=$thisExt", e)
        } else {
            BLog.e("AssetAIGenerateCharacter", "load recommended prompts network failure response=$thisExt")
        }
        // Prefer the server's error text, then the throwable's message.
        val message = thisExt?.optString("errmsg")?.let { repository.trimToNull(it) }
            ?: thisExt?.optString("message")?.let { repository.trimToNull(it) }
            ?: e?.message
            ?: "recommended_prompt_list_failed"
        // optString yields text for a missing key, so trimToNull decides whether each field
        // counts; with no response and a throwable without a message, the text is
        // recommended_prompt_list_failed.
        if (continuation.isActive) {
            // The throwable, possibly null, is kept as the cause of the IllegalStateException.
            continuation.resumeWithException(IllegalStateException(message, e))
        }
    }
}
