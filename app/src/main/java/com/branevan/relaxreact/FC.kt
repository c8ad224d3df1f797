/*
 * Wraps a typed render function and optional props comparator into a ComponentNonGenericStore,
 * casting untyped props back to P; without a comparator it passes null.
 */
package com.branevan.relaxreact

class FC<P>(
    render: (P) -> VNode,
    arePropsEqual: ((P, P) -> Boolean)? = null,
) {
    val store: ComponentNonGenericStore = ComponentNonGenericStore(
        {
            @Suppress("UNCHECKED_CAST")
            render(it as P)
        },
        if (arePropsEqual != null) {
            { props0, props1 ->
                @Suppress("UNCHECKED_CAST")
                arePropsEqual(props0 as P, props1 as P)
            }
        } else {
            null
        },
    )
}
