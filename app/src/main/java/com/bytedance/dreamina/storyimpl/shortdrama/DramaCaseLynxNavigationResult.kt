/*
 * Outcome of a Lynx navigation attempt: opened, or failed with a reason.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

internal sealed class DramaCaseLynxNavigationResult {
    object Opened : DramaCaseLynxNavigationResult()

    data class Failed(
        val reason: DramaCaseLynxFailureReason,
    ) : DramaCaseLynxNavigationResult()
}
