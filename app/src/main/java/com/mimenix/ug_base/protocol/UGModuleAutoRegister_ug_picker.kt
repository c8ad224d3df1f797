/*
 * Registrar for picker: every register call builds a new UGPickerImpl and registers it with
 * UGSdkManager.
 */
package com.mimenix.ug_base.protocol

import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_picker.impl.UGPickerImpl

/**
 * UG Picker 模块自动注册
 */
object UGModuleAutoRegister_ug_picker : IUGModuleRegistrar {
    override fun register() {
        UGSdkManager.registerComponent(UGPickerImpl())
    }
}
