/*
 * A filter parameter with a fixed filter name and an intensity starting at 1.0.
 */
package com.alvalix.ve.param

import com.ss.android.vesdk.filterparam.VEAmazingFilterParam

class GlobalColorFilterParam : VEAmazingFilterParam() {
    private val filterName = "global_color_filter"
    private var intensity = 1.0f
}
