/*
 * Describes one laid-out line by start and end positions and an ellipsis count, stored as given.
 */
package com.branevan.relaxframework

class TextLineLayout {
    var ellipsisCount:Int

    var end:Int

    var start:Int

    constructor(
            ellipsisCount:Int,
            end:Int,
            start:Int
    ){
        this.ellipsisCount = ellipsisCount
        this.end = end
        this.start = start
    }
}
