/*
 * Converts rotation indices 0 to 3 to and from 0, 90, 180 and 270 degrees; values that are not
 * listed map to 0.
 */
package cn.lorriren.utils

object OrientUtils {
    fun indexToDegrees(index: Int): Int {
        var orientationDegrees = 0
        when (index) {
            0 -> orientationDegrees = 0
            1 -> orientationDegrees = 90
            2 -> orientationDegrees = 180
            3 -> orientationDegrees = 270
        }
        return orientationDegrees
    }

    fun degreesToIndex(degrees: Int): Int {
        return when (degrees) {
            90 -> 1
            180 -> 2
            270 -> 3
            else -> 0
        }
    }

    /**
     * Turns an EXIF orientation into a rotation index. For example, EXIF 6 gives index 1, which
     * indexToDegrees turns into 90; 3 gives 2 and 8 gives 3.
     */
    fun exifToRotation(orientation: Int): Int {
        var index = 0
        if (orientation != -1) {
            index = when (orientation) {
                3 -> 2
                6 -> 1
                8 -> 3
                else -> 0
            }
        } else {
            index = 0
        }
        return index
    }
}
