/*
 * Defines a fixed set of network endpoint contracts for assets, asset folders, project assets,
 * characters, character entities and real-person characters. Each contract is a Contract built
 * from a path, an HTTP verb, a request class and a response class. The singleton creates every
 * Contract when the object is first initialised and keeps each in a private read-only field.
 * Callers reach them through the public get accessors, whose declared return types fix which
 * request class goes with which response class. Nothing here sends a request; that is left to
 * whatever receives the Contract. The only mutable state is the nullable patchRedirect field.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AppCharacterMinePageRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AppCharacterMinePageResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AppCharacterTabPageRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AppCharacterTabPageResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetCreateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetCreateResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetCreateV2Response
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderAddItemsRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderAddItemsResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderCreateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderCreateResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderDeleteRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderDeleteResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderQueryByAssetRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderQueryByAssetResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderQueryRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderQueryResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderRemoveItemsRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderRemoveItemsResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderUpdateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderUpdateResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetListRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetListResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetSearchRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetSearchResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetUpdateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetUpdateResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterCreateBootstrapRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterCreateBootstrapResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterCreateV2Request
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterCreateV2Response
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterDeleteV2Request
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterDeleteV2Response
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterDetailV2Request
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterDetailV2Response
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityCreateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityCreateResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDeleteRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDeleteResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDetailRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDetailResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityListRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityListResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityUpdateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityUpdateResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterFavoriteV2Request
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterFavoriteV2Response
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterGenerateConfirmRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterGenerateConfirmResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterGenerateQueryRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterGenerateQueryResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterGenerateSubmitRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterGenerateSubmitResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterUpdateV2Request
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterUpdateV2Response
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterUseResolveRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterUseResolveResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CreateAsyncRealPersonCharacterOpRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CreateAsyncRealPersonCharacterOpResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.EmptyRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.ProjectAssetDetailRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.ProjectAssetDetailResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.ProjectAssetPageRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.ProjectAssetPageResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.QueryPippitShareAssetInfoRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.QueryPippitShareAssetInfoResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.QueryRealPersonOperationRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.QueryRealPersonOperationResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.RealPersonCharacterCreateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.RealPersonCharacterCreateResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.RealPersonCharacterUpdateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.RealPersonCharacterUpdateResponse
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Being a Kotlin object, there is one instance per class loader. Its properties are set in
 * declaration order during the object's static initialisation, which runs on first access, so a
 * failing Contract constructor would fail that first access.
 */
object AssetService {
    @JvmField
    public var patchRedirect: ChangeQuickRedirect? = null

    /**
     * Search contract under /api/biz/v1. All but one contract in this object use POST.
     */
    private val assetSearch = Contract(
        "/api/biz/v1/asset/search",
        "POST",
        AssetSearchRequest::class,
        AssetSearchResponse::class,
    )

