/*
 * Two extension functions layer audio, document, web-link and reference settings. mergeConfig
 * combines two nullable ModelItemConfig values field by field. applyConfig then writes a config
 * onto a ModelOption, turning nulls into concrete defaults. A merged config can be passed on to
 * applyConfig, so override values reach the option and anything still unset becomes 0, false or an
 * empty string.
 */
package com.bytedance.pippit.inputbox.model

import com.bytedance.dreamina.settings.inputbox.ModelItemConfig

/** Fields set in [overrideConfig] win; unset ones keep this config's value. */
fun ModelItemConfig.mergeConfig(overrideConfig: ModelItemConfig): ModelItemConfig {
    // The sixteen listed fields follow the Elvis rule; copy leaves every other field as the
    // receiver has it. An override cannot clear a field to null. For example, base maxFileSize 10
    // with override null stays 10, and with override 20 it becomes 20.
    return copy(
        audioTotalLimit =  overrideConfig.audioTotalLimit ?: audioTotalLimit,
        minAudioDuration =  overrideConfig.minAudioDuration ?: minAudioDuration,
        maxAudioDuration =  overrideConfig.maxAudioDuration ?: maxAudioDuration,
        maxTotalAudioDuration =  overrideConfig.maxTotalAudioDuration ?: maxTotalAudioDuration,
        maxAudioSize =  overrideConfig.maxAudioSize ?: maxAudioSize,
        maxTotalAudioSize =  overrideConfig.maxTotalAudioSize ?: maxTotalAudioSize,
        allowAudioOnly =  overrideConfig.allowAudioOnly ?: allowAudioOnly,
        audioAuditKey =  overrideConfig.audioAuditKey ?: audioAuditKey,
        isSupportDocument =  overrideConfig.isSupportDocument ?: isSupportDocument,
        isSupportWebLink =  overrideConfig.isSupportWebLink ?: isSupportWebLink,
        fileAndWebLinkMutex =  overrideConfig.fileAndWebLinkMutex ?: fileAndWebLinkMutex,
        fileTotalLimit =  overrideConfig.fileTotalLimit ?: fileTotalLimit,
        maxFileSize =  overrideConfig.maxFileSize ?: maxFileSize,
        webLinkTotalLimit =  overrideConfig.webLinkTotalLimit ?: webLinkTotalLimit,
        isSupportProduct =  overrideConfig.isSupportProduct ?: isSupportProduct,
        maxTotalReferences =  overrideConfig.maxTotalReferences ?: maxTotalReferences,
    )
}

/** Copies the audio/document settings of [config] onto this option, defaulting unset ones. */
fun ModelOption.applyConfig(config: ModelItemConfig): ModelOption {
     // A null here does not keep the option's earlier value; it becomes 0, false or "". For
     // example, an option holding maxFileSize 50 gets 0 when config.maxFileSize is null.
     return copy(
         audioTotalLimit =  config.audioTotalLimit ?: 0,
         minAudioDuration =  config.minAudioDuration ?: 0,
         maxAudioDuration =  config.maxAudioDuration ?: 0,
         maxTotalAudioDuration =  config.maxTotalAudioDuration ?: 0,
         maxAudioSize =  config.maxAudioSize ?: 0,
         maxTotalAudioSize =  config.maxTotalAudioSize ?: 0,
         allowAudioOnly =  config.allowAudioOnly ?: false,
         audioAuditKey =  config.audioAuditKey ?: "",
         isSupportDocument =  config.isSupportDocument ?: false,
         isSupportWebLink =  config.isSupportWebLink ?: false,
         fileAndWebLinkMutex =  config.fileAndWebLinkMutex ?: false,
         fileTotalLimit =  config.fileTotalLimit ?: 0,
         maxFileSize =  config.maxFileSize ?: 0,
         webLinkTotalLimit =  config.webLinkTotalLimit ?: 0,
         isSupportProduct =  config.isSupportProduct ?: false,
         maxTotalReferences =  config.maxTotalReferences ?: 0,

    )
}
