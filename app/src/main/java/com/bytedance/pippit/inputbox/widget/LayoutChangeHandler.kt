/*
 * A five-argument callback taking four pixel heights and a compact-mode flag; invoking it ignores
 * every argument.
 */
package com.bytedance.pippit.inputbox.widget

private object LayoutChangeHandler : Function5<Int, Int, Int, Int, Boolean, Unit> {
    override fun invoke(
        visibleHeightPx: Int,
        inputAreaHeightPx: Int,
        serviceAreaHeightPx: Int,
        taskDrawerHeightPx: Int,
        isCompactMode: Boolean,
    ) {
    }
}
