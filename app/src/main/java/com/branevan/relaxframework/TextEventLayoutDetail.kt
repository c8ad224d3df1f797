/*
 * Holds a line count next to the per-line layouts; nothing checks that the count matches the list
 * size.
 */
package com.branevan.relaxframework

import java.util.ArrayList

class TextEventLayoutDetail {
    var lineCount:Int

    var lines:ArrayList<TextLineLayout>

    constructor(
            lineCount:Int,
            lines:ArrayList<TextLineLayout>
    ){
        this.lineCount = lineCount
        this.lines = lines
    }
}
