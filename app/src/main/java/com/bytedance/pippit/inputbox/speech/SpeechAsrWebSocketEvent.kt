/*
 * Models the events that a speech-recognition WebSocket session can produce as a closed set of
 * subclasses, so a `when` over SpeechAsrWebSocketEvent can be exhaustive without an else branch.
 * Five cases wrap a SpeechAsrWebSocketResponse, Recognition wraps a SpeechAsrRecognitionPayload,
 * and Closed carries nothing and is shared through its companion instance. Each wrapper compares,
 * hashes and prints only by its single wrapped value, in the manner of a data class. Every
 * constructor and override first checks its own class's changeQuickRedirect. When that field is
 * set and the PatchProxy.a call reports `a` as true, the normal body is skipped or the value taken
 * from the result is returned instead.
 */
package com.bytedance.pippit.inputbox.speech

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * The base init runs before each subclass init, so this redirect check fires for every event
 * created. Its result is not inspected, so construction continues either way.
 */
sealed class SpeechAsrWebSocketEvent {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 80761)
        }
    }

    class SessionStarted(
        response: SpeechAsrWebSocketResponse
    ) : SpeechAsrWebSocketEvent() {
        /**
         * Private, so outside code can observe the wrapped response only through equals, hashCode
         * and toString.
         */
        private lateinit var response: SpeechAsrWebSocketResponse

        /**
         * The constructor parameter is copied into the property only when no redirect is set or
         * the redirect call reports `a` as false.
         */
        init {
            val redirect = SessionStarted.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(response, this, redirect, false, 80750).a) {
                this.response = response
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = SessionStarted.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 80747)
                if (result.a) {
                    return result.e
                }
            }
            // The checks run in order: identity, then type, then the response's own equals. For
            // example, two SessionStarted events wrapping equal responses are equal. A
            // SessionStarted and a TaskStarted wrapping the same response are not, because `other
            // !is SessionStarted` fails.
            return if (this === other) true else if (other !is SessionStarted) false else if (this.response != other.response) false else true
        }

        override fun hashCode(): Int {
            val redirect = SessionStarted.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 80746)
                if (result.a) {
                    return result.g
                }
            }
            // Delegates to the response, so the hash agrees with equals: wrappers of equal
            // responses hash alike.
            return this.response.hashCode()
        }

        override fun toString(): String {
            val redirect = SessionStarted.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 80748)
                if (result.a) {
                    return result.b as String
                }
            }
            // The output is the response's own toString inside a label that names the case.
            return "SessionStarted(response=" + this.response + ")"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class Recognition(
        payload: SpeechAsrRecognitionPayload
    ) : SpeechAsrWebSocketEvent() {
        /**
         * Unlike the response-wrapping cases, the payload has a public getter, so consumers of
         * Recognition events can read it. Its setter is private, so it is only assigned in init.
         */
        lateinit var payload: SpeechAsrRecognitionPayload
            private set

        init {
            val redirect = Recognition.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(payload, this, redirect, false, 80738).a) {
                this.payload = payload
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = Recognition.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 80737)
                if (result.a) {
                    return result.e
                }
            }
            // Equality rests only on the payload, so two Recognition events with equal payloads
            // are interchangeable as map keys or in sets.
            return if (this === other) true else if (other !is Recognition) false else if (this.payload != other.payload) false else true
        }

        override fun hashCode(): Int {
            val redirect = Recognition.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 80736)
                if (result.a) {
                    return result.g
                }
            }
            // Matches equals by hashing only the payload.
            return this.payload.hashCode()
        }

        override fun toString(): String {
            val redirect = Recognition.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 80739)
                if (result.a) {
                    return result.b as String
                }
            }
            return "Recognition(payload=" + this.payload + ")"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Has the same shape as SessionStarted. Only the type check in equals and the toString label
     * differ, so an event's kind is carried by its class rather than by a field.
     */
    class TaskStarted(
        response: SpeechAsrWebSocketResponse
    ) : SpeechAsrWebSocketEvent() {
        private lateinit var response: SpeechAsrWebSocketResponse

        init {
            val redirect = TaskStarted.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(response, this, redirect, false, 80759).a) {
                this.response = response
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = TaskStarted.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 80757)
                if (result.a) {
                    return result.e
                }
            }
            return if (this === other) true else if (other !is TaskStarted) false else if (this.response != other.response) false else true
        }

        override fun hashCode(): Int {
            val redirect = TaskStarted.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 80756)
                if (result.a) {
                    return result.g
                }
            }
            return this.response.hashCode()
        }

        override fun toString(): String {
            val redirect = TaskStarted.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 80758)
                if (result.a) {
                    return result.b as String
                }
            }
            return "TaskStarted(response=" + this.response + ")"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Is told apart from SessionFinished only by its class, even though both wrap the same
     * response type.
     */
    class TaskFinished(
        response: SpeechAsrWebSocketResponse
    ) : SpeechAsrWebSocketEvent() {
        private lateinit var response: SpeechAsrWebSocketResponse

        init {
            val redirect = TaskFinished.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(response, this, redirect, false, 80755).a) {
                this.response = response
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = TaskFinished.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 80752)
                if (result.a) {
                    return result.e
                }
            }
            return if (this === other) true else if (other !is TaskFinished) false else if (this.response != other.response) false else true
        }

        override fun hashCode(): Int {
            val redirect = TaskFinished.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 80751)
                if (result.a) {
                    return result.g
                }
            }
            return this.response.hashCode()
        }

        override fun toString(): String {
            val redirect = TaskFinished.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 80754)
                if (result.a) {
                    return result.b as String
                }
            }
            return "TaskFinished(response=" + this.response + ")"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    class SessionFinished(
        response: SpeechAsrWebSocketResponse
    ) : SpeechAsrWebSocketEvent() {
        private lateinit var response: SpeechAsrWebSocketResponse

        init {
            val redirect = SessionFinished.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(response, this, redirect, false, 80745).a) {
                this.response = response
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = SessionFinished.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 80743)
                if (result.a) {
                    return result.e
                }
            }
            return if (this === other) true else if (other !is SessionFinished) false else if (this.response != other.response) false else true
        }

        override fun hashCode(): Int {
            val redirect = SessionFinished.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 80742)
                if (result.a) {
                    return result.g
                }
            }
            return this.response.hashCode()
        }

        override fun toString(): String {
            val redirect = SessionFinished.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 80744)
                if (result.a) {
                    return result.b as String
                }
            }
            return "SessionFinished(response=" + this.response + ")"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Reports failure through the same response type as the other cases. The wrapped response is
     * private, so outside code sees its details only through toString.
     */
    class Failed(
        response: SpeechAsrWebSocketResponse
    ) : SpeechAsrWebSocketEvent() {
        private lateinit var response: SpeechAsrWebSocketResponse

        init {
            val redirect = Failed.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(response, this, redirect, false, 80734).a) {
                this.response = response
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = Failed.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 80732)
                if (result.a) {
                    return result.e
                }
            }
            return if (this === other) true else if (other !is Failed) false else if (this.response != other.response) false else true
        }

        override fun hashCode(): Int {
            val redirect = Failed.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 80731)
                if (result.a) {
                    return result.g
                }
            }
            return this.response.hashCode()
        }

        override fun toString(): String {
            val redirect = Failed.changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 80733)
                if (result.a) {
                    return result.b as String
                }
            }
            return "Failed(response=" + this.response + ")"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * The private constructor means callers use the companion's instance. Closed has no equals
     * override, so Closed values compare by identity.
     */
    class Closed private constructor() : SpeechAsrWebSocketEvent() {
        init {
            val redirect = Closed.changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 80730)
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            /**
             * Built once when the companion is initialised. It is null only if the redirect call
             * reports `a` as true, which is why its type is nullable.
             */
            @JvmField
            val instance: SpeechAsrWebSocketEvent.Closed? = changeQuickRedirect.let { redirect ->
                if (redirect != null && PatchProxy.a(null, redirect, true, 80729).a) null else Closed()
            }
        }
    }

    /**
     * The base class's own hook, read by the init block above and by no subclass.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
