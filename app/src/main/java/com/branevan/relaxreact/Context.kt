package com.branevan.relaxreact

class Context<T>(defaultValue: T) {
    /**
     * Each context takes the next id from a global counter; these ids key the provider maps.
     */
    val id: Int = contextIdCounter++

    /** Default value */
    val value: T = defaultValue

    /** Provides its value to descendants and renders its children */
    private val provider = createComponent<ContextProviderProps<T>> {
        useProvider(this, it.value)
        // With no children, renders wrapperSnapshot with no children instead.
        return@createComponent (it.children?.let { children ->
            toVNode(children)
        }) ?: snapshotVNodeWithChildren(getWrapperSnapshot(), null, null)
    }

    private val consumer = createComponent<ContextConsumerProps<T>> {
        val value: T = useContext(this) as T
        it.children(value)
    }
}
