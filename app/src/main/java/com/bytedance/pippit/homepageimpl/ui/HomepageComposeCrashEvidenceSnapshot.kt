/*
 * One captured moment: uptime, owner, event, plus the activity's class, lifecycle name, decor
 * attachment, focus, finishing and destroyed flags.
 */
package com.bytedance.pippit.homepageimpl.ui

data class HomepageComposeCrashEvidenceSnapshot(
    var uptimeMs: Long,
    var owner: HomepageComposeCrashEvidenceOwner,
    var event: HomepageComposeCrashEvidenceEvent,
    var activityClass: String,
    var lifecycle: String,
    var decorAttached: Boolean,
    var windowFocus: Boolean,
    var finishing: Boolean,
    var destroyed: Boolean,
)
