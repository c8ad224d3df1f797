package com.ss.android.ugc.aweme.debug.tag.global

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * Switch for the checks that surface problems left in the code (throw instead of dropping them);
 * closed by default.
 */
open class ProblemLeftTag : GlobalTag()
