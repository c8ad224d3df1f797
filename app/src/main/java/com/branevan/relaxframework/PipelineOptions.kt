/*
 * Mutable holder for a list id, a list component id and an operation id.
 */
package com.branevan.relaxframework

class PipelineOptions (
    var listId: Int,
    var listCompId: Int,
    var operationId: Long
)
