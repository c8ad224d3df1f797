/*
 * Fetches digital human filter settings and filtered, paged digital human lists from
 * DigitalHumanService, and turns the API models into FilterCategory and FilterOption values.
 * getFilterConfig maps each top-level FilterConfig to a category through toFilterCategory, which
 * maps its sub configs to options through toFilterOption, and stores the list in filterCategories.
 * getFilteredDigitalHumans builds a tag query from the chosen filters and maps the aspect ratio to
 * a code. It returns the page data with its paging state. Both calls run on Dispatchers.IO and
 * report failure as a Result holding a FilterException.
 */
package com.ralmedor.edit.digitalman.repository

import com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin.DigitalHumanFilterConfigRequest
import com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin.FilterConfig
import com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin.RecommendDigitalHumanByTagRequest
import com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin.RecommendDigitalHumanByTagResponseData
import com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin.rpc.DigitalHumanService
import com.bytedance.dreamina.bean.network.request
import com.ralmedor.edit.digitalman.data.FilterCategory
import com.ralmedor.edit.digitalman.data.FilterOption
import com.ralmedor.edit.effect.EditorEffectServices
import com.mimenix.core.ext.toInt
import com.mimenix.core.ext.toJson7
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 数字人筛选功能的数据仓库
 *
 * 负责处理数字人筛选相关的数据获取、缓存和转换逻辑
 * 提供从API获取筛选配置和筛选结果的功能
 */
class DigitalHumanFilterRepository {

    companion object {}

    /**
     * 缓存的筛选分类列表
     */
    private var filterCategories: List<FilterCategory> = emptyList()

    /**
     * 清除所有缓存数据
     */
    fun clearCache() {
        log("Clearing all caches")
        // getFilterConfig fills the categories again only on a successful response.
        filterCategories = emptyList()
    }

    /**
     * 将API返回的筛选配置转换为应用内部的筛选选项模型
     *
     * @param config API返回的原始筛选配置
     * @return 转换后的FilterOption对象
     */
    private fun toFilterOption(config: FilterConfig): FilterOption {
        // A null value or label becomes an empty string, every option starts unselected, and
        // subConfigCount is 0 when the sub config list is null.
        return FilterOption(
            value = config.configValue ?: "",
            label = config.configFallbackStarlingValue ?: "",
            isSelected = false,
            subConfigCount = config.subConfigList?.size ?: 0
        )
    }

    /**
     * 记录日志信息
     *
     * @param msg 日志消息内容
     */
    fun log(msg: String) {
        BLog.debug("DigitalHumanFilterRepository", msg)
    }

    /**
     * 将API返回的筛选配置转换为应用内部的筛选分类模型
     *
     * @param config API返回的原始筛选配置
     * @return 转换后的FilterCategory对象
     */
    fun toFilterCategory(config: FilterConfig): FilterCategory {
        // options keeps every sub config, and hasMoreOptions only flags a list of more than three,
        // e.g. four sub configs give true and three give false.
        return FilterCategory(
            title = config.configValue ?: "",
            label = config.configFallbackStarlingValue ?: "",
            options = config.subConfigList?.map { toFilterOption(it) } ?: emptyList(),
            hasMoreOptions = (config.subConfigList?.size ?: 0) > 3
        )
    }

    /**
     * 获取筛选配置，包括分类和选项
     *
     * @return 成功时返回筛选分类列表，失败时返回包含异常的Result对象
     */
    suspend fun getFilterConfig(): Result<List<FilterCategory>> {
        return withContext(Dispatchers.IO) {

            log("Get filter config from API")

            // 从API获取筛选配置
            val digitalHumanFilterConfigResponseData =
                DigitalHumanService
                    .filterConfigContract
                    .request(DigitalHumanFilterConfigRequest())
                    .getOrNull()
            // getOrNull turns a request failure into null, so it lands here with a null code and
            // message, like a ret other than the string "0" or missing data.
            if (digitalHumanFilterConfigResponseData != null && digitalHumanFilterConfigResponseData.ret == "0" && digitalHumanFilterConfigResponseData.data != null) {
                // A null filterConfigList still counts as success and gives an empty list, which
                // also replaces the cached categories.
                val data = digitalHumanFilterConfigResponseData.data
                // 转换API返回的数据为UI模型
                val result = data?.filterConfigList?.map { toFilterCategory(it) } ?: emptyList()
                // 更新缓存
                filterCategories = result
                log("on filter config: $result")

                Result.success(result)
            } else {
                BLog.e("DigitalHumanFilterRepository", "Failed to get filter config: ${digitalHumanFilterConfigResponseData?.errmsg}")
                Result.failure(
                    FilterException.ApiException(
                        digitalHumanFilterConfigResponseData?.ret?.toInt(),
                        digitalHumanFilterConfigResponseData?.errmsg
                    )
                )
            }
        }
    }

