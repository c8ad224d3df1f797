/*
 * Move detail giving whether a drag is in progress and the offset percent.
 */
package com.branevan.relaxframework

class RefreshViewEventMoveDetail constructor(
    var isDragging: Boolean, var offsetPercent: Double) {
}
