/*
 * Lets only one session owner hold speech recognition at a time, behind one lock shared by reads,
 * claims and releases. A caller claims the slot with tryAcquire and frees it by passing the same
 * owner to release.
 */
package com.bytedance.pippit.inputbox.speech

internal object SpeechAsrSessionGate {
    private val lock = Any()
    private var currentOwner: SpeechAsrSessionOwner? = null

    val activeOwner: SpeechAsrSessionOwner?
        get() = synchronized(lock) {
            currentOwner
        }

    fun tryAcquire(owner: SpeechAsrSessionOwner): SpeechAsrSessionGateResult {
        return synchronized(lock) {
            val activeOwner = currentOwner
            when {
                activeOwner == null ->
                    SpeechAsrSessionGateResult.Acquired().also {
                        currentOwner = owner
                    }
                // A repeated claim by the owner already holding the slot returns Duplicate and
                // leaves the slot unchanged.
                activeOwner == owner ->
                    SpeechAsrSessionGateResult.Duplicate()
                else ->
                    SpeechAsrSessionGateResult.Busy(activeOwner)
            }
        }
    }

    fun release(owner: SpeechAsrSessionOwner?) {
        if (owner == null) {
            return
        }
        synchronized(lock) {
            // Only the current owner clears the slot, so a release from a stale or different owner
            // does nothing.
            if (currentOwner == owner) {
                currentOwner = null
            }
        }
    }
}
