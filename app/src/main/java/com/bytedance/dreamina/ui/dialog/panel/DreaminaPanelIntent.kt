/*
 * Defines the closed set of intents that the panel sends into an MVI pipeline: setting it up,
 * updating it from a caller with navigation params, dismissing it, setting or clearing a
 * fling-down closeable flag for a scene, and moving to a destination id. Each intent compares by
 * value through hand-written equals, hashCode and toString, since none is a data class. Most of
 * these methods first check a hotfix hook. When their class's patchRedirect is set and the result
 * of PatchProxy.a has a set to true, a value taken from that result is returned instead of the
 * normal computation.
 */
package com.bytedance.dreamina.ui.dialog.panel

import com.bytedance.dreamina.ui.dialog.panel.core.InitParams
import com.bytedance.dreamina.ui.navigation.NavParams
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiIntent

/**
 * Being sealed, every subtype is declared here, so a when over intents can be exhaustive without
 * an else branch.
 */
sealed class DreaminaPanelIntent : MviUiIntent {

    /**
     * Runs for every subclass instance before the subclass's own initialisers; the patchRedirect
     * read here is the outer companion's, not the one each nested class declares.
     */
    init {
        // Hotfix hook; its result is not used here
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 55474)
        }
    }

    class Init(val params: InitParams) : DreaminaPanelIntent() {
        companion object {
            /**
             * Each nested class has its own patchRedirect, which shadows the outer one inside that
             * class's methods, so hooks are switched on per intent type.
             */
            var patchRedirect: ChangeQuickRedirect? = null

        }
        override fun equals(other: Any?): Boolean {
            // If the hook is set and its result has a true, that result's e becomes the answer and
            // the comparison below is skipped.
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(other, this, patchRedirect, false, 55462)
                if (localObj.a) {
                    return localObj.e
                }
            }
            // Identity short-circuits; otherwise two Init intents are equal only when their params
            // are equal.
            if (this === other) return true
            if (other !is Init) return false
            if (params != other.params) return false
            return true
        }
        override fun hashCode(): Int {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(this, patchRedirect, false, 55461)
                if (localObj.a) {
                    return localObj.g
                }
            }
            // Derived only from params, so it stays consistent with equals.
            return params.hashCode()
        }
        override fun toString(): String {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(this, patchRedirect, false, 55463)
                if (localObj.a) {
                    return localObj.b as String
                }
            }
            return "Init(params=$params)"
        }

    }

    /**
     * caller is private, so outside code cannot read it, yet it takes part in equals, hashCode and
     * toString: the same params sent by two callers give unequal intents.
     */
    class Update(private val caller: String, val params: NavParams) : DreaminaPanelIntent() {

        companion object {
            var patchRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(other, this, patchRedirect, false, 55466)
                if (localObj.a) {
                    return localObj.e
                }
            }
            if (this === other) return true
            if (other !is Update) return false
            if (caller != other.caller) return false
            if (params != other.params) return false
            return true
        }
        override fun hashCode(): Int {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(this, patchRedirect, false, 55465)
                if (localObj.a) {
                    return localObj.g
                }
            }
            // Standard 31-multiplier combination: a caller of "a" (hash 97) gives 31 * 97 = 3007
            // plus params.hashCode(), and Int overflow wraps silently.
            var result = caller.hashCode()
            result = 31 * result + params.hashCode()
            return result
        }
        override fun toString(): String {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(this, patchRedirect, false, 55469)
                if (localObj.a) {
                    return localObj.b as String
                }
            }
            return "Update(caller=$caller, params=$params)"
        }

    }

    class DismissPanel protected constructor(): DreaminaPanelIntent() {
        companion object {
            var patchRedirect: ChangeQuickRedirect? = null

        }
        private val caller: String? = null

        override fun equals(other: Any?): Boolean {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(other, this, patchRedirect, false, 55456)
                if (localObj.a) {
                    return localObj.e
                }
            }
            if (this === other) return true
            if (other !is DismissPanel) return false
            // Equal when the callers are equal, including when both are null.
            if (caller != other.caller) return false
            return true
        }
        override fun hashCode(): Int {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(this, patchRedirect, false, 55455)
                if (localObj.a) {
                    return localObj.g
                }
            }
            // caller is nullable; Kotlin's hashCode on a null String? returns 0 instead of
            // throwing.
            return caller.hashCode()
        }
        override fun toString(): String {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(this, patchRedirect, false, 55459)
                if (localObj.a) {
                    return localObj.b as String
                }
            }
            return "DismissPanel(caller=$caller)"
        }

    }

    class AddFlingDownCloseableFlag protected constructor() : DreaminaPanelIntent(){
        companion object {
            var patchRedirect: ChangeQuickRedirect? = null

        }
        val scene: String? = null

        /**
         * Compared in equals and folded into hashCode as 1 or 0.
         */
        val isCloseable: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(other, this, patchRedirect, false, 55446)
                if (localObj.a) {
                    return localObj.e
                }
            }
            if (this === other) return true
            if (other !is AddFlingDownCloseableFlag) return false
            if (scene != other.scene) return false
            // Both the scene and the closeable value must match.
            return isCloseable == other.isCloseable
        }
        override fun hashCode(): Int {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(this, patchRedirect, false, 55445)
                if (localObj.a) {
                    return localObj.g
                }
            }
            // A null scene hashes to 0, so with isCloseable false the result is 31 * 0 + 0 = 0,
            // and with true it would be 1.
            var result = scene.hashCode()
            result = 31 * result + (if (isCloseable) 1 else 0)
            return result
        }
        override fun toString(): String {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(this, patchRedirect, false, 55448)
                if (localObj.a) {
                    return localObj.b as String
                }
            }
            return "AddFlingDownCloseableFlag(scene=$scene, closeable=$isCloseable)"
        }

    }

    /**
     * Carries only a scene, so two clear intents for the same scene are equal.
     */
    class ClearFlingDownCloseableFlag protected constructor() : DreaminaPanelIntent(){
        companion object {
            var patchRedirect: ChangeQuickRedirect? = null

        }
        val scene: String? = null

        override fun equals(other: Any?): Boolean {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(other, this, patchRedirect, false, 55451)
                if (localObj.a) {
                    return localObj.e
                }
            }
            if (this === other) return true
            if (other !is ClearFlingDownCloseableFlag) return false
            if (scene != other.scene) return false
            return true
        }
        override fun hashCode(): Int {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(this, patchRedirect, false, 55450)
                if (localObj.a) {
                    return localObj.g
                }
            }
            // A null scene hashes to 0 through the nullable hashCode extension.
            return scene.hashCode()
        }
        override fun toString(): String {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(this, patchRedirect, false, 55453)
                if (localObj.a) {
                    return localObj.b as String
                }
            }
            return "ClearFlingDownCloseableFlag(scene=$scene)"
        }

    }

    class UpdateDestId(val destId: Int): DreaminaPanelIntent() {

        companion object {
            var patchRedirect: ChangeQuickRedirect? = null

        }
        /**
         * Equal exactly when the destination ids match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateDestId) return false
            if (destId != other.destId) return false
            return true
        }
        override fun hashCode(): Int  {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(this, patchRedirect, false, 55471)
                if (localObj.a) {
                    return localObj.g
                }
            }
            // Int.hashCode() is the value itself, so destId 5 hashes to 5.
            return destId.hashCode()
        }
        override fun toString(): String {
            if (patchRedirect != null) {
                val localObj = PatchProxy.a(this, patchRedirect, false, 55473)
                if (localObj.a) {
                    return localObj.b as String
                }
            }
            return "UpdateDestId(destId=$destId)"
        }

    }

    /**
     * Outer companion whose patchRedirect gates the hook in the sealed class's init block.
     */
    companion object {
        var patchRedirect: ChangeQuickRedirect? = null

    }
}
