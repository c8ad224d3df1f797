package com.tordetix.settings

/**
 * The schemas of the tool pages the export screen opens after an export; empty until the settings
 * deliver them.
 */
data class PageSchemas(
    val talkingPhoto: LynxSchemaEntry = LynxSchemaEntry(),
    val toolsHome: LynxSchemaEntry = LynxSchemaEntry()
)
