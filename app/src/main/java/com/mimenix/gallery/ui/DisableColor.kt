/*
 * Reads the disabled-text color from application resources each time it is invoked.
 */
package com.mimenix.gallery.ui

import com.mimenix.infrastructure.base.ModuleCommon

internal object DisableColor : () -> Int {
    override operator fun invoke(): Int = ModuleCommon.application.resources.getColor(R.color.vega_ui_text_disable)
}
