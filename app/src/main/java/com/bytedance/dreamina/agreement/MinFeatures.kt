package com.bytedance.dreamina.agreement

/**
 * Feature keys that SupportFeatures hands to a client from its minimum version on.
 */
object MinFeatures {
    const val CommonFirstFeature = "CommonFirstFeature"
    const val SendLayerInfoToWeb = "SendLayerInfoToWeb"
    const val UndoAction = "UndoAction"
    const val CheckActionState = "CheckActionState"
    const val MobileFeedback = "MobileFeedback"
    const val GetCosInfoMobile = "GetCosInfoMobile"
}
