/*
 * Gathers the editor API's endpoint descriptions in one singleton so callers share a single
 * definition per endpoint. Each Contract is built from a path under /api/biz/v1/editor, the method
 * string and the request and response classes for that endpoint. The object holds no other state,
 * and its values are all vals, so none of the references can be reassigned. Adding an endpoint
 * means adding one more property built the same way, with its path, method and both classes kept
 * consistent.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.CreateGenerateVideosRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.CreateGenerateVideosResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.CreateTtsAvatarTaskRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.CreateTtsAvatarTaskResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPackageInfoRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPackageInfoResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPlatformMaterialDetailRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPlatformMaterialDetailResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetT2vTaskCountRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetT2vTaskCountResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.ListPlatformCategoryRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.ListPlatformCategoryResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.ListPlatformMaterialRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.ListPlatformMaterialResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryGenerateVideosRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryGenerateVideosResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryTtsAvatarTaskRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryTtsAvatarTaskResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.SearchPlatformMaterialRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.SearchPlatformMaterialResponse

/**
 * As a Kotlin object there is one shared instance, and its properties are initialized once, on
 * first access, in declaration order.
 */
object EditorService {

  /**
   * The two type arguments repeat the two classes passed after the method, so a change to either
   * side must be made on both.
   */
  private val createGenerateVideosContract: Contract<CreateGenerateVideosRequest, CreateGenerateVideosResponse> =
      Contract("/api/biz/v1/editor/create_generate_videos",
          "POST", CreateGenerateVideosRequest::class, CreateGenerateVideosResponse::class)

  /**
   * Uses exactly the same request and response classes as the contract above; only the path
   * differs, ending in _deduct.
   */
  val createGenerateVideosDeductContract: Contract<CreateGenerateVideosRequest, CreateGenerateVideosResponse> =
      Contract("/api/biz/v1/editor/create_generate_videos_deduct",
          "POST", CreateGenerateVideosRequest::class, CreateGenerateVideosResponse::class)

  /**
   * Property, path and class names follow one scheme: the snake_case path segment becomes the
   * camelCase property and the request/response class prefix, the _deduct contract above being the
   * one exception for its classes.
   */
  val createTtsAvatarTaskContract: Contract<CreateTtsAvatarTaskRequest, CreateTtsAvatarTaskResponse> =
      Contract("/api/biz/v1/editor/create_tts_avatar_task",
          "POST", CreateTtsAvatarTaskRequest::class, CreateTtsAvatarTaskResponse::class)

  /**
   * Declared with POST, as all eleven contracts in this object are, whatever the endpoint's name
   * suggests.
   */
  val getPackageInfoContract: Contract<GetPackageInfoRequest, GetPackageInfoResponse> =
      Contract("/api/biz/v1/editor/get_package_info",
          "POST", GetPackageInfoRequest::class, GetPackageInfoResponse::class)

  /**
   * Takes its own request and response classes, separate from the list and search contracts below.
   */
  val getPlatformMaterialDetailContract: Contract<GetPlatformMaterialDetailRequest, GetPlatformMaterialDetailResponse> =
      Contract("/api/biz/v1/editor/get_platform_material_detail",
          "POST", GetPlatformMaterialDetailRequest::class, GetPlatformMaterialDetailResponse::class)

  /**
   * Private, so only code inside this object can reach it.
   */
  private val getT2vTaskCountContract: Contract<GetT2vTaskCountRequest, GetT2vTaskCountResponse> =
      Contract("/api/biz/v1/editor/get_t2v_task_count",
          "POST", GetT2vTaskCountRequest::class, GetT2vTaskCountResponse::class)

  /**
   * Categories and materials are separate endpoints, each with its own request and response
   * classes.
   */
  val listPlatformCategoryContract: Contract<ListPlatformCategoryRequest, ListPlatformCategoryResponse> =
      Contract("/api/biz/v1/editor/list_platform_category",
          "POST", ListPlatformCategoryRequest::class, ListPlatformCategoryResponse::class)

  /**
   * Listing and searching materials use different classes, so their fields can differ.
   */
  val listPlatformMaterialContract: Contract<ListPlatformMaterialRequest, ListPlatformMaterialResponse> =
      Contract("/api/biz/v1/editor/list_platform_material",
          "POST", ListPlatformMaterialRequest::class, ListPlatformMaterialResponse::class)

  /**
   * The query request is its own class, distinct from CreateGenerateVideosRequest used by both
   * create contracts.
   */
  val queryGenerateVideosContract: Contract<QueryGenerateVideosRequest, QueryGenerateVideosResponse> =
      Contract("/api/biz/v1/editor/query_generate_videos",
          "POST", QueryGenerateVideosRequest::class, QueryGenerateVideosResponse::class)

  /**
   * Like the video query above, this takes QueryTtsAvatarTaskRequest rather than the create
   * request.
   */
  val queryTtsAvatarTaskContract: Contract<QueryTtsAvatarTaskRequest, QueryTtsAvatarTaskResponse> =
      Contract("/api/biz/v1/editor/query_tts_avatar_task",
          "POST", QueryTtsAvatarTaskRequest::class, QueryTtsAvatarTaskResponse::class)

  /**
   * Last contract in the object; the search request and response classes are not shared with the
   * listing contract.
   */
  val searchPlatformMaterialContract: Contract<SearchPlatformMaterialRequest, SearchPlatformMaterialResponse> =
      Contract("/api/biz/v1/editor/search_platform_material",
          "POST", SearchPlatformMaterialRequest::class, SearchPlatformMaterialResponse::class)
}
