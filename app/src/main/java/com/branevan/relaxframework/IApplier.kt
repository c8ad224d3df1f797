/*
 * Contract for something identified by a tag that accepts RxModifier values.
 */
package com.branevan.relaxframework

interface IApplier {
    fun getTag(): String
    fun applyModifier(modifier: RxModifier)
}
