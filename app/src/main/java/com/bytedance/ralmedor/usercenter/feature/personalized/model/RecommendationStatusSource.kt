package com.bytedance.ralmedor.usercenter.feature.personalized.model

/**
 * Where a personalized-recommendation switch value came from: the server by user id, the server by device id, or the device's own store.
 */
enum class RecommendationStatusSource {
    REMOTE_UID,
    REMOTE_DID,
    LOCAL_DID
}
