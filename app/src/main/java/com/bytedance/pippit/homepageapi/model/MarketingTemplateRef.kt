/*
 * Immutable template reference holding four required string ids plus a display name, none
 * nullable.
 */
package com.bytedance.pippit.homepageapi.model

data class MarketingTemplateRef(
    val creativeId: String,
    val groupId: String,
    val inspirationId: String,
    val templateId: String,
    val displayName: String,
)
