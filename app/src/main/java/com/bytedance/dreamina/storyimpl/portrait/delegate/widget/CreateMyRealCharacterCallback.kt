/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

object CreateMyRealCharacterCallback : Function0<Unit> {
    override fun invoke() {
    }
}
