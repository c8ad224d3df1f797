/*
 * Only one combination locks a duration: a logged-in-like, non-VIP user on the agent_lite model
 * with duration value 3.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.ModelOption

internal fun isDurationLocked(
    isLoginLikeState: Boolean,
    isVip: Boolean,
    model: ModelOption,
    duration: DurationOption,
): Boolean {
    return isLoginLikeState && !isVip && model.key == "agent_lite" && duration.value == 3
}
