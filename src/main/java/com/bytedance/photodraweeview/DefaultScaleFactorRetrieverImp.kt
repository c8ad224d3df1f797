/*
 * Toggles the zoom between the controller's limits: below the midpoint of min and max it returns
 * max, otherwise min; with limits 1 and 3, 1.5 gives 3 and 2.5 gives 1.
 */
package com.bytedance.photodraweeview

class DefaultScaleFactorRetrieverImp(
    private val zoomableController: ZoomableControllerImp
) : ScaleFactorRetriever {

    override fun computeScaleFactor(currentFactor: Float): Float {
        val min = zoomableController.getMinScaleFactor()
        val max = zoomableController.getMaxScaleFactor()
        return if (currentFactor < (min + max) / 2F) {
            max
        } else {
            min
        }
    }
}
