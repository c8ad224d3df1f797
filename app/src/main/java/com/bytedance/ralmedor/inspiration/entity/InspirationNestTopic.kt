/*
 * Treats an item as a nest topic only when inspirationType equals "NEST_TOPIC".
 */
package com.bytedance.ralmedor.inspiration.entity

fun InspirationDetailItem.isNestTopic() =
    inspirationType == "NEST_TOPIC"
