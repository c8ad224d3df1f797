/*
 * Holds the CommonVM list a list screen shows, as an MviUiState whose list reference is set once
 * in init and replaced only by building a new state through withVmList. Equality, hash and string
 * form come from the list alone. As with the intents, a set patchRedirect lets a PatchProxy.a
 * result with its a flag true take the place of each method's own logic.
 */
package com.bytedance.dreamina.mvvm.list.model

import com.bytedance.dreamina.mvvm.item.CommonVM
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiState

class CommonVMListState(vmList: List<CommonVM>) : MviUiState {

    companion object {
        // Set by the hotfix runtime; a loaded patch may take over the calls below.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This is assigned only in init and only when no patch handled the constructor; otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var vmList: List<CommonVM>
        private set

    init {
        val redirect = patchRedirect
        if (redirect == null || !PatchProxy.a(vmList, this, redirect, false, 29845).a) {
            this.vmList = vmList
        }
    }

    /**
     * Starts from an empty ArrayList; the primary init runs first, and then this body calls
     * PatchProxy.a without checking the result.
     */
    constructor() : this(ArrayList()) {
        val redirect = patchRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 29844)
        }
    }

    /**
     * Returns a fresh state and leaves this one unchanged, so code holding the old state keeps
     * seeing the old list.
     */
    fun withVmList(vmList: List<CommonVM>): CommonVMListState {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(vmList, this, redirect, false, 29840)
            if (result.a) {
                return result.b as CommonVMListState
            }
        }
        return CommonVMListState(vmList)
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 29842)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is CommonVMListState) {
            return false
        }
        if (vmList != other.vmList) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 29841)
            if (result.a) {
                return result.g
            }
        }
        // Example: an empty vmList hashes to 1 under the java.util.List hashCode contract, so
        // every empty state has a hash of 1.
        return vmList.hashCode()
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 29843)
            if (result.a) {
                return result.b as String
            }
        }
        return "CommonVMListState(vmList=" + vmList + ")"
    }
}
