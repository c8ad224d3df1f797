/*
 * Builds a wrapper element whose children are created while a new LazyScope is installed as the
 * current scope, so code run inside create sees that scope.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.AnimationFrameProxy

internal object LazyReactivityBuilder {

    fun build(
        props: LazyReactivityProps,
        create: (() -> ArrayList<RxElement>)?,
    ): RxElement {
        var wrapper = createWrapperFactory.invoke() as RxWrapperImpl

        // With no create function, an empty wrapper is returned and no frame callback is
        // requested.
        if (create == null) {
            return wrapper
        }

        val scope = LazyScope()
        // flush the scope from a frame callback; the request is cancelled on cleanup
        val frameId = AnimationFrameProxy.requestFrameCommitCallback { scope.flush() }
        onCleanup {
            AnimationFrameProxy.cancelAnimationFrame(frameId)
        }
        // The outer scope is saved and put back after create, so nested builders each keep their
        // own scope.
        val prevScope = LazyScope.current
        LazyScope.current = scope
        val children = create()
        LazyScope.current = prevScope
        wrapper.appendChildren(children)

        return wrapper
    }

}
