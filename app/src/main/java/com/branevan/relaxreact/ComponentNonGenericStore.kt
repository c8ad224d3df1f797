/*
 * Pairs a type-erased render function with an optional props-equality check.
 */
package com.branevan.relaxreact

class ComponentNonGenericStore (
    var render: (props: Any?) -> VNode,
    val arePropsEqual: ((prevProps: Any?, nextProps: Any?) -> Boolean)?
)
