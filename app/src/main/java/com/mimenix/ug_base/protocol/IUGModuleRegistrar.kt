package com.mimenix.ug_base.protocol

/**
 * One per UG module: registers the module's components with the UG SDK.
 */
interface IUGModuleRegistrar {
    fun register()
}
