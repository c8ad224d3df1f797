/*
 * Supplies a fixed maximum render index of 5000 through maxIndex.
 */
package com.alvalix.ve.utils

object RenderIndexHelper {

    public fun maxIndex(): Int {
        return 5000
    }
}
