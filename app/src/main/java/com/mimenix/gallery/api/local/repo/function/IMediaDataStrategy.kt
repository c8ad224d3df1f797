package com.mimenix.gallery.api.local.repo.function

import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.model.LocalMediaData.Type
import com.mimenix.gallery.api.local.repo.param.QueryParam

/**
 * 获取媒体数据的策略，包含了查询参数等
 */
interface IMediaDataStrategy {

    /** 数据类型 */
    val types: Array<@JvmSuppressWildcards Type>

    /** 策略名称 */
    val strategyName: String

    /** 排序方式。当为null时，则使用Adapter的排序  */
    val comparator: Comparator<LocalMediaData>

    /** contentResolver查询参数 */
    val queryParams: Map<Type, QueryParam>

    /** 专用ContentProvider查询参数 */
    val alternateQueryParams: Map<Type, QueryParam>

    /** 数据构造 */
    val dataMakers: Map<Type, MediaDataMaker>

    /** 数据加工mapper */
    val dataMapper: MediaDataMapper?

    /** 数据过滤filter */
    val dataFilter: MediaDataFilter?
}
