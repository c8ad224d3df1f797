/*
 * Parameters for scrolling a list to a position, smoothly or not.
 */
package com.branevan.relaxframework

class ListWrapperScrollPosParam(
    var smooth: Boolean,
    var position: Int,
    var offset: Double,
    var align: String,
    var id: String
) {}
