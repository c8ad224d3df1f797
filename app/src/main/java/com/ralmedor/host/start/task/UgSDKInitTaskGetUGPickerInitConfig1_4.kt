/*
 * Template-schema getter for the picker; invoke takes no input and always returns the same
 * constant.
 */
package com.ralmedor.host.start.task

object UgSDKInitTaskGetUGPickerInitConfig1_4 : Function0<String> {
    override fun invoke(): String {
        return ""
    }
}
