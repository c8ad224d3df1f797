/*
 * Holds the payload for each kind of command a list of CommonVM items can receive as an
 * MviUiIntent: UpdateData carries a new list with an UpdateMode, and the other subclasses carry
 * items, positions, a smooth flag or an offset. Each subclass is a plain value holder. Its
 * equality, hash and string form come only from its fields, so two intents with equal fields
 * compare equal. Every class has its own static patchRedirect. When that field is set, most
 * constructors and methods first call PatchProxy.a and, when the result's a flag is true, use the
 * result's fields instead of their own logic.
 */
package com.bytedance.dreamina.mvvm.list.model

import com.bytedance.dreamina.mvvm.item.CommonVM
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiIntent

/**
 * Every subclass runs this init before its own, so when the base class's patchRedirect is set,
 * PatchProxy.a is called once for each intent created, and its result is ignored.
 */
sealed class CommonVMListIntent : MviUiIntent {

    companion object {
        // Set by the hotfix runtime; a loaded patch may take over the calls below.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = patchRedirect
        if (redirect != null) {
            // Passing false and a fixed id here follows the same call shape that every other
            // method in this document uses.
            PatchProxy.a(this, redirect, false, 29839)
        }
    }

    /**
     * Both the UpdateMode and the CommonVM list must be supplied at construction; neither has a
     * default.
     */
    class UpdateData(updateMode: UpdateMode, vmList: List<CommonVM>) : CommonVMListIntent() {

        /**
         * This patchRedirect is separate from the base class's one; inside UpdateData the
         * unqualified name resolves to this companion, so the two can be set independently.
         */
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        /**
         * These are lateinit with private setters, so they are assigned only in init and only when
         * no patch handled the constructor; reading one that was never assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var updateMode: UpdateMode
            private set
        lateinit var vmList: List<CommonVM>
            private set

        init {
            val redirect = patchRedirect
            // The check short-circuits, so PatchProxy.a is not called at all when no redirect is
            // set; when it is called and its a flag is true, the two assignments below are
            // skipped.
            if (redirect == null || !PatchProxy.a(updateMode, vmList, this, redirect, false, 29838).a) {
                this.updateMode = updateMode
                this.vmList = vmList
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = patchRedirect
            if (redirect != null) {
                // When the result's a flag is true, its e value is returned as the answer and the
                // field comparison below never runs.
                val result = PatchProxy.a(other, this, redirect, false, 29835)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is UpdateData) {
                return false
            }
            // updateMode is compared by identity, not equals, so two modes match only when they
            // are the same instance; the hash stays consistent because an identical object always
            // has the same hashCode.
            if (updateMode !== other.updateMode) {
                return false
            }
            // List equality is element by element, so two different list objects holding equal
            // items in the same order count as equal.
            if (vmList != other.vmList) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29834)
                if (result.a) {
                    return result.g
                }
            }
            // Example: a mode hash of 5 with an empty list, whose hash is 1, gives 5 * 31 + 1 =
            // 156.
            return updateMode.hashCode() * 31 + vmList.hashCode()
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29837)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdateData(updateMode=" + updateMode + ", vmList=" + vmList + ")"
        }
    }

    /**
     * vm starts null and its setter is private, so only code inside this class can assign it;
     * equality and hash depend on vm alone.
     */
    class RemoveData protected constructor() : CommonVMListIntent() {

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var vm: CommonVM? = null
            private set

