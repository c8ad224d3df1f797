package com.mimenix.gallery.brand

import androidx.lifecycle.MutableLiveData
import com.mimenix.core.utils.MultiListState
import com.mimenix.effectplatform.brand.BrandEffectManager
import com.mimenix.effectplatform.brand.BrandResourceType

/**
 * Pages brand kit materials per group: videos and pictures of a brand group, and the mixed
 * materials of an enterprise. Each page's state is posted under its group (or enterprise) id.
 */
class BrandVideoEffectRepository {

    enum class Result {
        LOADING,
        SUCCEED,
        FAILED
    }

    @JvmField
    val brandEffectStates = MultiListState<String, PageBrandEffectListState>()
    @JvmField
    val brandMixEffectStates = MultiListState<String, PageBrandEffectListState>()
    @JvmField
    val brandEffectListLiveData = MutableLiveData<PageBrandEffectListState>()

    fun getBrandEffectStates(): MultiListState<String, PageBrandEffectListState> = brandEffectStates

    fun getBrandMixEffectStates(): MultiListState<String, PageBrandEffectListState> = brandMixEffectStates

    fun getBrandEffectListLiveData(): MutableLiveData<PageBrandEffectListState> = brandEffectListLiveData

    suspend fun fetchVideos(groupId: String, count: Int, isRefresh: Boolean) {
        fetch(brandEffectStates, groupId, listOf(BrandResourceType.Video), count, isRefresh)
    }

    suspend fun fetchBrandPicMaterials(groupId: String, count: Int, loadMore: Boolean) {
        fetch(brandEffectStates, groupId, listOf(BrandResourceType.Logo), count, !loadMore)
    }

    suspend fun fetchEnterpriseBrandMaterials(enterpriseId: String, count: Int, loadMore: Boolean) {
        fetch(
            brandMixEffectStates,
            enterpriseId,
            listOf(BrandResourceType.Video, BrandResourceType.Logo),
            count,
            !loadMore
        )
    }

    private suspend fun fetch(
        states: MultiListState<String, PageBrandEffectListState>,
        groupId: String,
        types: List<BrandResourceType>,
        count: Int,
        isRefresh: Boolean
    ) {
        val last = states.getValueFor(groupId) ?: PageBrandEffectListState(groupId)
        // A page that has reached its end is not asked for more.
        if (!isRefresh && !last.hasMore) {
            return
        }
        val cursor = if (isRefresh) "" else last.cursor
        post(states, last.copy(isLoadMore = !isRefresh, result = Result.LOADING))
        val data = BrandEffectManager.fetchTypeEffects(groupId, types, cursor, count)
        if (data == null) {
            post(states, last.copy(isLoadMore = !isRefresh, result = Result.FAILED))
            return
        }
        val effects = if (isRefresh) data.list else last.effects + data.list
        post(
            states,
            PageBrandEffectListState(
                groupId = groupId,
                hasMore = data.hasMore,
                isLoadMore = !isRefresh,
                cursor = data.cursor.toString(),
                result = Result.SUCCEED,
                effects = effects
            )
        )
    }

    private fun post(states: MultiListState<String, PageBrandEffectListState>, state: PageBrandEffectListState) {
        states.postValueFor(state.groupId, state)
        brandEffectListLiveData.postValue(state)
    }
}
