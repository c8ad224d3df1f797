/*
 * Pairs a parameter model class with a result model class, with value equality over both classes.
 */
package com.bytedance.sdk.xbridge.cn

class MethodModelBean(val paramMode: Class<*>, val resultModel: Class<*>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MethodModelBean) return false
        return this.paramMode == other.paramMode && this.resultModel == other.resultModel
    }

    override fun hashCode(): Int {
        // Matches equals, so equal pairs always share a hash; order counts, so swapping the two
        // classes usually changes it.
        return 31 * paramMode.hashCode() + resultModel.hashCode()
    }

    override fun toString(): String {
        return "MethodModelBean(paramMode=$paramMode, resultModel=$resultModel)"
    }

}
