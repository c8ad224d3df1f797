/*
 * Defines the UI events of the unified agent shell as subtypes of an MviUiEvent. Payload-free
 * objects close the page or open the asset page and credits center. Small value classes carry a
 * share link, a help-center source and thread id, a scheme, an optional subscription schema URL or
 * a toast message. Each type has its own static redirector; when it is set, the constructors and
 * the equals, hashCode and toString overrides call PatchProxy first. The overrides return the
 * proxy result in place of their own body when its a flag is set. Otherwise the value classes
 * compare, hash and print their properties the way a data class would.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiEvent

/**
 * The private constructor limits subclasses to the nested types here, so a when over
 * UnifiedAgentEvent can be exhaustive.
 */
sealed class UnifiedAgentEvent private constructor() : MviUiEvent {
    companion object {
        /**
         * This base redirector is separate from each subtype's own. The base init runs before
         * every subtype init, so it is consulted on every construction.
         */
        @JvmField
        var redirector: ChangeQuickRedirect? = null
    }

    init {
        // Hotfix entry point; the result is not used.
        if (redirector != null) {
            PatchProxy.a(this,
                redirector!!,
                false,
                98158)
        }
    }

    /**
     * Payload-free event. As an object it has a single instance, so equality is identity and it
     * needs no equals or hashCode override.
     */
    object ClosePage : UnifiedAgentEvent() {
        @JvmField
        var redirector: ChangeQuickRedirect? = null

        init {
            // Hotfix entry points for the instance creation and the constructor; the results are not used.
            if (redirector != null) {
                PatchProxy.a(null,
                    redirector!!,
                    true,
                    98127)
            }
            if (redirector != null) {
                PatchProxy.a(this,
                    redirector!!,
                    false,
                    98128)
            }
        }
    }

    /**
     * Carries the link to copy. Two events are equal exactly when their links are equal.
     */
    class CopyShareLink(val link: String) : UnifiedAgentEvent() {
        companion object {
            @JvmField
            var redirector: ChangeQuickRedirect? = null
        }

        init {
            // Hotfix entry point; the result is not used.
            if (redirector != null) {
                PatchProxy.a(link,
                    this,
                    redirector!!,
                    false,
                    98132)
            }
        }

        /**
         * Follows data class rules: the same reference is equal, a non-CopyShareLink is never
         * equal, and otherwise the links decide. When the proxy result has a set, its e value
         * replaces all of this.
         */
        override fun equals(other: Any?): Boolean {
            if (redirector != null) {
                val result = PatchProxy.a(other,
                    this,
                    redirector!!,
                    false,
                    98130)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) {
                return true
            } else if (other !is CopyShareLink) {
                return false
            } else if (this.link != other.link) {
                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            if (redirector != null) {
                val result = PatchProxy.a(this,
                    redirector!!,
                    false,
                    98129)
                if (result.a) {
                    return result.g
                }
            }
            // Depends only on link, which keeps it consistent with equals.
            return link.hashCode()
        }

        override fun toString(): String {
            if (redirector != null) {
                val result = PatchProxy.a(this,
                    redirector!!,
                    false,
                    98133)
                if (result.a) {
                    // Casts the proxy's b value to String; any other type would throw
                    // ClassCastException.
                    return result.b as String
                }
            }
            // Example: link "abc" prints CopyShareLink(link=abc).
            val sb = StringBuilder()
            sb.append("CopyShareLink(link=")
            sb.append(link)
            sb.append(')')
            return sb.toString()
        }
    }

    /**
     * Payload-free singleton event. Its init calls the proxy twice, as ClosePage's does, using its
     * own ids.
     */
    object OpenAssetPage : UnifiedAgentEvent() {
        @JvmField
        var redirector: ChangeQuickRedirect? = null

        init {
            // Hotfix entry points for the instance creation and the constructor; the results are not used.
            if (redirector != null) {
                PatchProxy.a(null,
                    redirector!!,
                    true,
                    98134)
            }
            if (redirector != null) {
                PatchProxy.a(this,
                    redirector!!,
                    false,
                    98135)
            }
        }
    }

    /**
     * Another payload-free singleton, built with the same two-call init pattern.
     */
    object OpenCreditsCenter : UnifiedAgentEvent() {
        @JvmField
        var redirector: ChangeQuickRedirect? = null

        init {
            // Hotfix entry points for the instance creation and the constructor; the results are not used.
            if (redirector != null) {
                PatchProxy.a(null,
                    redirector!!,
                    true,
                    98136)
            }
            if (redirector != null) {
                PatchProxy.a(this,
                    redirector!!,
                    false,
                    98137)
            }
        }
    }

    /**
     * Carries the entry source and the thread id. Both must match for two events to be equal.
     */
    class OpenHelpCenter(val source: String, val threadId: String) : UnifiedAgentEvent() {
        companion object {
            @JvmField
            var redirector: ChangeQuickRedirect? = null
        }

        init {
            // Hotfix entry point; the result is not used.
            if (redirector != null) {
                PatchProxy.a(source,
                    threadId,
                    this,
                    redirector!!,
                    false,
                    98141)
            }
        }

