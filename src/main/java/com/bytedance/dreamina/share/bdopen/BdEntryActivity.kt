/*
 * Receives the result intent of an open-SDK share and reacts to the response it carries. onCreate
 * builds a TTOpenApiProxy and passes it the intent, with this activity acting as the
 * IApiEventHandler for onReq, onResp and onErrorIntent. onResp maps the response codes onto
 * SharePolicy callbacks. Both onResp and onErrorIntent end by starting ProxyActivity and
 * finishing. onStop uses the same superOnStop/flushPreDraw split as ProxyActivity, and every
 * method except onReq first offers the call to PatchProxy.
 */
package com.bytedance.dreamina.share.bdopen

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.share.SharePolicy
import com.bytedance.dreamina.share.TTOpenApiFactory
import com.bytedance.dreamina.share.TTOpenApiProxy
import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.services.apm.api.EnsureManager
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.and.R
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.util.showToast

class BdEntryActivity: AppCompatActivity(), IApiEventHandler {

    /**
     * Assigned only in onCreate. If createOpenApi throws, it stays uninitialized and the error
     * path runs instead.
     */
    private lateinit var ttOpenApi: TTOpenApiProxy

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, patchRedirect, false, 10024)
                .isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        try {
            // Any exception from creating the proxy or handling the intent falls through to
            // onErrorIntent(null), so a bad intent still closes this screen.
            ttOpenApi = TTOpenApiFactory.createOpenApi(this)
            ttOpenApi.handleIntent(intent, this)
        } catch (e: Exception) {
            onErrorIntent(null)
        }
    }

    /**
     * The intent argument is ignored; any error simply closes this activity by way of
     * ProxyActivity.
     */
    override fun onErrorIntent(intent: Intent?) {
        if (PatchProxy.proxy(arrayOf<Any?>(intent), this, patchRedirect, false, 10026)
                .isSupported
        ) {
            return
        }
        startActivity(Intent(this, ProxyActivity::class.java))
        finish()
    }


    /**
     * Incoming requests are ignored; only responses and errors are acted on.
     */
    override fun onReq(req: BaseReq?) {
    }

    fun superOnStop() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10023)
                .isSupported
        ) {
            return
        }
        super.onStop()
    }

    /**
     * Like ProxyActivity, this relies on flushPreDraw to call superOnStop, so Activity.onStop
     * still runs.
     */
    override fun onStop() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10021)
                .isSupported
        ) {
            return
        }
        flushPreDraw(this)
    }

    override fun onResp(bResp: BaseResp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(bResp), this, patchRedirect, false, 10022)
                .isSupported
        ) {
            return
        }
        // The cast requires a non-null Share.Response; a null or another response type throws
        // here, before any callback or navigation.
        val response: Share.Response = bResp as Share.Response
        if (PerformanceManagerHelper.logEnabled) {
            BLog.d(
                "BdEntryActivity",
                "code ${response.errorCode}, subCode ${response.b}, errorMsg ${response.errorMsg}"
            )
        }

        // Only type 4 reaches SharePolicy. Any other type skips straight to starting
        // ProxyActivity.
        when (response.type) {
            4 -> {
                when (response.errorCode) {
                    -2 -> {
                        // For example, errorCode -2 with subCode 20005, or with the exact message
                        // "No album permissions", shows the toast. Errorcode -2 with any other
                        // subCode and message calls SharePolicy.onStart instead.
                        if (response.b != 20005 && "No album permissions" != response.errorMsg) {
                            SharePolicy.onStart()
                        } else {
                            // 缺少相册权限时提示
                            showToast(R.string.no_album_permission_tip)
                        }
                    }
                    0 -> {
                        SharePolicy.onSuccess()
                    }
                    else -> {
                        // Every errorCode other than -2 and 0 lands here, and the raw code,
                        // subCode and message are carried into the failure reason.
                        val shareFailReason = ShareManager.ShareFailReason(
                            response.errorCode,
                            response.b,
                            response.errorMsg
                        )
                        SharePolicy.onFailure(shareFailReason)

                        // The same three values are also passed as one formatted message to
                        // EnsureManager.a.
                        EnsureManager.a("douyin share failure, code ${response.errorCode}, subCode ${response.b}, errorMsg ${response.errorMsg}")

                    }
                }
            }
        }
        // This runs for every response, whatever its type or code, so the entry activity never
        // stays on screen.
        startActivity(Intent(this, ProxyActivity::class.java))
        finish()
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        const val SHARE_TYPE_CODE = 8

        fun flushPreDraw(activity: BdEntryActivity) {
            if (PatchProxy.proxy(arrayOf<Any>(activity), null, patchRedirect, true, 10025)
                    .isSupported
            ) {
                return
            }
            activity.superOnStop()
            // The check and the swallowed dispatch match ProxyActivity.flushPreDraw; superOnStop
            // has already run, so a failure here cannot skip the framework stop.
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
                try {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                }
            }
        }
    }


}
