/*
 * Wraps receiver and argument so lookups try the receiver first.
 */
package com.mimenix.loom.engine.component

fun IComponentFinder.combine(finder: IComponentFinder): IComponentFinder {
    return CombineComponentFinder(this, finder)
}
