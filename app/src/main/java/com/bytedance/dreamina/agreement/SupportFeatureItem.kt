/*
 * Pairs a feature key with a client type and the minimum client version for it.
 */
package com.bytedance.dreamina.agreement

class SupportFeatureItem(
    val featureKey: String,
    val clientSupportType: String,
    val clientSupportVersion: String
)
