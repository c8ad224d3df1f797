/*
 * It has the same fields as VideoAdjustFilterParam: an adjustment name and a value starting at 1.
 */
package com.alvalix.ve.param

import com.ss.android.vesdk.filterparam.VEAmazingFilterParam

class VideoGlobalAdjustParam : VEAmazingFilterParam() {
    private var adjustName: String = ""
    private var adjustValue = 1f

    companion object
}
