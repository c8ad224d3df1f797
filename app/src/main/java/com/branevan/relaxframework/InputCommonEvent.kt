/*
 * Holds a common input event: a detail carrying a value string, plus type, timestamp and two Long
 * targets.
 */
package com.branevan.relaxframework

class InputCommonEvent(detail: InputCommonEventDetail,type:String,timestamp:Long,target:Long,currentTarget:Long){
    var detail: InputCommonEventDetail
    var type: String
    var timestamp: Long
    var target: Long
    var currentTarget: Long

    /**
     * Copies every constructor argument into its uninitialised property.
     */
    init {
        this.detail = detail
        this.type = type
        this.timestamp = timestamp
        this.target = target
        this.currentTarget = currentTarget
    }
}
