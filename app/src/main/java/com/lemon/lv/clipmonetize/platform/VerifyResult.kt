/*
 * Models the outcome of a verification as a closed set of cases: the singletons Success and
 * NoPayWall, and VerifyFail, which wraps the Throwable behind a failure. Because the class is
 * sealed, a when over VerifyResult can be exhaustive without an else branch. Only VerifyFail
 * defines value equality, and it is keyed on its exception. Each type keeps a nullable
 * changeQuickRedirect; whenever it is set, the result of PatchProxy.a can supply the return value
 * of VerifyFail's equals, hashCode and toString in place of the code that follows.
 */
package com.lemon.lv.clipmonetize.platform

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 验证结果
 */
sealed class VerifyResult {
    public companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    init {
        val chatQuickRedirect = changeQuickRedirect
        if (chatQuickRedirect == null || !PatchProxy.a(this, chatQuickRedirect, false, 132947).a) {
        }
    }

    object Success : VerifyResult() {
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val chatQuickRedirect2 = changeQuickRedirect
            if (chatQuickRedirect2 == null || !PatchProxy.a(null, chatQuickRedirect2, true, 132940).a) {
            }
            val chatQuickRedirect = changeQuickRedirect
            if (chatQuickRedirect == null || !PatchProxy.a(this, chatQuickRedirect, false, 132941).a) {
            }
        }
    }

    object NoPayWall : VerifyResult() {
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val chatQuickRedirect2 = changeQuickRedirect
            if (chatQuickRedirect2 == null || !PatchProxy.a(null, chatQuickRedirect2, true, 132938).a) {
            }
            val chatQuickRedirect = changeQuickRedirect
            if (chatQuickRedirect == null || !PatchProxy.a(this, chatQuickRedirect, false, 132939).a) {
            }
        }
    }

    /**
     * Two instances are equal when their exceptions are equal. Throwable inherits equals from Any,
     * so unless a subclass overrides it, this means the very same exception object.
     */
    class VerifyFail(private val exception: Throwable) : VerifyResult() {
        public companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        init {
            val chatQuickRedirect2 = changeQuickRedirect
            if (chatQuickRedirect2 == null || !PatchProxy.a(exception, this, chatQuickRedirect2, false, 132945).a) {
            }
        }

        public override fun equals(other: Any?): Boolean {
            val chatQuickRedirect2 = changeQuickRedirect
            if (chatQuickRedirect2 != null) {
                val chatRedirectResult = PatchProxy.a(other, this, chatQuickRedirect2, false, 132943)
                // When the redirect result's a flag is set, its e value is returned and the
                // comparison below is skipped.
                if (chatRedirectResult.a) {
                    return chatRedirectResult.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is VerifyFail) {
                return false
            }
            if (exception != other.exception) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            val chatQuickRedirect2 = changeQuickRedirect
            if (chatQuickRedirect2 != null) {
                val chatRedirectResult = PatchProxy.a(this, chatQuickRedirect2, false, 132942)
                if (chatRedirectResult.a) {
                    return chatRedirectResult.g
                }
            }
            // Matches equals: instances with equal exceptions produce equal hash codes.
            return exception.hashCode()
        }

        public override fun toString(): String {
            val chatQuickRedirect2 = changeQuickRedirect
            if (chatQuickRedirect2 != null) {
                val chatRedirectResult = PatchProxy.a(this, chatQuickRedirect2, false, 132944)
                if (chatRedirectResult.a) {
                    return chatRedirectResult.b as String
                }
            }
            // Example: wrapping IllegalStateException("timeout") gives
            // VerifyFail(exception=java.lang.IllegalStateException: timeout).
            return "VerifyFail(exception=" + exception + ")"
        }
    }
}
