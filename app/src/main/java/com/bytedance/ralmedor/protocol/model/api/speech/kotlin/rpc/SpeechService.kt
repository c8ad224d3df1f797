/*
 * Exposes one Contract that ties the POST path for the speech ASR access config to its request and
 * response classes.
 */
package com.bytedance.ralmedor.protocol.model.api.speech.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.speech.kotlin.GetSpeechASRAccessConfigRequest
import com.bytedance.ralmedor.protocol.model.api.speech.kotlin.GetSpeechASRAccessConfigResponse

object SpeechService {

    val contract: Contract<GetSpeechASRAccessConfigRequest, GetSpeechASRAccessConfigResponse>

    init {
        // Runs once, when the object is first accessed, so every caller shares this one Contract.
        contract = Contract(
            "/api/biz/v1/speech/asr_access_config",
            "POST",
            GetSpeechASRAccessConfigRequest::class,
            GetSpeechASRAccessConfigResponse::class
        )
    }

    fun getSpeechASRAccessConfig(): Contract<GetSpeechASRAccessConfigRequest, GetSpeechASRAccessConfigResponse> = contract
}
