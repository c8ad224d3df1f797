/*
 * Handles the Boolean load result for a Lynx view request and its holder. On success it shows the
 * view through visibleChangeCallback and, when a logcat hook is present, records the holder's real
 * schema as the card URI via HolderRealSchemaEnvLambda. On failure, holder.pending acts as a
 * one-shot flag. The first failure sets the flag and schedules retryLoad on the UI thread. A
 * failure that finds the flag already set hides the view and applies HolderSchemaFallbackLambda to
 * the card env.
 */
package com.lm.components.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.ability.HLog

class HolderLoadResultLambda internal constructor(
    private val holder: LynxViewRequest.LynxHolder,
    private val request: LynxViewRequest
) : (Boolean) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Releases the holder unless it is already destroyed. The destroyed check makes the
         * delayed task skip the release when the holder was torn down during the 300 ms wait.
         */
        private fun retryLoad(holder: LynxViewRequest.LynxHolder) {
            val patchRedirect = changeQuickRedirect
            if (patchRedirect != null) {
                val proxy = PatchProxy.a(holder, null, patchRedirect, true, 138034)
                if (proxy.a) {
                    return
                }
            }
            if (holder.destroyed) {
                return
            } else {
                holder.release()
            }
        }
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(holder, request, this, patchRedirect, false, 138036)
        }
    }

    override fun invoke(status: Boolean) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.a(status, this, patchRedirect, false, 138035)
            if (proxy.a) {
                return
            }
        }
        // Logging pending together with the status shows whether this result came before or after
        // a failure was marked.
        HLog.instance.debug(
            "LynxViewRequest",
            "onLoadResult: $status  ${holder.pending}"
        )
        if (status) {
            request.visibleChangeCallback?.invoke(true)
            YxLynxModule.logcat?.let {
                it.updateLynxCardEnv(
                    request.containerId,
                    HolderRealSchemaEnvLambda(holder)
                )
            }
        } else {
            // The first failure is only marked and handed to the holder after 300 ms; a second one is reported
            if (!holder.pending) {
                holder.pending = true
                YxLynxModule.ctx.threadConfig.postOnUI(300L) {
                    retryLoad(holder)
                }
            } else {
                request.visibleChangeCallback?.invoke(false)
                YxLynxModule.logcat?.let {
                    it.updateLynxCardEnv(
                        request.containerId,
                        HolderSchemaFallbackLambda(holder)
                    )
                }
            }
        }
    }
}
