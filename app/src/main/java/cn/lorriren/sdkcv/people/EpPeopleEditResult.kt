/*
 * Exposes a domain Result's message and ok flag without exposing Result.
 */
package cn.lorriren.sdkcv.people

import cn.lorriren.utils.entity.Result

data class EpPeopleEditResult(
    private val result: Result
) {
    val msg: String
        get() = result.msg

    val isOk: Boolean
        get() = result.isOk
}
