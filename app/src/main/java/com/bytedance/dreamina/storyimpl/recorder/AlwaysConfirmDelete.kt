/*
 * Supplies a delete-confirmation predicate that answers yes on every call.
 */
package com.bytedance.dreamina.storyimpl.recorder

object AlwaysConfirmDelete : Function0<Boolean> {

    override fun invoke(): Boolean {
        return true
    }
}
