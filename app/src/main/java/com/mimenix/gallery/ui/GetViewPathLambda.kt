/*
 * Yields the layout's current path, computed from its dataList on each invocation.
 */
package com.mimenix.gallery.ui

class GetViewPathLambda internal constructor(
    private val layout: BasePreviewLayout
) : () -> String {
    override fun invoke(): String {
        return layout.getCurrentPath(layout.dataList)
    }
}
