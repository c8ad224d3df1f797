/*
 * Holds a selection's start and end as Ints and its direction as a string.
 */
package com.branevan.relaxframework

class InputSelectionChangeEventDetail(start: Int, end: Int, direction: String) {
    var start: Int
    var end: Int
    var direction: String
    init {
        this.start = start
        this.end = end
        this.direction = direction
    }
}
