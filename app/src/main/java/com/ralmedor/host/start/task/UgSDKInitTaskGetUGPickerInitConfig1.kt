/*
 * Fills a picker init config with its hooks: a metadata provider built around the config itself, a
 * metadata writer, and three singleton functions for video metadata, template schema and sharing.
 */
package com.ralmedor.host.start.task

import com.mimenix.ug_picker.api.UGPickerInitConfig

object UgSDKInitTaskGetUGPickerInitConfig1 : Function1<UGPickerInitConfig, Unit> {
    override fun invoke(config: UGPickerInitConfig) {
        config.fileMetadataBaseJson = PickerFileMetadataProvider(config)
        config.writeMetadata = PickerWriteMetadata()
        config.videoMetadata = UgSDKInitTaskGetUGPickerInitConfig1_3
        config.goToTemplateSchema = UgSDKInitTaskGetUGPickerInitConfig1_4
        config.shareToDouyin = UgSDKInitTaskGetUGPickerInitConfig1_5
    }
}
