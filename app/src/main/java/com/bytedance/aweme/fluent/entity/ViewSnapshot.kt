/*
 * Ties a FluentCostComponent to a tag and a concurrent map from string keys to Mummy cost records.
 */
package com.bytedance.aweme.fluent.entity

import com.bytedance.aweme.fluent.view.FluentCostComponent
import java.util.concurrent.ConcurrentHashMap

class ViewSnapshot(val fluentCostComponent: FluentCostComponent) {
    private var index = -1

    var tag: String = ""

    val costs = ConcurrentHashMap<String, Mummy>()
}
