package com.mimenix.loom.expression.ast

/**
 * One step of a path: a name, the current context (`.`/`this`) or the parent (`..`).
 */
sealed class PathSegment {
    data class Identifier(val name: String) : PathSegment()

    object Current : PathSegment()

    object Parent : PathSegment()
}
