/*
 * Returns a ThemeResource in place of the given resources while enabled is set; it is created on
 * the first wrap and reused afterwards, so later theme arguments have no effect.
 */
package com.mimenix.theme

import android.content.res.Resources
import com.mimenix.theme.config.Theme
import com.mimenix.theme.core.ThemeResource

class ThemeInjector {

  private var themeResource: ThemeResource? = null

  private var enabled: Boolean = false

  fun wrapResources(resources: Resources, theme: Theme): Resources {
    return if (enabled) {
        if (themeResource == null) {
            themeResource = ThemeResource(resources, theme)
        }
        themeResource!!
    } else {
         resources
    }
  }

  fun hasThemedResource(id: Int): Boolean {
    // False whenever the injector is disabled or before the first wrap.
    return enabled && themeResource?.hasMapping(id) == true
  }

}
