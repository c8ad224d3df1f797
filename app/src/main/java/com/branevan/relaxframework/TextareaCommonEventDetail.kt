/*
 * Holds the text value reported by a common textarea event.
 */
package com.branevan.relaxframework

class TextareaCommonEventDetail {
    var value:String

    constructor(
            value:String
    ){
        this.value = value
    }
}
