/*
 * Models the states of an export as a closed set: the idle singleton, a progress value, a finished
 * output path, or an error code with a message. Each class keeps its own nullable patchRedirect,
 * as a companion or object field. When that field is set, constructors and the equals, hashCode
 * and toString overrides first call PatchProxy.a. They return its result when the returned
 * object's a flag is true, and otherwise run the value-based logic below. Constructing any
 * subclass runs the ExportStatus init hook before the subclass's own init.
 */
package com.bytedance.dreamina.developer.export.v2.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Being sealed, every state is one of the four nested types, so a when over ExportStatus can be
 * exhaustive without an else branch.
 */
sealed class ExportStatus {

    companion object {
        /**
         * Read on every construction of any subclass, because this base init runs first; while it
         * is null no hook call is made.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = patchRedirect
        // Hotfix hook; its result is not used here.
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 28539)
        }
    }

    /**
     * Single shared instance, so any two IDLE references are identical and compare equal through
     * the default identity check.
     */
    object IDLE : ExportStatus() {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = patchRedirect
            // Hotfix hook; its result is not used here.
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 28528)
            }
        }
    }

    /**
     * progress is a plain constructor parameter, not a property, so init can decide whether to
     * store it.
     */
    class Processing(
        progress: Double
    ) : ExportStatus() {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Stays 0.0 when a patch takes over the constructor; being private, it is read only by
         * this class's equals, hashCode and toString.
         */
        private var progress: Double = 0.0

        init {
            val redirect = patchRedirect
            // A supported patch takes over the constructor.
            if (redirect == null || !PatchProxy.a(progress, this, redirect, false, 28533).a) {
                this.progress = progress
            }
        }

        /**
         * With the redirect set and the returned flag true, the proxy's e field is the answer and
         * the comparison below is skipped.
         */
        override fun equals(other: Any?): Boolean {
            val hotfixCallSuper__equals = patchRedirect
            if (hotfixCallSuper__equals != null) {
                val proxy = PatchProxy.a(other, this, hotfixCallSuper__equals, false, 28530)
                if (proxy.a) {
                    return proxy.e
                }
            }

            if (this === other) return true
            if (other !is Processing) return false

            // compareTo rather than == gives Double.compare semantics: NaN equals NaN and 0.0
            // differs from -0.0, which matches Double.hashCode below, so equal objects hash alike.
            if (progress.compareTo(other.progress) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            val hotfixCallSuper__hashCode = patchRedirect
            if (hotfixCallSuper__hashCode != null) {
                val proxy =
                    PatchProxy.a(this, hotfixCallSuper__hashCode, false, 28529)
                if (proxy.a) {
                    return proxy.g
                }
            }

            return progress.hashCode()
        }

        override fun toString(): String {
            val hotfixCallSuper__toString = patchRedirect
            if (hotfixCallSuper__toString != null) {
                val proxy =
                    PatchProxy.a(this, hotfixCallSuper__toString, false, 28531)
                if (proxy.a) {
                    // The b field is cast to String, so a patch result of any other type throws
                    // ClassCastException here.
                    return proxy.b as String
                }
            }

            return "Processing(progress=$progress)"
        }
    }


    /**
     * Equality and hash depend on path alone, so two results for the same path are
     * interchangeable.
     */
    class Success(
        val path: String
    ) : ExportStatus() {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            val hotfixCallSuper__equals = patchRedirect
            if (hotfixCallSuper__equals != null) {
                val proxy = PatchProxy.a(other, this, hotfixCallSuper__equals, false, 28535)
                if (proxy.a) {
                    return proxy.e
                }
            }
            if (this === other) return true
            if (other !is Success) return false
            if (path != other.path) return false

            return true
        }

        override fun hashCode(): Int {
            val hotfixCallSuper__hashCode = patchRedirect
            if (hotfixCallSuper__hashCode != null) {
                val proxy =
                    PatchProxy.a(this, hotfixCallSuper__hashCode, false, 28534)
                if (proxy.a) {
                    return proxy.g
                }
            }
            return path.hashCode()
        }

        override fun toString(): String {
            val hotfixCallSuper__toString = patchRedirect
            if (hotfixCallSuper__toString != null) {
                val proxy =
                    PatchProxy.a(this, hotfixCallSuper__toString, false, 28538)
                if (proxy.a) {
                    return proxy.b as String
                }
            }

            return "Success(path=$path)"
        }
    }

    /**
     * code is private yet takes part in equals, hashCode and toString, so two errors with the same
     * msg but different codes are unequal.
     */
    class Error(
        private val code: String,
        val msg: String
    ) : ExportStatus() {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            val hotfixCallSuper__equals = patchRedirect
            if (hotfixCallSuper__equals != null) {
                val proxy = PatchProxy.a(other, this, hotfixCallSuper__equals, false, 28523)
                if (proxy.a) {
                    return proxy.e
                }
            }

            if (this === other) return true
            if (other !is Error) return false

            if (code != other.code) return false
            if (msg != other.msg) return false

            return true
        }

        override fun hashCode(): Int {
            val hotfixCallSuper__hashCode = patchRedirect
            if (hotfixCallSuper__hashCode != null) {
                val proxy =
                    PatchProxy.a(this, hotfixCallSuper__hashCode, false, 28522)
                if (proxy.a) {
                    return proxy.g
                }
            }

            // Combines both fields with a 31 multiplier, e.g. code "a" (97) and msg "b" (98) give
            // 31 * 97 + 98 = 3105.
            var result = code.hashCode()
            result = 31 * result + msg.hashCode()
            return result
        }

        override fun toString(): String {
            val hotfixCallSuper__toString = patchRedirect
            if (hotfixCallSuper__toString != null) {
                val proxy =
                    PatchProxy.a(this, hotfixCallSuper__toString, false, 28524)
                if (proxy.a) {
                    return proxy.b as String
                }
            }

            return "Error(code=$code, msg=$msg)"
        }
    }
}
