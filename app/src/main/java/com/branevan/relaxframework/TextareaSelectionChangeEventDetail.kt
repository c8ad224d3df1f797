/*
 * Stores a selection's start, end and direction as given; nothing requires start to be at most
 * end.
 */
package com.branevan.relaxframework

class TextareaSelectionChangeEventDetail {
    var start:Int

    var end:Int

    var direction:String

    constructor(
            start:Int,
            end:Int,
            direction:String
    ){
        this.start = start
        this.end = end
        this.direction = direction
    }
}
