/*
 * Models the video player's lifecycle as a closed set of states: singletons for init, ready,
 * stopped and completion, per-instance classes for playing and paused that carry whether the
 * change came from the user, and an error class wrapping an optional engine Error. The base
 * constructor records fromUser, which the singletons and ERROR always set to false. Every
 * constructor, and ERROR's equals, hashCode and toString, first checks a quickRedirect hook, and
 * each subtype reads its own separate static field for this.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ss.ttvideoengine.utils.Error

sealed class PlayerState private constructor(fromUser: Boolean = false) {
    companion object {
        // Hotfix hook; when set, a patch may take over the calls below.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Set only by the base initializer; it stays false if the hook's result has a set, because the
     * assignment is then skipped.
     */
    var fromUser: Boolean = false
        private set

    init {
        val redirector = quickRedirect
        if (redirector == null || !PatchProxy.a(fromUser, this, redirector, false, 25827).a) {
            this.fromUser = fromUser
        }
    }

    /**
     * Both initializers run once, when the object is first accessed; the first passes no instance
     * and true to the hook, the second passes this and false.
     */
    object INIT : PlayerState(false) {
        @JvmField
        var quickRedirect90: ChangeQuickRedirect? = null

        init {
            val redirector = quickRedirect90
            if (redirector != null) {
                PatchProxy.a(null, redirector, true, 25817)
            }
        }

        init {
            val redirector = quickRedirect90
            if (redirector != null) {
                PatchProxy.a(this, redirector, false, 25818)
            }
        }
    }

    object READY : PlayerState(false) {
        @JvmField
        var quickRedirect93: ChangeQuickRedirect? = null

        init {
            val redirector = quickRedirect93
            if (redirector != null) {
                PatchProxy.a(null, redirector, true, 25823)
            }
        }

        init {
            val redirector = quickRedirect93
            if (redirector != null) {
                PatchProxy.a(this, redirector, false, 25824)
            }
        }
    }

    /**
     * Has no equals override, so two PLAYING(true) values compare by identity and are equal only
     * when they are the same instance; the same holds for PAUSED.
     */
    class PLAYING(fromUser: Boolean) : PlayerState(fromUser) {
        companion object {
            @JvmField
            var quickRedirect92: ChangeQuickRedirect? = null
        }

        init {
            val redirector = quickRedirect92
            if (redirector != null) {
                PatchProxy.a(fromUser, this, redirector, false, 25822)
            }
        }
    }

    class PAUSED(fromUser: Boolean) : PlayerState(fromUser) {
        companion object {
            @JvmField
            var quickRedirect91: ChangeQuickRedirect? = null
        }

        init {
            val redirector = quickRedirect91
            if (redirector != null) {
                PatchProxy.a(fromUser, this, redirector, false, 25821)
            }
        }
    }

    object STOPPED : PlayerState(false) {
        @JvmField
        var quickRedirect94: ChangeQuickRedirect? = null

        init {
            val redirector = quickRedirect94
            if (redirector != null) {
                PatchProxy.a(null, redirector, true, 25825)
            }
        }

        init {
            val redirector = quickRedirect94
            if (redirector != null) {
                PatchProxy.a(this, redirector, false, 25826)
            }
        }
    }

    /**
     * Always reports fromUser as false; the wrapped error may be null.
     */
    class ERROR(error: Error?) : PlayerState(false) {
        companion object {
            const val CODE = 8

            @JvmField
            var quickRedirect89: ChangeQuickRedirect? = null
        }

        /**
         * Assigned only in the init block below, which runs after this declaration's null default,
         * so it holds the constructor argument unless the hook's result has a set.
         */
        private var error: Error? = null

        /**
         * Two ERROR values are equal when their errors are equal, for example two separate
         * ERROR(null) instances are equal; no other PlayerState type is ever equal to an ERROR.
         */
        override fun equals(other: Any?): Boolean {
            val redirector = quickRedirect89
            if (redirector != null) {
                val proxy = PatchProxy.a(other, this, redirector, false, 25813)
                if (proxy.a) {
                    return proxy.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is ERROR) {
                return false
            }
            if (error != other.error) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val redirector = quickRedirect89
            if (redirector != null) {
                val proxy = PatchProxy.a(this, redirector, false, 25812)
                if (proxy.a) {
                    return proxy.g
                }
            }
            // The null-safe hashCode gives 0 for ERROR(null), which keeps it consistent with
            // equals treating every ERROR(null) as equal.
            return error.hashCode()
        }

        override fun toString(): String {
            val redirector = quickRedirect89
            if (redirector != null) {
                val proxy = PatchProxy.a(this, redirector, false, 25815)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "ERROR(error=" + error + ')'
        }

        init {
            val redirector = quickRedirect89
            if (redirector == null || !PatchProxy.a(error, this, redirector, false, 25814).a) {
                this.error = error
            }
        }
    }

    object COMPLETION : PlayerState(false) {
        @JvmField
        var quickRedirect88: ChangeQuickRedirect? = null

        init {
            val redirector = quickRedirect88
            if (redirector != null) {
                PatchProxy.a(null, redirector, true, 25810)
            }
        }

        init {
            val redirector = quickRedirect88
            if (redirector != null) {
                PatchProxy.a(this, redirector, false, 25811)
            }
        }
    }
}
