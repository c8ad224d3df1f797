package com.mimenix.gallery.api.local.repo.function

import com.mimenix.gallery.api.local.repo.ILocalMediaDispatcher
import com.mimenix.gallery.api.local.repo.LocalMediaAction

/**
 * [LocalMediaAction]事件拦截
 */
interface ILocalMediaActionInterceptor {

    /** 唯一标识 */
    val name: String

    /**
     * 实现[intercept]来实现事件拦截
     *
     * @param dispatcher [ILocalMediaDispatcher]
     * @param action [LocalMediaAction]
     * @return 当返回true时拦截|当前拦截到此为止|不会向后传递拦截
     */
    fun intercept(dispatcher: ILocalMediaDispatcher, action: LocalMediaAction): Boolean
}
