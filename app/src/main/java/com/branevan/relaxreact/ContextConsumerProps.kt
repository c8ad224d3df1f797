/*
 * Props whose children function builds a VNode from a value; reading it before assignment throws.
 */
package com.branevan.relaxreact

class ContextConsumerProps<T> {
    lateinit var children: (value: T) -> VNode
}