    /**
     * First of nine contracts under /api/web/v1 rather than /api/biz/v1. They are the two
     * project_asset contracts and the seven folder contracts that follow, so a prefix change for
     * one family does not touch the other.
     */
    private val projectAssetPage = Contract(
        "/api/web/v1/asset/project_asset/page",
        "POST",
        ProjectAssetPageRequest::class,
        ProjectAssetPageResponse::class,
    )
    /**
     * Shares the project_asset segment with the page contract above but has its own request and
     * response classes. A page request object does not fit this contract's type parameters.
     */
    private val projectAssetDetail = Contract(
        "/api/web/v1/asset/project_asset/detail",
        "POST",
        ProjectAssetDetailRequest::class,
        ProjectAssetDetailResponse::class,
    )
    /**
     * Queries by folder. The next contract queries from the asset side at query_by_asset, with
     * separate request and response classes.
     */
    private val assetFolderQuery = Contract(
        "/api/web/v1/asset/folder/query",
        "POST",
        AssetFolderQueryRequest::class,
        AssetFolderQueryResponse::class,
    )
    private val assetFolderQueryByAsset = Contract(
        "/api/web/v1/asset/folder/query_by_asset",
        "POST",
        AssetFolderQueryByAssetRequest::class,
        AssetFolderQueryByAssetResponse::class,
    )
    /**
     * Start of the folder lifecycle group. Create, update and delete act on the folder itself,
     * while add_items and remove_items below change its membership.
     */
    private val assetFolderCreate = Contract(
        "/api/web/v1/asset/folder/create",
        "POST",
        AssetFolderCreateRequest::class,
        AssetFolderCreateResponse::class,
    )
    private val assetFolderUpdate = Contract(
        "/api/web/v1/asset/folder/update",
        "POST",
        AssetFolderUpdateRequest::class,
        AssetFolderUpdateResponse::class,
    )
    /**
     * Delete keeps its own response class, like every other folder contract, so no two folder
     * operations share a response type.
     */
    private val assetFolderDelete = Contract(
        "/api/web/v1/asset/folder/delete",
        "POST",
        AssetFolderDeleteRequest::class,
        AssetFolderDeleteResponse::class,
    )
    /**
     * add_items and remove_items are separate contracts with separate request classes, not one
     * contract with a direction flag.
     */
    private val assetFolderAddItems = Contract(
        "/api/web/v1/asset/folder/add_items",
        "POST",
        AssetFolderAddItemsRequest::class,
        AssetFolderAddItemsResponse::class,
    )
    private val assetFolderRemoveItems = Contract(
        "/api/web/v1/asset/folder/remove_items",
        "POST",
        AssetFolderRemoveItemsRequest::class,
        AssetFolderRemoveItemsResponse::class,
    )
    /**
     * Paged list at character/app/mine. It shares the /api/biz/v1/character/app prefix with the
     * tab page, create bootstrap and recommended-prompt contracts.
     */
    private val appCharacterMinePage = Contract(
        "/api/biz/v1/character/app/mine/page",
        "POST",
        AppCharacterMinePageRequest::class,
        AppCharacterMinePageResponse::class,
    )
    /**
     * Tab counterpart of the mine page, at character/app/tab/page, with its own request and
     * response classes.
     */
    private val appCharacterTabPage = Contract(
        "/api/biz/v1/character/app/tab/page",
        "POST",
        AppCharacterTabPageRequest::class,
        AppCharacterTabPageResponse::class,
    )

    /**
     * assetCreate and assetCreateV2 below take the same AssetCreateRequest class but decode into
     * different response classes at different paths. One request object can therefore feed either,
     * and the choice of contract decides the result type.
     */
    private val assetCreate = Contract(
        "/api/biz/v1/asset/create",
        "POST",
        AssetCreateRequest::class,
        AssetCreateResponse::class,
    )

    /**
     * The V2 variant differs from assetCreate only in path and response class. Its request class
     * is the same as the one above.
     */
    private val assetCreateV2 = Contract(
        "/api/biz/v1/asset/create_v2",
        "POST",
        AssetCreateRequest::class,
        AssetCreateV2Response::class,
    )

    /**
     * Asset detail, list and update follow, each with a dedicated request and response class under
     * /api/biz/v1/asset.
     */
    private val assetDetail = Contract(
        "/api/biz/v1/asset/detail",
        "POST",
        AssetDetailRequest::class,
        AssetDetailResponse::class,
    )

    private val assetList = Contract(
        "/api/biz/v1/asset/list",
        "POST",
        AssetListRequest::class,
        AssetListResponse::class,
    )

    private val assetUpdate = Contract(
        "/api/biz/v1/asset/update",
        "POST",
        AssetUpdateRequest::class,
        AssetUpdateResponse::class,
    )

    /**
     * Path ends in create_op under character/entity/realperson. The same directory holds the
     * create, update, get_me and query_op contracts. Its response class is separate from
     * RealPersonCharacterCreateResponse used at the plain create path.
     */
    private val createAsyncRealPersonCharacterOp = Contract(
        "/api/biz/v1/character/entity/realperson/create_op",
        "POST",
        CreateAsyncRealPersonCharacterOpRequest::class,
        CreateAsyncRealPersonCharacterOpResponse::class,
    )

