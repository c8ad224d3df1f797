/*
 * Holds one message of the speech-recognition WebSocket exchange as nullable fields. Gson
 * @SerializedName annotations map the fields to snake_case JSON keys, and payloadData holds a
 * ByteArray. The primary constructor copies its arguments into properties with private setters
 * unless the redirect call takes over, and the no-arg constructor produces an all-null instance.
 * equals, hashCode and toString are written by hand in data-class style and cover all ten fields.
 */
package com.bytedance.pippit.inputbox.speech

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.util.Arrays

class SpeechAsrWebSocketResponse(
    taskId: String? = null,
    messageId: String? = null,
    namespace: String? = null,
    event: String? = null,
    statusCode: Int? = null,
    statusText: String? = null,
    payload: String? = null,
    payloadData: ByteArray? = null,
    seqId: Long? = null,
    sessionId: String? = null
) {
    /**
     * Each property has a private setter, so after construction only this class, or reflection
     * such as Gson uses, can change it.
     */
    @SerializedName("task_id")
    var taskId: String? = null
        private set

    @SerializedName("message_id")
    var messageId: String? = null
        private set

    @SerializedName("namespace")
    var namespace: String? = null
        private set

    @SerializedName("event")
    var event: String? = null
        private set

    @SerializedName("status_code")
    var statusCode: Int? = null
        private set

    @SerializedName("status_text")
    var statusText: String? = null
        private set

    @SerializedName("payload")
    var payload: String? = null
        private set

    var payloadData: ByteArray? = null
        private set

    @SerializedName("seq_id")
    var seqId: Long? = null
        private set

    @SerializedName("session_id")
    var sessionId: String? = null
        private set

    init {
        val redirect = changeQuickRedirect
        // All ten arguments are passed to the redirect call. If the call reports `a` as true, none
        // are assigned and every property keeps its null initial value.
        if (redirect == null || !PatchProxy.a(
                taskId, messageId, namespace, event, statusCode, statusText, payload, payloadData,
                seqId, sessionId, this, redirect, false, 80763
            ).a
        ) {
            this.taskId = taskId
            this.messageId = messageId
            this.namespace = namespace
            this.event = event
            this.statusCode = statusCode
            this.statusText = statusText
            this.payload = payload
            this.payloadData = payloadData
            this.seqId = seqId
            this.sessionId = sessionId
        }
    }

    /**
     * Delegates to the primary constructor with all nulls, so the primary init and its redirect
     * check run first, followed by this constructor's own check.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 80768)
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 80765)
            if (result.a) {
                return result.e
            }
        }
        // Fields are compared in declaration order, and the first mismatch returns false. Kotlin's
        // != on ByteArray? compares references, so payloadData arrays holding the same bytes in
        // different instances make two responses unequal. Two nulls count as equal.
        return if (this === other) true else if (other !is SpeechAsrWebSocketResponse) false else if (this.taskId != other.taskId) false else if (this.messageId != other.messageId) false else if (this.namespace != other.namespace) false else if (this.event != other.event) false else if (this.statusCode != other.statusCode) false else if (this.statusText != other.statusText) false else if (this.payload != other.payload) false else if (this.payloadData != other.payloadData) false else if (this.seqId != other.seqId) false else if (this.sessionId != other.sessionId) false else true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 80764)
            if (result.a) {
                return result.g
            }
        }
        // Each null field contributes 0 to the hash.
        val taskIdHash: Int = this.taskId?.hashCode() ?: 0
        val messageIdHash: Int = this.messageId?.hashCode() ?: 0
        val namespaceHash: Int = this.namespace?.hashCode() ?: 0
        val eventHash: Int = this.event?.hashCode() ?: 0
        val statusCodeHash: Int = this.statusCode?.hashCode() ?: 0
        val statusTextHash: Int = this.statusText?.hashCode() ?: 0
        val payloadHash: Int = this.payload?.hashCode() ?: 0
        // Arrays.hashCode hashes the bytes by content rather than by array identity.
        val payloadDataHash: Int = this.payloadData?.let { Arrays.hashCode(it) } ?: 0
        val seqIdHash: Int = this.seqId?.hashCode() ?: 0
        val sessionIdHash: Int = this.sessionId?.hashCode() ?: 0

        // Folds the field hashes with a multiplier of 31 in declaration order, using wrapping Int
        // arithmetic. For example, if only seqId = 5 is set, every earlier term is 0 and
        // Long.hashCode(5) is 5, so the result is 5 * 31 + 0 = 155.
        return ((((((((taskIdHash * 31 + messageIdHash) * 31 + namespaceHash) * 31 + eventHash) * 31 + statusCodeHash) * 31 + statusTextHash) * 31
                + payloadHash) * 31 + payloadDataHash) * 31 + seqIdHash) * 31 + sessionIdHash
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 80767)
            if (result.a) {
                return result.b as String
            }
        }
        // Arrays.toString prints the bytes as a bracketed list, or "null" when payloadData is
        // null. The other null fields also print as "null" through string concatenation.
        return "SpeechAsrWebSocketResponse(taskId=" + this.taskId + ", messageId=" + this.messageId + ", namespace=" + this.namespace + ", event=" + this.event + ", statusCode=" + this.statusCode + ", statusText=" + this.statusText + ", payload=" + this.payload + ", payloadData=" + Arrays.toString(
            this.payloadData
        ) + ", seqId=" + this.seqId + ", sessionId=" + this.sessionId + ")"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
