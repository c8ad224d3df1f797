/*
 * Pairs an action ID with whether its route was presented; the default System.nanoTime sequence
 * normally makes repeated, otherwise identical signals compare unequal.
 */
package com.bytedance.pippit.homepageimpl.mvi

data class HomepageRoutePresentationSignal(
    val actionId: String,
    val didPresent: Boolean,
    val sequence: Long = System.nanoTime(),
)