    /**
     * The only contract in this object declared with GET; every other one passes POST. The verb is
     * just a string handed to Contract, and nothing in this object checks it.
     */
    private val characterCreateBootstrap = Contract(
        "/api/biz/v1/character/app/create/bootstrap",
        "GET",
        CharacterCreateBootstrapRequest::class,
        CharacterCreateBootstrapResponse::class,
    )

    /**
     * The V2 character contracts (create, delete, detail, favorite, update) sit directly under
     * /api/biz/v1/character. The path carries no version marker; V2 appears only in the Kotlin
     * type names.
     */
    private val characterCreateV2 = Contract(
        "/api/biz/v1/character/create",
        "POST",
        CharacterCreateV2Request::class,
        CharacterCreateV2Response::class,
    )

    private val characterDeleteV2 = Contract(
        "/api/biz/v1/character/delete",
        "POST",
        CharacterDeleteV2Request::class,
        CharacterDeleteV2Response::class,
    )

    private val characterDetailV2 = Contract(
        "/api/biz/v1/character/detail",
        "POST",
        CharacterDetailV2Request::class,
        CharacterDetailV2Response::class,
    )

    /**
     * Entity contracts under character/entity, namely create, delete, detail, list and update,
     * each pair their own request and response class.
     */
    private val characterEntityCreate = Contract(
        "/api/biz/v1/character/entity/create",
        "POST",
        CharacterEntityCreateRequest::class,
        CharacterEntityCreateResponse::class,
    )

    private val characterEntityDelete = Contract(
        "/api/biz/v1/character/entity/delete",
        "POST",
        CharacterEntityDeleteRequest::class,
        CharacterEntityDeleteResponse::class,
    )

    private val characterEntityDetail = Contract(
        "/api/biz/v1/character/entity/detail",
        "POST",
        CharacterEntityDetailRequest::class,
        CharacterEntityDetailResponse::class,
    )

    /**
     * CharacterEntityListResponse is also the response class of realPersonGetMe. Code written
     * against this result type accepts results from either contract.
     */
    private val characterEntityList = Contract(
        "/api/biz/v1/character/entity/list",
        "POST",
        CharacterEntityListRequest::class,
        CharacterEntityListResponse::class,
    )

    private val characterEntityUpdate = Contract(
        "/api/biz/v1/character/entity/update",
        "POST",
        CharacterEntityUpdateRequest::class,
        CharacterEntityUpdateResponse::class,
    )

    private val characterFavoriteV2 = Contract(
        "/api/biz/v1/character/favorite",
        "POST",
        CharacterFavoriteV2Request::class,
        CharacterFavoriteV2Response::class,
    )

    /**
     * The three character/generate contracts are declared alphabetically: confirm, query, submit.
     * That order says nothing about the order in which a caller must use them.
     */
    private val characterGenerateConfirm = Contract(
        "/api/biz/v1/character/generate/confirm",
        "POST",
        CharacterGenerateConfirmRequest::class,
        CharacterGenerateConfirmResponse::class,
    )

    private val characterGenerateQuery = Contract(
        "/api/biz/v1/character/generate/query",
        "POST",
        CharacterGenerateQueryRequest::class,
        CharacterGenerateQueryResponse::class,
    )

    private val characterGenerateSubmit = Contract(
        "/api/biz/v1/character/generate/submit",
        "POST",
        CharacterGenerateSubmitRequest::class,
        CharacterGenerateSubmitResponse::class,
    )

    /**
     * The recommended-prompt segment uses a hyphen, whereas multi-word segments elsewhere here use
     * underscores. The path must be kept exactly as written.
     */
    private val characterRecommendedPromptList = Contract(
        "/api/biz/v1/character/app/recommended-prompt/list",
        "POST",
        CharacterRecommendedPromptListRequest::class,
        CharacterRecommendedPromptListResponse::class,
    )

