/*
 * Immutable holder wrapping a single Long handle value.
 */
package com.branevan.relaxreact

class ElementNode(handle: Long) {
    val handle: Long = handle
}
