package com.mimenix.gallery.api.local.repo.function

import com.mimenix.gallery.api.local.repo.model.LocalMediaData

/**
 * [LocalMediaData]处理接口
 */
interface MediaDataMapper {

    /**
     * 自定义[LocalMediaData]的处理，可以是转换也可以是直接处理
     * 当返回值为null时，表示无需再向下层传递
     *
     * @param data [LocalMediaData]
     * @return 返回处理后的结果[LocalMediaData]
     */
    fun map(data: LocalMediaData): LocalMediaData?

    /** mapper名称 */
    val name: String
}
