/*
 * Carries a case id together with the raw type and schema of a route.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

data class DramaCaseLynxRoute(
    val caseId: String,
    val rawType: String,
    val schema: String
)
