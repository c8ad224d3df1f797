/*
 * Fetches brand effect data from a remote list endpoint and turns its Rx callbacks into suspend
 * functions. fetchEffects splits an id list into batches of at most 50 and passes each batch to
 * fetchAllEffects, which resumes with the response list or null. fetchEffectsWithDownload then
 * commits one download task per fetched item to a new task manager. fetchTypeEffects pages a
 * group's resources by type and cursor through the same endpoint. Network errors and unsuccessful
 * responses become null rather than exceptions, and cancelling the caller disposes the pending
 * request.
 */
package com.mimenix.effectplatform.brand

import com.bytedance.common.utility.concurrent.SimpleThreadFactory
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.mimenix.core.net.TypedJson
import com.mimenix.effectplatform.TemplateEffect
import com.mimenix.effectplatform.brand.api.BrandApiService
import com.mimenix.effectplatform.brand.api.BrandApiServiceFactory
import com.mimenix.effectplatform.brand.api.BrandListResponseData
import com.mimenix.effectplatform.brand.download.BrandDownloadTask
import com.mimenix.effectplatform.network.EffectTaskManager
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object BrandEffectManager {
  val brandApiService: BrandApiService
    get() = callerLazy.value
  /**
   * The service is built on first access through brandApiService, so the factory runs once for
   * this object.
   */
  private val callerLazy = lazy { BrandApiServiceFactory().createBrandApiService() }

  suspend fun fetchEffects(ids: List<String>?): List<BrandEffectItem>? {
    // Null or empty input returns null, not an empty list.
    if (ids.isNullOrEmpty()) {
      return null
    }
    // Requests larger than 50 ids are fetched in batches of 50.
    val result = if (ids.size <= 50) {
      fetchAllEffects(ids)
    } else {
      val res = arrayListOf<BrandEffectItem>()
      var start = 0
      while ((ids.size - start) > 0) {
        // For example, 120 ids give the windows 0–50, 50–100 and 100–120, so subList never runs
        // past the end.
        val end = if ((ids.size - start) <= 50) ids.size else start + 50

        val sub = ids.subList(start, end)
        val list = fetchAllEffects(sub)

        start += 50
        // A failed batch is skipped, so the combined list can be shorter than ids with no error
        // signal, and this branch never returns null, even when every batch fails.
        if (list != null) {
          res.addAll(list)
        }
      }
      res
    }

    if (PerformanceManagerHelper.splashOptEnabled) {
      BLog.info("EffectTaskTag", "fetchEffects ids size: ${ids.size}, result size: ${result?.size}")
    }
    return result
  }

  suspend fun fetchAllEffects(ids: List<String>): List<BrandEffectItem>? =
    suspendCancellableCoroutine { continuation ->
      val param = mapOf("id_list" to ids)
      if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("EffectTaskTag", "fetchBrandEffects request: $param")
      }
      // Both the subscription and its callbacks run on the io scheduler, so the continuation
      // resumes off the caller's thread.
      val disposable = brandApiService.getBrandResourceList(TypedJson.string(param))
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe({ response ->
          if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("EffectTaskTag", "fetchBrandEffects response: $response")
          }
          val list = response?.data?.list
          // A response counts only when it is non-null, success() is true and it carries a list;
          // every other case resumes with null.
          if (response != null && response.success() && list != null) {
            continuation.resume(list)
          } else {
            continuation.resume(null)
          }
        }, { throwable ->
          if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("EffectTaskTag", "fetchBrandEffects error: $throwable")
          }
          continuation.resume(null)
        })
      // Cancelling the coroutine disposes the request so its callbacks no longer try to resume it.
      continuation.invokeOnCancellation {
        if (!disposable.isDisposed) {
          disposable.dispose()
        }
      }
    }

  suspend fun fetchEffectsWithDownload(ids: List<String>, effectId: String): List<TemplateEffect> {
    val downloadEffects = arrayListOf<TemplateEffect>()
    // If nothing is fetched, the result is an empty list.
    val effectItems = fetchEffects(ids) ?: return downloadEffects

    // Each call builds a new cached thread pool. Items are committed one at a time in list order,
    // and items whose commit returns null are left out.
    val taskManager = EffectTaskManager(
      PThreadExecutorsUtils.newCachedThreadPool(
        SimpleThreadFactory(
          "EffectTaskThread",
          true
        )
      )
    )

    for (item in effectItems) {
      val task = BrandDownloadTask(item, effectId)
      val effect = taskManager.commit(task)
      if (effect != null) {
        downloadEffects.add(effect)
      }
    }
    return downloadEffects
  }

  suspend fun fetchTypeEffects(
    groupId: String,
    resourceType: BrandResourceType,
    cursor: String,
    count: Int
  ): BrandListResponseData? {
    // Wraps the single type in a one-element list for the list overload.
    return fetchTypeEffects(
      groupId,
      listOf(resourceType),
      cursor,
      count
    )
  }

  suspend fun fetchTypeEffects(
    groupId: String,
    resourceTypeList: List<BrandResourceType>,
    cursor: String,
    count: Int
  ): BrandListResponseData? {
    return suspendCancellableCoroutine { continuation ->
      val map: MutableMap<String, Any> = mutableMapOf<String, Any>()
      map["group_id"] = groupId
      // A cursor that is not an integer, such as "abc", falls back to 0, which requests from the
      // start.
      val curCursor = try {
        cursor.toInt()
      } catch (e: Exception) {
        0
      }
      map["cursor"] = curCursor
      map["count"] = count
      // The request carries each type's id, not the type itself.
      map["resource_type_list"] = resourceTypeList.map { it.id }

      if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("EffectTaskTag", "fetchTypeEffects request: $map")
      }
      val disposable = brandApiService.getBrandResourceList(TypedJson.string(map))
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe({ response ->
          if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("EffectTaskTag", "fetchTypeEffects response: $response")
          }
          // Unlike fetchAllEffects, this returns the whole data object, not only its list.
          val list = response?.data
          if (response != null && response.success() && list != null) {
            continuation.resume(list)
          } else {
            continuation.resume(null)
          }
        }, { throwable ->
          if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("EffectTaskTag", "fetchTypeEffects error: $throwable")
          }
          continuation.resume(null)
        })

      continuation.invokeOnCancellation {
        if (!disposable.isDisposed) {
          disposable.dispose()
        }
      }
    }
  }
}
