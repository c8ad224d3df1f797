/*
 * Supplies VE settings where each getter returns a default-constructed config that is created once
 * per VESettingsImpl.
 */
package com.ralmedor.host.settings

import com.mimenix.ve.api.ImportImageConfig
import com.mimenix.ve.api.VENewConfig
import com.mimenix.ve.api.VESettings

class VESettingsImpl() : VESettings {
    override fun getNewConfig(): VENewConfig = veNewConfig
    override fun getImportImageConfig(): ImportImageConfig = importImageConfigField

    /**
     * These initializers run during construction, before any getter can be called, so the getters
     * never return null.
     */
    private val veNewConfig: VENewConfig = VENewConfig()
    private val importImageConfigField: ImportImageConfig = ImportImageConfig()
}
