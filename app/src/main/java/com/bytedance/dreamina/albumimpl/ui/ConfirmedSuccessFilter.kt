/*
 * Stateless singleton predicate: any status other than SUCCESS yields false.
 */
package com.bytedance.dreamina.albumimpl.ui

import com.mimenix.media.PPMediaPickerResult

/** 判断选择结果是否为成功状态。 */
object ConfirmedSuccessFilter : (PPMediaPickerResult) -> Boolean {
override fun invoke(result: PPMediaPickerResult)= result.status == PPMediaPickerResult.Status.SUCCESS

}
