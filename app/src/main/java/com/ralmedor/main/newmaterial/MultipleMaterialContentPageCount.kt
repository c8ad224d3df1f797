/*
 * Always returns Int.MAX_VALUE, the largest count an Int can hold.
 */
package com.ralmedor.main.newmaterial

internal object MultipleMaterialContentPageCount : () -> Int{
    override fun invoke(): Int {
        return Int.MAX_VALUE
    }
}
