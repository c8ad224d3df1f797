package com.bytedance.salamander.anniex

/**
 * The hybrid monitor's settings config that each SLMonitorSetupConfig makes for itself.
 */
class SLHybridSettingsConfig
