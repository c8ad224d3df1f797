/*
 * Builds a wrapper inside a new owner, child of the current owner, with strict mode taken from
 * props.level.
 */
package com.branevan.relaxframework

internal object StrictModeBuilder {
    fun build(
        props: StrictModeProps,
        create: (() -> ArrayList<RxElement>)?,
    ): RxElement {
        val owner = OwnerImpl(OwnerImpl.current, false)
        owner.strictMode = props.level
        return runInOwner(owner) {
            val wrapper = RxWrapperImpl()
            // A null create leaves the wrapper with no children.
            create?.run {
                wrapper.setChildren(this)
            }
            return@runInOwner wrapper
        } as RxElement
    }
}
