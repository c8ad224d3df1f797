/*
 * Keeps one process-wide cache of the current user's workspace, plus a reason string for the last
 * failure, and fills it from the server on demand. fetchWorkspaceInfo is the entry point. It
 * returns the cache if present; otherwise, when justCache is false and the user is logged in, it
 * calls requestWorkSpaceInfo and returns whatever that left in the cache. requestWorkSpaceInfo
 * sends the POST, turns the last returned entry into a WorkspaceInfo, and writes both
 * workspaceInfo and reason before resuming its caller. refreshWorkspaceInfo clears the cache on
 * logout and fills it only when it is empty.
 */
package com.ralmedor.host.pippitsupport.workspace

import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.ext.resumeIfActive
import com.mimenix.core.ext.toJsonString
import com.mimenix.log.BLog
import com.mimenix.workspace.IWorkspaceInfoManager
import com.mimenix.workspace.WorkspaceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object WorkspaceInfoManager : IWorkspaceInfoManager {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Only this object writes the cache. null means it has not been fetched yet, the user is
     * logged out, or the last request failed.
     */
    var workspaceInfo: WorkspaceInfo? = null
        private set

    /**
     * Set on every failure path and reset to null on success. A justCache miss leaves it
     * unchanged.
     */
    var reason: String? = null

    init {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult != null) {
            PatchProxy.a(this, patchProxyResult, false, 111712)
        }
    }

    suspend fun refreshWorkspaceInfo() {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult != null) {
            val patchListenerProxyResult: PatchProxyResult =
                PatchProxy.a(null, this, patchProxyResult, false, 111709)
            if (patchListenerProxyResult.a) {
                return
            }
        }

        // When the user is logged out, the cached workspace is cleared and reason records why.
        if (!AccountFacade.isLogin()) {
            workspaceInfo = null;
            reason = "user not login";
            BLog.error("WorkspaceInfoManager", " workSpaceInfo=$workspaceInfo reason=$reason");
        } else {
            // An existing cache is kept as it is, and the request runs only when nothing is
            // stored. Its return value is ignored because it updates the cache itself.
            if (workspaceInfo == null) {
                requestWorkSpaceInfo()
            }
        }
    }

    suspend fun requestWorkSpaceInfo(): WorkspaceInfo? {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result =
                PatchProxy.a(null, this, proxy, false, 111711)
            if (result.a) {
                return result.b as? WorkspaceInfo
            }
        }

        // Suspends the caller until a coroutine launched in the caller's context finishes the
        // request and resumes the continuation with the cached value.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(continuation.context).launch {
                BLog.info("WorkspaceInfoManager", "requestWorkSpaceInfo: sending request...")
                val response = DreaminaRequester2<WorkspaceInfoRequest, BaseWorkspaceInfoResponse>().setReqAndRespClass(
                    WorkspaceInfoRequest::class,
                    BaseWorkspaceInfoResponse::class
                ).setPath("/cc/v1/workspace/get_user_workspaces")
                    .setMethod("POST")
                    .addQueryParams(mapOf("lite_aid" to "YOUR_LITE_AID"))
                    .setAddCommonParams(true)
                    .addHeaders(
                        mapOf(
                            "Get-Svc" to "1",
                            "Content-Type" to "application/json"
                        )
                    )
                    .request(
                        WorkspaceInfoRequest(
                            "",
                            true,
                            100
                        )
                    )
                val resp = response.getOrNull()
                BLog.info(
                    "WorkspaceInfoManager",
                    "requestWorkSpaceInfo: response=${resp != null}, errmsg=${resp?.getErrmsg()}, infosCount=${resp?.getData()?.getWorkspaceInfos()?.size}"
                )
                // Takes the last entry, so with two workspaces only the second is used. A null
                // response, null data or an empty list all fall to the failure branch.
                val tmpWorkspaceInfo =
                    resp?.getData()?.getWorkspaceInfos()?.lastOrNull()
                if (tmpWorkspaceInfo != null) {
                    workspaceInfo =
                        WorkspaceInfo(
                            tmpWorkspaceInfo.getSpaceId(),
                            tmpWorkspaceInfo.getWorkspaceId(),
                            tmpWorkspaceInfo.toJsonString()
                        )
                    reason = null;
                    BLog.info(
                        "WorkspaceInfoManager",
                        "requestWorkSpaceInfo: success, workspaceId=${workspaceInfo!!.workspaceId}, spaceId=${workspaceInfo!!.spaceId}"
                    )
                } else {
                    workspaceInfo = null;
                    // resp?.getErrmsg() is null only when resp is null, so the exception message
                    // is used only when no response object came back.
                    reason = resp?.getErrmsg() ?: response.exceptionOrNull()?.message
                    BLog.error(
                        "WorkspaceInfoManager",
                        "requestWorkSpaceInfo: failed, reason=$reason, exception=${response.exceptionOrNull()?.message}"
                    )
                }
                // Resumes with the value just stored, so the returned value and the cache agree.
                continuation.resumeIfActive(workspaceInfo)
            }
        }
    }

    override suspend fun fetchWorkspaceInfo(justCache: Boolean): WorkspaceInfo? {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result =
                PatchProxy.a(justCache, null, this, proxy, false, 111708)
            if (result.a) {
                return result.b as? WorkspaceInfo
            }
        }

        if (workspaceInfo != null) {
            BLog.info(
                "WorkspaceInfoManager",
                "getWorkspaceInfo: cache hit, workspaceId=${workspaceInfo!!.workspaceId}"
            )
            return workspaceInfo;
        }
        // justCache callers get null on a miss without any network request.
        if (justCache) {
            BLog.warn(
                "WorkspaceInfoManager",
                "getWorkspaceInfo: cache miss, justCache=true, skip request"
            )
            return null
        }
        val isLogin = AccountFacade.isLogin()
        if (isLogin) {
            BLog.info("WorkspaceInfoManager", "getWorkspaceInfo: cache miss, requesting...")
            // The result is read from workspaceInfo below, which requestWorkSpaceInfo has already
            // set before it returns.
            requestWorkSpaceInfo();
        } else {
            reason = "user not login";
            BLog.error(
                "WorkspaceInfoManager",
                "getWorkspaceInfo: user not login, cannot request workspace info"
            )
        }
        BLog.info(
            "WorkspaceInfoManager",
            "getWorkspaceInfo: result=${workspaceInfo != null}, reason=$reason"
        )
        return workspaceInfo;
    }

}