        override fun equals(other: Any?): Boolean {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 29804)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is RemoveData) {
                return false
            }
            // != on nullable values is null-aware, so two null vms are equal and a null vm never
            // equals a non-null one.
            if (vm != other.vm) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29803)
                if (result.a) {
                    return result.g
                }
            }
            // A null vm hashes as 0, which agrees with equals, since equals also accepts null.
            return vm?.hashCode() ?: 0
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29805)
                if (result.a) {
                    return result.b as String
                }
            }
            return "RemoveData(vm=" + vm + ")"
        }
    }

    /**
     * The identity of an insert is the pair of vm and position, which start at null and 0.
     */
    class InsertData protected constructor() : CommonVMListIntent() {

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var vm: CommonVM? = null
            private set
        /**
         * position has no range check here, so any Int, including a negative one, is stored and
         * compared as given.
         */
        var position: Int = 0
            private set

        override fun equals(other: Any?): Boolean {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 29801)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is InsertData) {
                return false
            }
            if (vm != other.vm) {
                return false
            }
            // position is compared only after vm has matched, so a vm mismatch returns false
            // without looking at position.
            return position == other.position
        }

        override fun hashCode(): Int {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29799)
                if (result.a) {
                    return result.g
                }
            }
            // A null vm hashes as 0. Example: vm hash 10, position 2 gives 312.
            return (vm?.hashCode() ?: 0) * 31 + position
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29802)
                if (result.a) {
                    return result.b as String
                }
            }
            return "InsertData(vm=" + vm + ", position=" + position + ")"
        }
    }

    /**
     * Order matters here: a swap of (a, b) does not equal a swap of (b, a), because vm1 is matched
     * only against vm1, and the hash gives vm1 the weight of 31.
     */
    class SwapData protected constructor() : CommonVMListIntent() {

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var vm1: CommonVM? = null
            private set
        var vm2: CommonVM? = null
            private set

        override fun equals(other: Any?): Boolean {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 29831)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is SwapData) {
                return false
            }
            if (vm1 != other.vm1) {
                return false
            }
            if (vm2 != other.vm2) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29830)
                if (result.a) {
                    return result.g
                }
            }
            // A null vm1 or vm2 hashes as 0. Example: hashes 4 and 7 give 4
            // * 31 + 7 = 131.
            return (vm1?.hashCode() ?: 0) * 31 + (vm2?.hashCode() ?: 0)
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29832)
                if (result.a) {
                    return result.b as String
                }
            }
            return "SwapData(vm1=" + vm1 + ", vm2=" + vm2 + ")"
        }
    }

    class ScrollToPosition protected constructor() : CommonVMListIntent() {

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        /**
         * All three fields take part in equals, hashCode and toString, and they start at 0, false
         * and 0f.
         */
        var position: Int = 0
            private set
        var smooth: Boolean = false
            private set
        var offset: Float = 0f
            private set

        override fun equals(other: Any?): Boolean {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 29817)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is ScrollToPosition) {
                return false
            }
            if (position != other.position) {
                return false
            }
            if (smooth != other.smooth) {
                return false
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // agrees with the floatToIntBits used in hashCode.
            return java.lang.Float.compare(offset, other.offset) == 0
        }

        override fun hashCode(): Int {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29816)
                if (result.a) {
                    return result.g
                }
            }
            // Example: position 2, smooth true and offset 0f give (62 + 1) * 31 + 0 = 1953,
            // because floatToIntBits(0f) is 0.
            val i = position * 31
            return (i + (if (smooth) 1 else 0)) * 31 + java.lang.Float.floatToIntBits(offset)
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29819)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ScrollToPosition(position=" + position + ", smooth=" + smooth + ", offset=" + offset + ")"
        }
    }

    class ScrollToHorizontalCenter protected constructor() : CommonVMListIntent() {

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var position: Int = 0
            private set
        var smooth: Boolean = false
            private set

        /**
         * Unlike hashCode and toString, this equals never reads patchRedirect; it always compares
         * position and smooth directly.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ScrollToHorizontalCenter) {
                return false
            }
            if (position != other.position) {
                return false
            }
            return smooth == other.smooth
        }

        override fun hashCode(): Int {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29812)
                if (result.a) {
                    return result.g
                }
            }
            // Example: position 3 with smooth true hashes to 93 + 1 = 94, and with smooth false it
            // hashes to 93.
            val i = position * 31
            return i + (if (smooth) 1 else 0)
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29815)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ScrollToHorizontalCenter(position=" + position + ", smooth=" + smooth + ")"
        }
    }

    class ScrollToVerticalCenter protected constructor() : CommonVMListIntent() {

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var position: Int = 0
            private set
        var smooth: Boolean = false
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // A ScrollToHorizontalCenter with the same position and smooth is still unequal,
            // because this type check rejects it first.
            if (other !is ScrollToVerticalCenter) {
                return false
            }
            if (position != other.position) {
                return false
            }
            return smooth == other.smooth
        }

        override fun hashCode(): Int {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29825)
                if (result.a) {
                    return result.g
                }
            }
            // The hash follows the same formula as ScrollToHorizontalCenter, so the two classes
            // can collide in hash while the type check in equals keeps them apart.
            val i = position * 31
            return i + (if (smooth) 1 else 0)
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29827)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ScrollToVerticalCenter(position=" + position + ", smooth=" + smooth + ")"
        }
    }

    /**
     * The no-argument constructor delegates with smooth = false. This means init runs first and
     * may call PatchProxy.a, and then the secondary constructor's own PatchProxy.a call follows.
     */
    class ScrollToTop(smooth: Boolean) : CommonVMListIntent() {

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var smooth: Boolean = false
            private set

        init {
            val redirect = patchRedirect
            // When a patch reports that it handled construction, smooth keeps its initial false
            // and the passed value is dropped.
            if (redirect == null || !PatchProxy.a(smooth, this, redirect, false, 29821).a) {
                this.smooth = smooth
            }
        }

        constructor() : this(false) {
            val redirect = patchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 29823)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ScrollToTop) {
                return false
            }
            return smooth == other.smooth
        }

        /**
         * The hash is 1 or 0 to match equals, which looks only at smooth; neither method reads
         * patchRedirect.
         */
        override fun hashCode(): Int {
            return if (smooth) 1 else 0
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29822)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ScrollToTop(smooth=" + smooth + ")"
        }
    }

    /**
     * Works like ScrollToTop, with the same two constructors, equality on smooth alone and a 0 or
     * 1 hash, but the type check means a ScrollToTop never equals a ScrollToBottom.
     */
    class ScrollToBottom(smooth: Boolean) : CommonVMListIntent() {

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var smooth: Boolean = false
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(smooth, this, redirect, false, 29808).a) {
                this.smooth = smooth
            }
        }

        constructor() : this(false) {
            val redirect = patchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 29810)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ScrollToBottom) {
                return false
            }
            return smooth == other.smooth
        }

        override fun hashCode(): Int {
            return if (smooth) 1 else 0
        }

        override fun toString(): String {
            val redirect = patchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 29809)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ScrollToBottom(smooth=" + smooth + ")"
        }
    }
}
