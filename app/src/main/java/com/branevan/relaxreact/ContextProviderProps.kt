/*
 * Immutable props pairing a provider value with optional children.
 */
package com.branevan.relaxreact

class ContextProviderProps<T>(
    val value: T,
    val children: VNodeChild?
)
