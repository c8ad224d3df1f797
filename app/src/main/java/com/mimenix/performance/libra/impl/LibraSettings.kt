/*
 * Declares a settings interface under the module_libra_settings key, with one nullable string
 * getter.
 */
package com.mimenix.performance.libra.impl

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a="module_libra_settings")
interface LibraSettings : ISettings {

    fun getSwitchCenter(): String?

}
