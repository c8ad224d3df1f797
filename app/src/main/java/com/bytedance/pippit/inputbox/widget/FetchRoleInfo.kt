/*
 * Suspends on the API's fetchRealPersonRoleInfo call and passes back its result, null included,
 * unchanged.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.dreamina.storyapi.RealPersonRoleInfo

internal suspend fun fetchRoleInfo(api: RealPersonRoleApi): RealPersonRoleInfo? {
    return api.fetchRealPersonRoleInfo()
}