    private val characterUpdateV2 = Contract(
        "/api/biz/v1/character/update",
        "POST",
        CharacterUpdateV2Request::class,
        CharacterUpdateV2Response::class,
    )

    /**
     * Path character/use/resolve. It is the only contract under the use segment.
     */
    private val characterUseResolve = Contract(
        "/api/biz/v1/character/use/resolve",
        "POST",
        CharacterUseResolveRequest::class,
        CharacterUseResolveResponse::class,
    )

    private val realPersonCharacterCreate = Contract(
        "/api/biz/v1/character/entity/realperson/create",
        "POST",
        RealPersonCharacterCreateRequest::class,
        RealPersonCharacterCreateResponse::class,
    )

    /**
     * Takes EmptyRequest instead of a dedicated request class. It returns the same response class
     * as characterEntityList, so the realperson get_me result is read as an entity list.
     */
    private val realPersonGetMe = Contract(
        "/api/biz/v1/character/entity/realperson/get_me",
        "POST",
        EmptyRequest::class,
        CharacterEntityListResponse::class,
    )

    /**
     * The field name and the path word differ: the path is asset/query_share_asset. Searching by
     * path text will not find this field by name.
     */
    private val queryPippitShareAssetInfo = Contract(
        "/api/biz/v1/asset/query_share_asset",
        "POST",
        QueryPippitShareAssetInfoRequest::class,
        QueryPippitShareAssetInfoResponse::class,
    )

    /**
     * Counterpart of create_op in the realperson group, at query_op. Its request and response
     * classes are distinct from those of create_op.
     */
    private val queryRealPersonOperation = Contract(
        "/api/biz/v1/character/entity/realperson/query_op",
        "POST",
        QueryRealPersonOperationRequest::class,
        QueryRealPersonOperationResponse::class,
    )

    /**
     * Update for real-person characters. It is separate from characterEntityUpdate, with its own
     * path and class pair.
     */
    private val realPersonCharacterUpdate = Contract(
        "/api/biz/v1/character/entity/realperson/update",
        "POST",
        RealPersonCharacterUpdateRequest::class,
        RealPersonCharacterUpdateResponse::class,
    )

    /**
     * Each accessor returns the stored field itself, so every call hands back the same Contract
     * instance created at initialisation. Any mutable state inside Contract would be shared by all
     * callers. This accessor comes first even though its field is declared last; order has no
     * effect.
     */
    public fun getRealPersonCharacterUpdate(): Contract<RealPersonCharacterUpdateRequest, RealPersonCharacterUpdateResponse> = this.realPersonCharacterUpdate

    /**
     * The declared return type repeats the request and response pairing of the field. If the two
     * disagreed, this line would not compile.
     */
    public fun getAssetSearch(): Contract<AssetSearchRequest, AssetSearchResponse> = this.assetSearch

    /**
     * Gives access to the /api/web/v1 project-asset page contract.
     */
    public fun getProjectAssetPage(): Contract<ProjectAssetPageRequest, ProjectAssetPageResponse> = this.projectAssetPage

    public fun getProjectAssetDetail(): Contract<ProjectAssetDetailRequest, ProjectAssetDetailResponse> = this.projectAssetDetail

    /**
     * The folder accessors from here to getAssetFolderRemoveItems each return one of the seven
     * folder contracts declared above.
     */
    public fun getAssetFolderQuery(): Contract<AssetFolderQueryRequest, AssetFolderQueryResponse> = this.assetFolderQuery

    public fun getAssetFolderQueryByAsset(): Contract<AssetFolderQueryByAssetRequest, AssetFolderQueryByAssetResponse> = this.assetFolderQueryByAsset

    public fun getAssetFolderCreate(): Contract<AssetFolderCreateRequest, AssetFolderCreateResponse> = this.assetFolderCreate

