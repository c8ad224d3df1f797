package com.ralmedor.host.start.task

import com.mimenix.ug_picker.api.UGPickerInitConfig

/**
 * Wires the picker's metadata, template-schema and share-to-Douyin hooks into the config.
 */
object UgSDKInitTaskGetUGPickerInitConfig1 : Function1<UGPickerInitConfig, Unit> {
    override fun invoke(config: UGPickerInitConfig) {
        config.setFileMetadataBaseJson(UgSDKInitTaskGetUGPickerInitConfig1_1(config))
        config.setWriteMetadata(UgSDKInitTaskGetUGPickerInitConfig1_2())
        config.setVideoMetadata(UgSDKInitTaskGetUGPickerInitConfig1_3)
        config.setGoToTemplateSchema(UgSDKInitTaskGetUGPickerInitConfig1_4)
        config.setShareToDouyin(UgSDKInitTaskGetUGPickerInitConfig1_5)
    }
}
