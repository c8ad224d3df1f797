/*
 * Suspending wrapper that returns the user's real-person role info from the API, or null.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.dreamina.storyapi.RealPersonRoleInfo

private suspend fun fetchRealPersonRoleInfo(
    api: RealPersonRoleApi,
): RealPersonRoleInfo? = api.fetchRealPersonRoleInfo()
