/*
 * Outcomes of a gate claim; only Busy carries the owner that currently holds the slot.
 */
package com.bytedance.pippit.inputbox.speech

internal sealed class SpeechAsrSessionGateResult {
    class Acquired : SpeechAsrSessionGateResult()
    class Duplicate : SpeechAsrSessionGateResult()
    data class Busy(val owner: SpeechAsrSessionOwner) : SpeechAsrSessionGateResult()
}
