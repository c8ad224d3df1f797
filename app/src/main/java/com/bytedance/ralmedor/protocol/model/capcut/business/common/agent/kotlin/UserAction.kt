/*
 * Holds one nullable like_action integer in a Serializable model, with data-class-style copy,
 * equals, hashCode and component1. Each method first reads the shared static changeQuickRedirect;
 * when it is set, the method calls PatchProxy.a, and if the result's a flag is true, the method
 * returns the value that result carries instead of running its own body.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserAction(likeAction: Int?) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * The setter is private, so in Kotlin only the init block assigns this; Gson fills it by
     * reflection from the like_action key.
     */
    @SerializedName("like_action")
    var likeAction: Int? = null
        private set

    init {
        // A hotfix patch may take over construction, leaving the field unset
        val redirector = changeQuickRedirect
        if (redirector == null || !PatchProxy.a(likeAction, this, redirector, false, 13680).a) {
            this.likeAction = likeAction
        }
    }

    /**
     * init has already run with null, so likeAction stays null; the PatchProxy.a result is not
     * used here.
     */
    constructor() : this(null) {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(this, redirector, false, 13685)
        }
    }

    operator fun component1(): Int? {
        return likeAction
    }

    /**
     * Called with no argument, copy keeps the current value, so a copy of UserAction(1) is a new
     * UserAction(1) that is equal to it.
     */
    fun copy(likeAction: Int? = this.likeAction): UserAction {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val redirectParam = PatchProxy.a(likeAction, this, redirector, false, 13683)
            if (redirectParam.a) {
                return redirectParam.b as UserAction
            }
        }
        return UserAction(likeAction)
    }

    override fun toString(): String {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val redirectParam = PatchProxy.a(this, redirector, false, 13684)
            if (redirectParam.a) {
                return redirectParam.b as String
            }
        }
        // Only the class name is returned, so the likeAction value never appears in the output.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val redirectParam = PatchProxy.a(other, this, redirector, false, 13682)
            if (redirectParam.a) {
                return redirectParam.e
            }
        }
        if (this === other) {
            return true
        }
        // Only likeAction is compared, so two instances holding null are equal.
        return if (other !is UserAction) {
            false
        } else likeAction == other.likeAction
    }

    override fun hashCode(): Int {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val redirectParam = PatchProxy.a(this, redirector, false, 13681)
            if (redirectParam.a) {
                return redirectParam.g
            }
        }
        // Null hashes to 0; otherwise an Int's hashCode is its value, so 5 hashes to 5, which
        // matches equals.
        val hashCode = likeAction
        return if (hashCode != null) hashCode.hashCode() else 0
    }

    companion object {
        // Set by the hotfix framework when a patch is loaded
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
