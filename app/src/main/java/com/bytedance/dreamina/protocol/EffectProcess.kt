/*
 * Models an effect process as a list of EffectProcessNode entries plus a total, which Gson reads
 * from the keys nodes and total. The class stores total exactly as given and never checks it
 * against the size of nodes. Each method and constructor defers to the companion's redirect first
 * and runs its own field-based logic only when the patch leaves the call alone. Equality, hashing,
 * component access and copy all depend on these two fields in that order.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EffectProcess(
    nodes: List<EffectProcessNode>? = null,
    total: Int? = null
) : Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    @SerializedName("nodes")
    var nodes: List<EffectProcessNode>? = null
        /**
         * Private setters keep outside code from replacing the list or total after construction,
         * though callers still receive the list reference itself.
         */
        private set

    @SerializedName("total")
    var total: Int? = null
        private set

    init {
        // The fields are left unset when a hotfix patch takes over the constructor.
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(nodes, total, this, redirect, false, 30415).a) {
            this.nodes = nodes
            this.total = total
        }
    }

    /**
     * Without arguments, both nodes and total start null; the redirect is called afterwards, and
     * its result is dropped.
     */
    constructor() : this(null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 30417)
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 30414)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        if (this !== other) {
            if (other is EffectProcess) {
                // The node lists are compared element by element in order, each node by its own
                // equals. The totals must also match, including both being null.
                if (nodes == other.nodes && total == other.total) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 30413)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        val list = this.nodes
        var i = 0
        // A null list counts 0, but an empty list hashes to 1 by the List contract. So empty nodes
        // with a null total give 31, while null nodes with total 5 give 5.
        val hashCode = (list?.hashCode() ?: 0) * 31
        val num = this.total
        if (num != null) {
            i = num.hashCode()
        }
        return hashCode + i
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 30416)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        // Unpatched, the string is only the class name, so nodes and total are not printed.
        return javaClass.name
    }

    operator fun component1(): List<EffectProcessNode>? = nodes

    operator fun component2(): Int? = total

    /**
     * Omitted arguments reuse the current fields, so copy(total = n) keeps the same node list
     * object.
     */
    fun copy(nodes: List<EffectProcessNode>? = this.nodes, total: Int? = this.total): EffectProcess {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(nodes, total, this, redirect, false, 30418)
            if (dispatch.a) {
                return dispatch.b as EffectProcess
            }
        }
        // Creating through the primary constructor repeats its redirect check for the copy.
        return EffectProcess(nodes, total)
    }

    companion object {
        // Hotfix redirect; when a patch handles a call, its result is used instead.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
