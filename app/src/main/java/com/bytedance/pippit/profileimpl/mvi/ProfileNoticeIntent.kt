/*
 * Defines the closed set of user intents for notices: going back, clicking a message or its
 * action, initializing from a route request, marking everything read and retrying. ClickBack,
 * MarkAllRead and Retry carry no data and are singletons compared by identity. ClickMessage and
 * ClickMessageAction wrap a ProfileNoticeMessageUiState, and Initialize wraps a
 * ProfileNoticeRouteRequest. Each of these three gives value semantics over its one field, so
 * intents built from equal payloads are equal. Every class checks its own static quickRedirect
 * before running its own code.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileapi.model.ProfileNoticeRouteRequest
import com.mimenix.ui.mvi.MviUiIntent

sealed class ProfileNoticeIntent : MviUiIntent {

    /**
     * Runs ahead of each subclass init, so building any intent consults this companion's redirect
     * first and then the subclass's own redirect.
     */
    init {
        val redirect = quickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 89434)
        }
    }

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * A data-free singleton; every back click is the same instance.
     */
    object ClickBack : ProfileNoticeIntent() {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = ClickBack.quickRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 89414)
            }
        }
    }

    class ClickMessage(message: ProfileNoticeMessageUiState) : ProfileNoticeIntent() {
        /**
         * lateinit with a private setter; it is assigned only when the redirect check does not
         * take over the constructor.
         */
        lateinit var message: ProfileNoticeMessageUiState
            private set

        init {
            val redirect = ClickMessage.quickRedirect
            if (redirect == null || !PatchProxy.a(message, this, redirect, false, 89418).a) {
                this.message = message
            }
        }

        override fun hashCode(): Int {
            val redirect = ClickMessage.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89415)
                if (proxy.a) {
                    return proxy.g
                }
            }
            // Delegates to ProfileNoticeMessageUiState.hashCode, which folds in all sixteen of its
            // fields, so any change to the wrapped message changes this hash.
            return this.message.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            val redirect = ClickMessage.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 89416)
                if (proxy.a) {
                    return proxy.e
                }
            }
            if (this === other) {
                return true
            }
            // ClickMessage and ClickMessageAction wrap the same type, but this is-check keeps them
            // unequal even when both hold the same message.
            return if (other is ClickMessage) this.message == other.message else false
        }

        override fun toString(): String {
            val redirect = ClickMessage.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89419)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "ClickMessage(message=" + this.message + ")"
        }

        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ClickMessageAction(message: ProfileNoticeMessageUiState) : ProfileNoticeIntent() {
        lateinit var message: ProfileNoticeMessageUiState
            private set

        init {
            val redirect = ClickMessageAction.quickRedirect
            if (redirect == null || !PatchProxy.a(message, this, redirect, false, 89423).a) {
                this.message = message
            }
        }

        override fun hashCode(): Int {
            val redirect = ClickMessageAction.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89421)
                if (proxy.a) {
                    return proxy.g
                }
            }
            // Same hash as a ClickMessage wrapping the same message; the equals type check still
            // keeps the two apart.
            return this.message.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            val redirect = ClickMessageAction.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 89422)
                if (proxy.a) {
                    return proxy.e
                }
            }
            if (this === other) {
                return true
            }
            // A ClickMessage holding this same message fails the type check here and compares
            // unequal.
            return if (other is ClickMessageAction) this.message == other.message else false
        }

        override fun toString(): String {
            val redirect = ClickMessageAction.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89424)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "ClickMessageAction(message=" + this.message + ")"
        }

        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }
    }

    class Initialize(request: ProfileNoticeRouteRequest) : ProfileNoticeIntent() {
        lateinit var request: ProfileNoticeRouteRequest
            private set

        init {
            val redirect = Initialize.quickRedirect
            if (redirect == null || !PatchProxy.a(request, this, redirect, false, 89427).a) {
                this.request = request
            }
        }

        override fun hashCode(): Int {
            val redirect = Initialize.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89425)
                if (proxy.a) {
                    return proxy.g
                }
            }
            // Equality and hashing of this intent depend entirely on ProfileNoticeRouteRequest's
            // own equals and hashCode.
            return this.request.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            val redirect = Initialize.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 89426)
                if (proxy.a) {
                    return proxy.e
                }
            }
            if (this === other) {
                return true
            }
            return if (other is Initialize) this.request == other.request else false
        }

        override fun toString(): String {
            val redirect = Initialize.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89429)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "Initialize(request=" + this.request + ")"
        }

        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * No payload; every mark-all-read request is this one instance.
     */
    object MarkAllRead : ProfileNoticeIntent() {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = MarkAllRead.quickRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 89431)
            }
        }
    }

    /**
     * A data-free singleton like ClickBack and MarkAllRead, compared by identity.
     */
    object Retry : ProfileNoticeIntent() {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = Retry.quickRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 89433)
            }
        }
    }
}
