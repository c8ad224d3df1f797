/*
 * Exposes the MaterialPanelResponseBodyOptSettings configuration as a no-argument function, so
 * each invocation calls obtainConfig to get the map.
 */
package com.mimenix.libeffect.repository

import com.mimenix.config.obtainConfig
import com.mimenix.libeffect.settings.MaterialPanelResponseBodyOptMap
import com.mimenix.libeffect.settings.MaterialPanelResponseBodyOptSettings

object MaterialPanelResponseBodyOptProvider : Function0<MaterialPanelResponseBodyOptMap> {

    override operator fun invoke(): MaterialPanelResponseBodyOptMap {
        return obtainConfig(MaterialPanelResponseBodyOptSettings::class)
    }
}
