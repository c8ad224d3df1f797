/*
 * Describes a timing curve by type and optional numeric params; create() returns a Linear one with
 * null params.
 */
package com.branevan.relaxframework

open class TimingFunction{
    companion object{
        fun create():TimingFunction{
            return TimingFunction(
                TimingFunctionTypeEnum.Linear
            )
        }
    }
    lateinit var type: TimingFunctionTypeEnum
    val params: ArrayList<Double>?

    constructor(type: TimingFunctionTypeEnum, params: ArrayList<Double>? = null){
        this.type = type
        this.params = params
    }
}