        /**
         * Compares source before threadId, and either mismatch returns false.
         */
        override fun equals(other: Any?): Boolean {
            if (redirector != null) {
                val result = PatchProxy.a(other,
                    this,
                    redirector!!,
                    false,
                    98139)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) {
                return true
            } else if (other !is OpenHelpCenter) {
                return false
            } else if (this.source != other.source) {
                return false
            } else if (this.threadId != other.threadId) {
                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            if (redirector != null) {
                val result = PatchProxy.a(this,
                    redirector!!,
                    false,
                    98138)
                if (result.a) {
                    return result.g
                }
            }
            // Mixes both fields with the multiplier 31, so swapping source and threadId generally
            // changes the hash. Example: field hashes 1 and 2 give 1 * 31 + 2 = 33.
            return source.hashCode() * 31 + threadId.hashCode()
        }

        override fun toString(): String {
            if (redirector != null) {
                val result = PatchProxy.a(this,
                    redirector!!,
                    false,
                    98140)
                if (result.a) {
                    return result.b as String
                }
            }
            // Example: source "menu" and threadId "t1" print OpenHelpCenter(source=menu,
            // threadId=t1).
            val sb = StringBuilder()
            sb.append("OpenHelpCenter(source=")
            sb.append(source)
            sb.append(", threadId=")
            sb.append(threadId)
            sb.append(')')
            return sb.toString()
        }
    }

    /**
     * Carries a scheme string, which is compared, hashed and printed by value.
     */
    class OpenScheme(val scheme: String) : UnifiedAgentEvent() {
        companion object {
            @JvmField
            var redirector: ChangeQuickRedirect? = null
        }

        init {
            // Hotfix entry point; the result is not used.
            if (redirector != null) {
                PatchProxy.a(scheme,
                    this,
                    redirector!!,
                    false,
                    98145)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (redirector != null) {
                val result = PatchProxy.a(other,
                    this,
                    redirector!!,
                    false,
                    98144)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) {
                return true
            } else if (other !is OpenScheme) {
                return false
            } else if (this.scheme != other.scheme) {
                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            if (redirector != null) {
                val result = PatchProxy.a(this,
                    redirector!!,
                    false,
                    98143)
                if (result.a) {
                    return result.g
                }
            }
            return scheme.hashCode()
        }

        override fun toString(): String {
            if (redirector != null) {
                val result = PatchProxy.a(this,
                    redirector!!,
                    false,
                    98146)
                if (result.a) {
                    return result.b as String
                }
            }
            val sb = StringBuilder()
            sb.append("OpenScheme(scheme=")
            sb.append(scheme)
            sb.append(')')
            return sb.toString()
        }
    }

    /**
     * schemaUrl may be null, and two events that both have a null URL are equal.
     */
    class OpenSubscriptionCenter(val schemaUrl: String?) : UnifiedAgentEvent() {
        companion object {
            @JvmField
            var redirector: ChangeQuickRedirect? = null
        }

        init {
            // Hotfix entry point; the result is not used.
            if (redirector != null) {
                PatchProxy.a(schemaUrl,
                    this,
                    redirector!!,
                    false,
                    98150)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (redirector != null) {
                val result = PatchProxy.a(other,
                    this,
                    redirector!!,
                    false,
                    98149)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) {
                return true
            } else if (other !is OpenSubscriptionCenter) {
                return false
            } else if (this.schemaUrl != other.schemaUrl) {
                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            if (redirector != null) {
                val result = PatchProxy.a(this,
                    redirector!!,
                    false,
                    98148)
                if (result.a) {
                    return result.g
                }
            }
            // The nullable hashCode extension returns 0 for null, so a missing URL hashes to 0
            // instead of throwing.
            return schemaUrl.hashCode()
        }

        override fun toString(): String {
            if (redirector != null) {
                val result = PatchProxy.a(this,
                    redirector!!,
                    false,
                    98151)
                if (result.a) {
                    return result.b as String
                }
            }
            val sb = StringBuilder()
            sb.append("OpenSubscriptionCenter(schemaUrl=")
            // StringBuilder appends a null URL as the text null, giving
            // OpenSubscriptionCenter(schemaUrl=null).
            sb.append(schemaUrl)
            sb.append(')')
            return sb.toString()
        }
    }

    /**
     * Carries the toast text. Equality, hash and printed form all come from message alone.
     */
    class ShowToast(val message: String) : UnifiedAgentEvent() {
        companion object {
            @JvmField
            var redirector: ChangeQuickRedirect? = null
        }

        init {
            // Hotfix entry point; the result is not used.
            if (redirector != null) {
                PatchProxy.a(message,
                    this,
                    redirector!!,
                    false,
                    98155)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (redirector != null) {
                val result = PatchProxy.a(other,
                    this,
                    redirector!!,
                    false,
                    98154)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) {
                return true
            } else if (other !is ShowToast) {
                return false
            } else if (this.message != other.message) {
                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            if (redirector != null) {
                val result = PatchProxy.a(this,
                    redirector!!,
                    false,
                    98153)
                if (result.a) {
                    return result.g
                }
            }
            return message.hashCode()
        }

        override fun toString(): String {
            if (redirector != null) {
                val result = PatchProxy.a(this,
                    redirector!!,
                    false,
                    98156)
                if (result.a) {
                    return result.b as String
                }
            }
            // Example: message "Saved" prints ShowToast(message=Saved).
            val sb = StringBuilder()
            sb.append("ShowToast(message=")
            sb.append(message)
            sb.append(')')
            return sb.toString()
        }
    }
}
