/*
 * Builds HTTPS base URLs by prefixing the hosts from the settings dependency: the policy host for
 * primary, the agreement host for secondary.
 */
package com.alvabex.publish.vega.api

import com.alvabex.publish.vega.VGPublishSDKContext

object BaseUrlHelper {
    fun getPrimaryBaseUrl() : String {
        return "https://" + VGPublishSDKContext.getSettingsDepend().getPolicyUrl()
    }

    fun getSecondaryBaseUrl() : String {
        return "https://" + VGPublishSDKContext.getSettingsDepend().getAgreementUrl()
    }
}
