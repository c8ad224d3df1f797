/*
 * Pairs the textarea text value with a cursor index, both stored unchecked.
 */
package com.branevan.relaxframework

class TextareaContentEventDetail {
    var value:String

    var cursor:Int

    constructor(
            value:String,
            cursor:Int
    ){
        this.value = value
        this.cursor = cursor
    }
}
