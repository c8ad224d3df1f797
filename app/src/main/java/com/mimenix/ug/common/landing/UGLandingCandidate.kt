package com.mimenix.ug.common.landing

import org.json.JSONObject

/** 统一决策流水线输入模型。 */
data class UGLandingCandidate(
    val sourceType: String,
    val deepLink: String,
    private val deepLinkSub1: String? = null,
    private val mediaSource: String? = null,
    val trackParams: JSONObject? = null
)
