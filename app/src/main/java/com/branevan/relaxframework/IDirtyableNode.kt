/*
 * Lets a node be flagged dirty through a single markDirty call.
 */
package com.branevan.relaxframework

interface IDirtyableNode {
    fun markDirty()
}
