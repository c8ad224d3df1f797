/*
 * Face file provider whose getFaceCutExecutor throws IllegalAccessException on every call instead
 * of returning an executor.
 */
package cn.lorriren.sdkcv.people

import cn.lorriren.cv.domain.people.AbsFaceFileProvider
import cn.lorriren.cv.domain.people.usecase.FaceCutExecutor

class FaceFileProvider : AbsFaceFileProvider() {
    override fun getFaceCutExecutor(): FaceCutExecutor {
        throw IllegalAccessException("getFaceCutExecutor has not impl")
    }
}