    /**
     * 获取应用筛选条件后的数字人列表
     *
     * @param filters 应用的筛选条件
     * @param nextCursor 分页游标
     * @param pageSize 每页数量
     * @param ratio 宽高比，用于筛选特定比例的数字人
     * @return 成功时返回三元组(数字人响应数据, 是否有更多数据, 下一页游标)，失败时返回包含异常的Result对象
     */
    suspend fun getFilteredDigitalHumans(
        filters: Map<String, List<String>>,
        nextCursor: Long,
        pageSize: Long,
        ratio: Float
    ): Result<Triple<RecommendDigitalHumanByTagResponseData?, Boolean, Long?>> {
        return withContext(Dispatchers.IO) {
            // runCatching catches anything thrown inside, including a request failure rethrown by
            // getOrThrow, and getOrElse maps it through FilterException.toFilterException. An
            // API-level failure below is returned as a value, not thrown.
            runCatching {
                // 构建查询条件
                val query = if (filters.isNotEmpty()) {
                    val musts = mutableListOf<EditorEffectServices.Condition>()
                    // Keys with an empty tag list are dropped, and each remaining key becomes one
                    // "must" condition on "tag" with values prefixed by the key. For example,
                    // {"style": ["a","b"], "age": []} gives one condition with "style/a" and
                    // "style/b". If every list is empty, the query is an "and" root with no
                    // conditions, not "{}".
                    filters
                        .filterValues { it.isNotEmpty() }
                        .forEach { (key, tags) ->
                            val condition = EditorEffectServices.Condition(
                                "must",
                                "tag",
                                tags.map { "$key/$it" }
                            )
                            musts.add(condition)
                        }
                    val queryRoot = EditorEffectServices.QueryRoot("and", musts)

                    queryRoot.toJson7()
                } else {
                    "{}"
                }

                log("[Get DigitalHumans] filtered digital humans from API, filter: $query")

                // 根据宽高比转换为特定的比例代码
                val ratioInt = when (ratio) {
                    // Ratios are matched by exact float equality, so any other value, e.g. 1.5f,
                    // falls to the default code 3, the same as 9f / 16f.
                    16f / 9f -> 2
                    4f / 3f -> 4
                    3f / 4f -> 5
                    9f / 16f -> 3
                    1f -> 6
                    else -> 3
                }

                log("[Get DigitalHumans] filtered digital humans from API, ratio: $ratio, $ratioInt")

                // 调用API获取筛选后的数字人列表
                val resp = DigitalHumanService.recommendByTagContract.request(
                    RecommendDigitalHumanByTagRequest(
                        dSLFilterQueryDSLFilter = query,
                        count = pageSize,
                        cursor = nextCursor,
                        ratioList = listOf(ratioInt)
                    )
                ).getOrThrow()

                val data = resp.data

                // A missing hasMore reads as false and a missing nextCursor as 0L, so on success
                // the returned cursor is never null even though the type allows it.
                if (resp.ret == "0" && data != null) {
                    val more = data.hasMore ?: false
                    val next = data.nextCursor ?: 0L
                    log("[Get DigitalHumans]<${resp.logID}> on query result(more: $more, next: $next): $data")
                    Result.success(Triple(data, more, next))
                } else {
                    BLog.e("DigitalHumanFilterRepository", "Failed to get filtered digital humans[${resp.logID}]: ${resp.errmsg}")
                    Result.failure(FilterException.ApiException(resp.ret?.toInt(), resp.errmsg))
                }
            }.getOrElse { throwable ->
                BLog.logThrowableWithMessage("DigitalHumanFilterRepository", "Error getting filtered digital humans", throwable)
                Result.failure(FilterException.toFilterException(throwable))
            }
        }
    }
}
