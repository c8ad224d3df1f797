/*
 * Holds a load status that starts at LOAD_START; the setter returns this so calls can be chained.
 */
package com.bytedance.salamander.anniex

internal open class AnnieXBaseModel {
    var loadStatus: AnnieXLoadStatus =  AnnieXLoadStatus.LOAD_START; private set;

    open fun setLoadStatus(loadStatus: AnnieXLoadStatus) : AnnieXBaseModel {
        this.loadStatus = loadStatus
        return this
    }
}
