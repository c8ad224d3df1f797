/*
 * Connects the callback-based generate-submit request to a suspended coroutine. Success resumes it
 * with the response JSON, and failure resumes it with an exception built by the repository.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AssetAIGenerateCharacterRepositoryRequestGenerateSubmit(
    private val continuation: CancellableContinuation<JSONObject>,
    private val repository: AssetAIGenerateCharacterRepository
) : NetworkManagerWrapper.NetRequestCallBack {

    override fun onFailure(e: Throwable?, thisExt: JSONObject?) {
        if (e != null) {
            BLog.logThrowableWithMessage("AssetAIGenerateCharacter", "generate submit network failure response=$thisExt", e)
        } else {
            BLog.e("AssetAIGenerateCharacter", "generate submit network failure response=$thisExt")
        }
        // Skips resuming once the continuation is cancelled or already completed, since a second
        // resume would throw.
        if (continuation.isActive) {
            // buildError receives the message extracted from the response, the fixed code
            // generate_submit_failed and the throwable as cause.
            val errorMessage = if (thisExt != null) repository.extractErrorMessage(thisExt) else null
            continuation.resumeWithException(repository.buildError(errorMessage, "generate_submit_failed", e))
        }
    }

    override fun onSuccess(thisExt: JSONObject?) {
        if (continuation.isActive) {
            // A null body resumes with an empty JSONObject, so the caller never receives null.
            continuation.resume(thisExt ?: JSONObject())
        }
    }
}
