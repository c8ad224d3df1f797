/*
 * Wraps a render function from props to VNode in an FC.
 */
package com.branevan.relaxreact

fun <P> createComponent(render: (props: P) -> VNode): FC<P> {
    return FC(render)
}
