/*
 * Declares the names and cost component each Fluent view exposes to tracking and to its parent.
 */
package com.bytedance.aweme.fluent.view

interface IFluentView {
    var parentName: String
    val viewName: String
    val mFluentCostComponent: FluentCostComponent?
}
