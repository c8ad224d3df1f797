package com.mimenix.ve.api

/**
 * Supplies import image settings and VENewConfig values.
 */
interface VESettings {
    // sdk settings
    fun getImportImageConfig(): ImportImageConfig

    // new config settings
    fun getNewConfig(): VENewConfig
}
