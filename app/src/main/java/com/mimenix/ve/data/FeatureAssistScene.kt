package com.mimenix.ve.data

/**
 * Where a feature-assist entry (FeatureAssistInfo.scene) came from.
 */
enum class FeatureAssistScene {
    SMART_SEARCH
}