    public fun getAssetFolderUpdate(): Contract<AssetFolderUpdateRequest, AssetFolderUpdateResponse> = this.assetFolderUpdate

    public fun getAssetFolderDelete(): Contract<AssetFolderDeleteRequest, AssetFolderDeleteResponse> = this.assetFolderDelete

    public fun getAssetFolderAddItems(): Contract<AssetFolderAddItemsRequest, AssetFolderAddItemsResponse> = this.assetFolderAddItems

    public fun getAssetFolderRemoveItems(): Contract<AssetFolderRemoveItemsRequest, AssetFolderRemoveItemsResponse> = this.assetFolderRemoveItems

    /**
     * Returns the mine-page contract under character/app.
     */
    public fun getAppCharacterMinePage(): Contract<AppCharacterMinePageRequest, AppCharacterMinePageResponse> = this.appCharacterMinePage

    /**
     * Keeps AssetCreateRequest paired with AssetCreateV2Response, matching the create_v2 field.
     */
    public fun getAssetCreateV2(): Contract<AssetCreateRequest, AssetCreateV2Response> = this.assetCreateV2

    public fun getAssetDetail(): Contract<AssetDetailRequest, AssetDetailResponse> = this.assetDetail

    public fun getAssetList(): Contract<AssetListRequest, AssetListResponse> = this.assetList

    /**
     * Returns the realperson create_op contract. Its result type is
     * CreateAsyncRealPersonCharacterOpResponse, not the plain create response.
     */
    public fun getCreateAsyncRealPersonCharacterOp(): Contract<CreateAsyncRealPersonCharacterOpRequest, CreateAsyncRealPersonCharacterOpResponse> = this.createAsyncRealPersonCharacterOp

    /**
     * Returns the one contract in this object declared with GET.
     */
    public fun getCharacterCreateBootstrap(): Contract<CharacterCreateBootstrapRequest, CharacterCreateBootstrapResponse> = this.characterCreateBootstrap

    public fun getCharacterDeleteV2(): Contract<CharacterDeleteV2Request, CharacterDeleteV2Response> = this.characterDeleteV2

    public fun getCharacterEntityCreate(): Contract<CharacterEntityCreateRequest, CharacterEntityCreateResponse> = this.characterEntityCreate

    public fun getCharacterEntityDelete(): Contract<CharacterEntityDeleteRequest, CharacterEntityDeleteResponse> = this.characterEntityDelete

    public fun getCharacterEntityDetail(): Contract<CharacterEntityDetailRequest, CharacterEntityDetailResponse> = this.characterEntityDetail

    public fun getCharacterEntityUpdate(): Contract<CharacterEntityUpdateRequest, CharacterEntityUpdateResponse> = this.characterEntityUpdate

    /**
     * Returns the query contract of the character/generate group.
     */
    public fun getCharacterGenerateQuery(): Contract<CharacterGenerateQueryRequest, CharacterGenerateQueryResponse> = this.characterGenerateQuery

    /**
     * Returns the plain realperson create contract, distinct from the create_op one above.
     */
    public fun getRealPersonCharacterCreate(): Contract<RealPersonCharacterCreateRequest, RealPersonCharacterCreateResponse> = this.realPersonCharacterCreate

    /**
     * Returns a contract typed with EmptyRequest on input and CharacterEntityListResponse on
     * output.
     */
    public fun getRealPersonGetMe(): Contract<EmptyRequest, CharacterEntityListResponse> = this.realPersonGetMe

    /**
     * Returns the share-asset query contract at asset/query_share_asset.
     */
    public fun getQueryPippitShareAssetInfo(): Contract<QueryPippitShareAssetInfoRequest, QueryPippitShareAssetInfoResponse> = this.queryPippitShareAssetInfo

    /**
     * Returns the realperson query_op contract, whose response class is
     * QueryRealPersonOperationResponse.
     */
    public fun getQueryRealPersonOperation(): Contract<QueryRealPersonOperationRequest, QueryRealPersonOperationResponse> = this.queryRealPersonOperation
}
