/*
 * Holds one optional run snapshot, read and written by Gson under the "run" key and also
 * Java-serializable, with equality and hashing based only on run. When the static
 * changeQuickRedirect is set and the dispatch result's a is true, each override returns that
 * result's value and skips its own body.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StateSnapshot(

    @SerializedName("run")
	val run: RunStateSnapshot? = null
) : Serializable{
   /**
    * Transient, so both Java serialization and Gson skip it, and equals and hashCode ignore it as
    * well.
    */
   @kotlin.jvm.JvmField
   @Transient
   @Volatile
   var robustFieldMap: Any? = null

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _chocoDispatch = PatchProxy.a(
                this, redirect, false, 14235
            )
            if (_chocoDispatch.a) {
                return _chocoDispatch.b as String
            }
        }
        // Only the class name is returned, so no field values ever appear in this text.
        return  this.javaClass.getName()

    }
    override fun equals(other: Any?): Boolean{
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _chocoDispatch = PatchProxy.a(
                other, this, redirect, false, 14233
            )
            if (_chocoDispatch.a) {
                return _chocoDispatch.e
            }
        }
        // A null other, or any object that is not a StateSnapshot, yields false here.
        if (this === other) return true
        if (other !is StateSnapshot) return false

        if (run != other.run) return false
        return true

    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _chocoDispatch = PatchProxy.a(
                this, redirect, false, 14232
            )
            if (_chocoDispatch.a) {
                return _chocoDispatch.g
            }
        }
        // A null run hashes to 0, which matches equals treating two null runs as equal.
        val result = run?.hashCode()?:0
        return result
    }
}
