/*
 * Holds fixed document addresses as private constants, and serves the agreement and policy
 * addresses through getters that build nothing and look nothing up.
 */
package com.mimenix.core.setting

import com.bytedance.router.SmartRoute

internal object SettingUrlConfig {
    private val serviceTermsUrl = "https://static-a.example/obj/docs/terms-a.html"
    private val privacyPolicyUrl = "https://static-b.example/obj/docs/terms-b.html"
    private val musicianTermsUrl = "https://static-a.example/obj/docs/ai_musician.html"

    val agreementUrl: String
        get() = "https://legal.example/clause/agreement/pro"

    val policyUrl: String
        get() = "https://legal.example/clause/policy/pro"

    // No parameters are added to the route.
    fun configureRouter(router: SmartRoute) {
    }
}
