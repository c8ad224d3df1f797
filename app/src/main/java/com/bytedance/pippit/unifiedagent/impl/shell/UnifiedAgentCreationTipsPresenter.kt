package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@JvmField
var creationTipsRedirector: ChangeQuickRedirect? = null

// Both snake_case and camelCase keys are accepted.
fun isMarketingAgentPlacement(params: Map<String, String>?): Boolean {
    if (creationTipsRedirector != null) {
        val result = PatchProxy.a(params, null, creationTipsRedirector!!, true, 98126)
        if (result.a) {
            return result.e
        }
    }
    val map = params ?: emptyMap()
    // The snake_case key wins when both keys are set. A missing value compares unequal instead of
    // failing.
    if ((map["placement_name"] ?: map["placementName"]).equals("marketing_agent", true)) {
        return true
    }
    return !(map["marketing_set_info"] ?: map["marketingSetInfo"]).isNullOrBlank()
}

fun nextIndex(currentIndex: Int, size: Int): Int {
    // An empty or single-item list stays at 0.
    if (size <= 1) {
        return 0
    }
    // The index wraps around: currentIndex 2 with size 3 gives 0.
    return (currentIndex + 1) % size
}
