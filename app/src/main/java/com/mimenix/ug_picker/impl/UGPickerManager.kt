/*
 * Holds the picker config that UGPickerImpl.init stores; it stays null until init finds a config.
 */
package com.mimenix.ug_picker.impl

import com.mimenix.ug_picker.api.UGPickerInitConfig

object UGPickerManager {
  var config: UGPickerInitConfig? = null
}
