package com.mimenix.ug.common.api

/**
 * One UG module's own init settings, handed to UGSdkManager.registerComponentInitConfigs.
 */
interface UGModulesInitConfig
