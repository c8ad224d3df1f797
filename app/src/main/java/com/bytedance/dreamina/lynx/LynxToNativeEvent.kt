/*
 * Defines three event payloads, OnCreateProfile, SlideToProfile and UpdateProfileInfo, nested in
 * an abstract holder class; each wraps one ReadableMap of params. Each behaves as a value type:
 * equals demands the exact same class and equal params, hashCode is the hash of params, and
 * toString prints the class name with params. Every class has its own companion
 * changeQuickRedirect, checked at the start of construction and of each method, so a hook on one
 * class leaves the others running their own code. The three classes differ only in name and hook
 * numbers.
 */
package com.bytedance.dreamina.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.zenlafen.react.bridge.ReadableMap

// Events sent from Lynx pages to native code.
abstract class LynxToNativeEvent {

    /**
     * params is assigned only when the hook does not take over construction. Reading it unassigned
     * throws UninitializedPropertyAccessException, which hashCode and toString would then raise.
     */
    class OnCreateProfile(params: ReadableMap) {
        lateinit var params: ReadableMap
            private set

        init {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect == null || !PatchProxy.a(params, this, patchRedirect, false, 29281).a) {
                this.params = params
            }
        }

        override fun equals(other: Any?): Boolean {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 29280)
                if (patchResult.a) {
                    return patchResult.e
                }
            }
            if (this === other) {
                return true
            }
            // This exact-type check keeps an OnCreateProfile unequal to the other two event
            // classes, even with the same params.
            if (other !is OnCreateProfile) {
                return false
            }
            // other is known to be non-null after the check, so the result is ReadableMap's own
            // equality on params.
            val other2 = other as OnCreateProfile?
            return params == other2?.params
        }

        override fun hashCode(): Int {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 29279)
                if (patchResult.a) {
                    return patchResult.g
                }
            }
            // Matches equals, which also uses params alone, so equal events hash alike when no
            // hook intervenes.
            return params.hashCode()
        }

        override fun toString(): String {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 29282)
                if (patchResult.a) {
                    return patchResult.b as String
                }
            }
            // Shows params through ReadableMap's own toString.
            return "OnCreateProfile(params=$params)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Same structure and rules as OnCreateProfile. A change to the equality rule has to be made in
     * all three classes.
     */
    class SlideToProfile(params: ReadableMap) {
        lateinit var params: ReadableMap
            private set

        init {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect == null || !PatchProxy.a(params, this, patchRedirect, false, 29285).a) {
                this.params = params
            }
        }

        override fun equals(other: Any?): Boolean {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 29284)
                if (patchResult.a) {
                    return patchResult.e
                }
            }
            if (this === other) {
                return true
            }
            // Requires exactly SlideToProfile; an event of another class here with equal params
            // stays unequal.
            if (other !is SlideToProfile) {
                return false
            }
            val other2 = other as SlideToProfile?
            return params == other2?.params
        }

        override fun hashCode(): Int {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 29283)
                if (patchResult.a) {
                    return patchResult.g
                }
            }
            // Derived from params only, consistent with equals.
            return params.hashCode()
        }

        override fun toString(): String {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 29286)
                if (patchResult.a) {
                    return patchResult.b as String
                }
            }
            return "SlideToProfile(params=$params)"
        }

        companion object {
            /**
             * Separate from the other classes' hook fields, so setting it affects only
             * SlideToProfile.
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Same value rules as the other two. params has a private setter, so changed data needs a new
     * instance.
     */
    class UpdateProfileInfo(params: ReadableMap) {
        lateinit var params: ReadableMap
            private set

        init {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect == null || !PatchProxy.a(params, this, patchRedirect, false, 29290).a) {
                this.params = params
            }
        }

        override fun equals(other: Any?): Boolean {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 29289)
                if (patchResult.a) {
                    return patchResult.e
                }
            }
            if (this === other) {
                return true
            }
            // Instances of the other two event classes are rejected before params is compared.
            if (other !is UpdateProfileInfo) {
                return false
            }
            val other2 = other as UpdateProfileInfo?
            return params == other2?.params
        }

        override fun hashCode(): Int {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 29288)
                if (patchResult.a) {
                    return patchResult.g
                }
            }
            // Consistent with equals, since both depend only on params.
            return params.hashCode()
        }

        override fun toString(): String {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 29291)
                if (patchResult.a) {
                    return patchResult.b as String
                }
            }
            // The class name in this string is what tells the three event kinds apart in logs.
            return "UpdateProfileInfo(params=$params)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
