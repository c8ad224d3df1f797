/*
 * Defines a closed set of character-creation validation errors, one singleton for each missing
 * input: name, avatar and voice. The base class and each object run a patch-redirect hook in init
 * when one is set, and ignore its result, so construction always completes.
 */
package com.bytedance.dreamina.storyimpl.creation

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Sealed, so a when over these errors can be exhaustive without an else branch.
 */
internal sealed class CreateCharacterError {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = changeQuickRedirect
        if (patch != null) {
            PatchProxy.dispatch(this, patch, false, 39906)
        }
    }

    object EmptyName : CreateCharacterError() {
        /**
         * Each object has its own redirect field, separate from the base companion's field, and
         * both are checked when the object is first initialised.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val patch = changeQuickRedirect
            if (patch != null) {
                PatchProxy.dispatch(this, patch, false, 39903)
            }
        }
    }
    object EmptyAvatar : CreateCharacterError() {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val patch = changeQuickRedirect
            if (patch != null) {
                PatchProxy.dispatch(this, patch, false, 39901)
            }
        }
    }
    object EmptyVoice : CreateCharacterError() {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val patch = changeQuickRedirect
            if (patch != null) {
                PatchProxy.dispatch(this, patch, false, 39905)
            }
        }
    }
}
