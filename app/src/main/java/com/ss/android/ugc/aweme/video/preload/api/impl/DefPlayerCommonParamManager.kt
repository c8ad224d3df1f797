/*
 * Leaves player parameters at their defaults: forced request validation and break-resume checks
 * both report off.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import com.ss.android.ugc.aweme.video.preload.api.IPlayerCommonParamManager
import org.json.JSONObject

internal object DefPlayerCommonParamManager : IPlayerCommonParamManager {
    override fun isForceRequestValidation() = false
    override fun isBreakResumeCheckEnabled() = false
    /**
     * Returns the very builder it was given, unchanged, including null.
     */
    override fun add2Log(builder: JSONObject?) = builder
}
