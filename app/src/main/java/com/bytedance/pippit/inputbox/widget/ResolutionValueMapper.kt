/*
 * Holds a private mapper returning a resolution option's value as a CharSequence.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig

private val resolutionValueMapper: (ResolutionOptionConfig) -> CharSequence = { option -> option.value }
