/*
 * Fetches one page of the activity list through DreaminaRequester2 and returns the page data.
 */
package com.bytedance.pippit.profileimpl.activitycenter

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteException

class ActivityCenterRepository {
    /**
     * getOrThrow rethrows request failures, and the result is cast to ActivityCenterResponse.
     */
    suspend fun loadPage(page: Int): ActivityCenterPage {
        val response = DreaminaRequester2<ActivityCenterRequest, ActivityCenterResponse>()
            .setReqAndRespClass(ActivityCenterRequest::class, ActivityCenterResponse::class)
            .setPath(ACTIVITY_CENTER_PATH)
            .request(ActivityCenterRequest(page = page))
            .getOrThrow() as ActivityCenterResponse
        // Only ret "0" with non-null data succeeds. Any other ret, or a null data field, throws
        // ProfileRemoteException with path, ret, errmsg and logId.
        return if (response.ret == "0" && response.data != null) {
            response.data!!
        } else {
            throw ProfileRemoteException(
                path = ACTIVITY_CENTER_PATH,
                ret = response.ret,
                errmsg = response.errmsg,
                logId = response.logId
            )
        }
    }

    private companion object {
        private const val ACTIVITY_CENTER_PATH = "/api/biz/v1/activity/list"
    }
}
