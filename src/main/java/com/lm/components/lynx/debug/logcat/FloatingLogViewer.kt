package com.lm.components.lynx.debug.logcat

import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.utils.Utils

/**
 * Measured once against whatever activity is on top at first use, then reused.
 */
internal val itemOffset by lazy {
    Utils.dpToPx(YxLynxModule.ctx.topActivity, 2f)
}
