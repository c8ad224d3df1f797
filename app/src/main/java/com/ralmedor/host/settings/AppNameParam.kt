/*
 * Returns app_name paired with the app name from the app property.
 */
package com.ralmedor.host.settings

import com.mimenix.core.context.getAppProperty

class AppNameParam: ISettingsParam<String>{
    override fun getSettingPair(): Pair<String, String> {
        return "app_name" to getAppProperty().getAppName()
    }

}
