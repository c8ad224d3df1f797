package com.mimenix.ve.data

/**
 * What a feature-assist entry (FeatureAssistInfo.type) applies.
 */
enum class FeatureAssistType {
    MATERIAL
}
