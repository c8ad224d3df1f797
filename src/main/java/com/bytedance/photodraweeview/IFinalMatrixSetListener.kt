/*
 * Callback that receives a Matrix together with the SetType describing how it was set.
 */
package com.bytedance.photodraweeview

import android.graphics.Matrix

interface IFinalMatrixSetListener {

    fun onMatrixSet(matrix: Matrix, setType: SetType)
}
