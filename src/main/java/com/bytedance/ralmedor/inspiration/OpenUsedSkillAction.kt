/*
 * An action that runs the fragment's leave transition when invoked.
 */
package com.bytedance.ralmedor.inspiration

internal class OpenUsedSkillAction(private val fragment: BaseInspirationFragment) : () -> Unit {
    override fun invoke() {
        fragment.onLeaveTransition()
    }
}
