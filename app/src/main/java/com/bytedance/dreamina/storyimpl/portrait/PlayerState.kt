/*
 * Represents the player states INIT, PREPARED with a duration, ERROR carrying the video engine's
 * Error, COMPLETION and STOPPED. Because the class is sealed, a when over PlayerState can cover
 * all five without an else branch. The three stateless states are singletons compared by identity,
 * while ERROR and PREPARED give value equality over their single field. Most methods and
 * constructors first offer the call to their own class's ChangeQuickRedirect via PatchProxy. When
 * that dispatch reports it handled, its result replaces the normal body.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ss.ttvideoengine.utils.Error

sealed class PlayerState {
    /**
     * Each nested state has its own redirector field, so this one governs only the base
     * constructor check at the end of the class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    class ERROR(error: Error?) : PlayerState() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            const val ERROR_CODE = 8
        }

        /**
         * Stays null either when null is passed in or when a redirected constructor handled
         * creation, since the assignment in init is then skipped.
         */
        var error: Error? = null
            private set

        override fun toString(): String {
            var redirector: ChangeQuickRedirect? = PlayerState.ERROR.changeQuickRedirect
            if (redirector != null) {
                // Patch SDK Start
                val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirector, false, 42750)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
                // Patch SDK End
            }
            // A null error prints as ERROR(error=null), because Kotlin's toString on a null
            // reference yields the text null.
            return "ERROR(error=" + this.error.toString() + ')'
        }

        override fun hashCode(): Int {
            var redirector: ChangeQuickRedirect? = PlayerState.ERROR.changeQuickRedirect
            if (redirector != null) {
                // Patch SDK Start
                val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirector, false, 42746)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
                // Patch SDK End
            }
            // Matches equals: two ERROR states holding null both hash to 0 and compare equal.
            return if (this.error == null) 0 else this.error!!.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            var redirector: ChangeQuickRedirect? = PlayerState.ERROR.changeQuickRedirect
            if (redirector != null) {
                // Patch SDK Start
                val patchProxyResult: PatchProxyResult = PatchProxy.a(
                    other,
                    this,
                    redirector,
                    false,
                    42747
                )
                if (patchProxyResult.a) {
                    // The dispatch result carries a boolean answer in e, whereas hashCode reads an
                    // int from g and toString casts b.
                    return patchProxyResult.e
                }
                // Patch SDK End
            }
            return if (this === other) {
                true
            } else {
                // Only another ERROR can match, so PREPARED or any singleton state never equals an
                // ERROR.
                if (other !is ERROR) {
                    return false
                }
                // Uses == on the Error values, which calls Error.equals and treats two nulls as
                // equal.
                this.error == other.error
            }
        }

        init {
            var redirector: ChangeQuickRedirect? = PlayerState.ERROR.changeQuickRedirect
            // The argument is stored only when no redirector is set or its dispatch did not handle
            // construction.
            if (redirector == null || !PatchProxy.a(error, this, redirector, false, 42749).a) {
                this.error = error
            }
        }
    }

    class PREPARED(durationMs: Long) : PlayerState() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Holds the duration passed in, or 0 if a redirected constructor handled initialization.
         */
        var durationMs: Long = 0L
            private set

        override fun toString(): String {
            var redirector: ChangeQuickRedirect? = PlayerState.PREPARED.changeQuickRedirect
            if (redirector != null) {
                // Patch SDK Start
                val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirector, false, 42755)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
                // Patch SDK End
            }
            return "PREPARED(durationMs=" + this.durationMs + ')'
        }

        override fun hashCode(): Int {
            var redirector: ChangeQuickRedirect? = PlayerState.PREPARED.changeQuickRedirect
            if (redirector != null) {
                // Patch SDK Start
                val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirector, false, 42753)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
                // Patch SDK End
            }
            // Example: durationMs 1500 gives (int)(1500 xor (1500 ushr 32)) = 1500, and equal
            // durations always hash alike, consistent with equals.
            return java.lang.Long.hashCode(this.durationMs)
        }

        /**
         * This equals has no redirector check, so it always compares by reference first and then
         * by durationMs.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                if (other !is PREPARED) {
                    return false
                }
                this.durationMs == other.durationMs
            }
        }

        init {
            val redirector: ChangeQuickRedirect? = PlayerState.PREPARED.changeQuickRedirect
            if (redirector == null || !PatchProxy.a(durationMs, this, redirector, false, 42754).a) {
                this.durationMs = durationMs
            }
        }
    }

    /**
     * STOPPED, INIT and COMPLETION carry no data and keep default equality, so the single instance
     * of each matches only itself.
     */
    object STOPPED : PlayerState() {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val redirector: ChangeQuickRedirect? = PlayerState.STOPPED.changeQuickRedirect
            if (redirector != null && PatchProxy.a(this, redirector, false, 42758).a) {
            }
        }
    }

    object INIT : PlayerState() {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val redirector: ChangeQuickRedirect? = PlayerState.INIT.changeQuickRedirect
            if (redirector != null && PatchProxy.a(this, redirector, false, 42752).a) {
            }
        }
    }

    object COMPLETION : PlayerState() {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val redirector: ChangeQuickRedirect? = PlayerState.COMPLETION.changeQuickRedirect
            if (redirector != null && PatchProxy.a(this, redirector, false, 42745).a) {
            }
        }
    }

    /**
     * Runs before any subclass init, once for each state constructed, including the one-time
     * creation of each singleton.
     */
    init {
        val redirector: ChangeQuickRedirect? = PlayerState.changeQuickRedirect
        if (redirector != null && PatchProxy.a(this, redirector, false, 42759).a) {
        }
    }
}
