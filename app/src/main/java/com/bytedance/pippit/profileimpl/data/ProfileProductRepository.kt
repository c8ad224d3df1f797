/*
 * Wraps the profile product endpoints: listing pages of products, reading creation limits,
 * fetching one product, creating or updating, deleting, and checking that a product can be picked.
 * Every call goes through sendRequest, which runs on the IO dispatcher, requires a logged-in
 * account and returns the response's "data" object, or an empty object when it is absent.
 * parseProduct turns a list or detail item into a ProfileProduct. It keeps each asset wrapper's
 * raw JSON so saveProduct can send it back with only role and order added.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.pippit.profileimpl.R
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.getString
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class ProfileProductRepository {
    // Identifies the current account and environment; a change means responses belong to someone else.
    fun accountCacheKey(): String {
        // The service is looked up again on every call; with no service the key still forms, with
        // "null" in place of the login and update parts.
        val account = Broker.get().with(IAccountService::class.java).first() as IAccountService?
        return "${account?.isLoggedIn}:${account?.updateTime}:${getHostEnv().appProperty.environment}"
    }

    fun currentAccountId(): String = accountCacheKey()

    private fun findImageObject(root: JSONObject): JSONObject? {
        // Both key spellings are accepted, and the capitalised one wins when both exist.
        return root.optJSONObject("Image") ?: root.optJSONObject("image")
    }

    private fun readAssetId(asset: JSONObject): String {
        return asset.optString("PippitAssetID").ifBlank { asset.optString("pippit_asset_id") }
    }

    /**
     * Items may nest their data under "entity" or be flat, in which case the item itself is read
     * as the entity. Assets with no wrapper object, a blank id or no image object are skipped
     * without error.
     */
    private fun parseProduct(item: JSONObject): ProfileProduct {
        val entity = item.optJSONObject("entity") ?: item
        val assets = entity.optJSONArray("assets") ?: JSONArray()
        val images = ArrayList<ProfileProductImage>()
        for (index in 0 until assets.length()) {
            val wrapper = assets.optJSONObject(index)
            val asset = wrapper?.optJSONObject("asset") ?: continue
            val id = readAssetId(asset).takeIf { it.isNotBlank() } ?: continue
            val image = findImageObject(asset) ?: continue
            val url = image.opt("url") as? String ?: ""
            // downsample_url is used only when url is missing, not a string or blank, so the
            // preview can still end up empty.
            val previewUrl = url.ifBlank { image.opt("downsample_url") as? String ?: "" }
            // The whole wrapper JSON is kept as the image's wire form, which saveProduct parses
            // back.
            images.add(ProfileProductImage(id, previewUrl, wrapper.toString()))
        }
        val products = entity.optJSONObject("profile")
            ?.optJSONObject("product")
            ?.optJSONArray("selling_points")
            ?: JSONArray()
        val sellingPoints = buildList {
            for (index in 0 until products.length()) {
                add(products.optString(index))
            }
        }
        // The id is read from the entity first, while productId prefers the item. The cover falls
        // back to the first kept image's url, so an empty image_url and a first image url "a" give
        // cover "a". canUse stays null when the key is absent, so callers can tell unknown from
        // false.
        return ProfileProduct(
            id = entity.optString("entity_id").ifBlank { item.optString("entity_id") },
            productId = item.optString("product_id").ifBlank { entity.optString("product_id") },
            name = entity.optString("name"),
            description = entity.optString("description"),
            sellingPoints = sellingPoints,
            cover = (item.opt("image_url") as? String)
                .orEmpty()
                .ifBlank { images.firstOrNull()?.url.orEmpty() },
            images = images.distinctBy { image -> image.id },
            canUse = if (item.has("can_use")) item.optBoolean("can_use") else null,
            disabledReason = item.optString("disabled_reason"),
            entity = entity.toString()
        )
    }

    suspend fun fetchProductPage(cursor: String?, selectorScene: Boolean): ProfileProductPage {
        // selectorScene picks both the path segment and the scene sent in the body.
        val path = "/api/web/v1/entity/${if (selectorScene) "picker" else "manage"}/page"
        // org.json drops a key put with a null value, so a null cursor sends no cursor and
        // requests the first page of 20.
        val body = JSONObject()
            .put("entity_type", "Product")
            .put("count", 20)
            .put("cursor", cursor)
            .put("sort", "updated_at_desc")
            .put("scope", "MINE")
            .put("scene", if (selectorScene) "INPUT_PICKER" else "ASSET_LIBRARY")
            .put("client_type", "APP")
        val data = sendRequest(path, body, "POST")
        val rows = data.optJSONArray("items") ?: JSONArray()
        val items = buildList {
            for (index in 0 until rows.length()) {
                rows.optJSONObject(index)?.let { add(parseProduct(it)) }
            }
        }
        // A blank next_cursor becomes null, which is the signal that there is no further page to
        // pass back.
        return ProfileProductPage(
            items = items,
            cursor = data.optString("next_cursor").takeIf { it.isNotBlank() },
            hasMore = data.optBoolean("has_more")
        )
    }

    suspend fun fetchLimits(): ProfileProductLimits {
        val data = sendRequest(
            "/api/web/v1/entity/create/bootstrap?entity_type=Product&client_type=APP",
            JSONObject(),
            "GET"
        )
        // Missing fields read as false or 0. Only maxImages is clamped, so 12 becomes 9 and -1
        // becomes 0.
        return ProfileProductLimits(
            canCreate = data.optBoolean("can_create"),
            maxImages = data.optInt("max_asset_count").coerceIn(0, 9),
            maxSellingPoints = data.optInt("max_selling_point_count"),
            maxMentions = data.optInt("max_mention_count"),
            disabledReason = data.optString("disabled_reason")
        )
    }

    suspend fun fetchProduct(productId: String): ProfileProduct {
        val body = JSONObject()
            .put("entity_id", productId)
            .put("entity_type", "Product")
            .put("scene", "ASSET_LIBRARY")
        val data = sendRequest("/api/biz/v1/entity/detail", body, "POST")
        // The detail call may return an item or a bare entity. If it returns neither,
        // getJSONObject throws JSONException.
        val item = data.optJSONObject("item")
            ?: JSONObject().put("entity", data.getJSONObject("entity"))
        return parseProduct(item)
    }

    suspend fun saveProduct(
        entityId: String?,
        name: String,
        description: String,
        sellingPoints: List<String>,
        images: List<ProfileProductImage>,
        idempotentKey: String
    ) {
        // List order sets the roles: the first image gets role 1 and the rest get 4, and
        // sort_weight is the index. Each wire must parse as a JSON object.
        val assets = JSONArray(images.mapIndexed { index, image ->
            JSONObject(image.wire)
                .put("asset_role", if (index == 0) 1 else 4)
                .put("sort_weight", index)
        })
        val body = JSONObject()
            .put("entity_type", "product")
            .put("name", name)
            .put("description", description)
            .put("selling_points", JSONArray(sellingPoints))
            .put("assets", assets)
        // A null entityId means create, which sends the idempotent key and takes the cover from
        // the first image, so images must not be empty. An update instead sends replace_assets.
        if (entityId == null) {
            body.put("idempotent_key", idempotentKey)
                .put("cover_asset_id", images.first().id)
        } else {
            body.put("entity_id", entityId).put("replace_assets", true)
        }
        sendRequest(
            "/api/biz/v1/entity/${if (entityId == null) "create" else "update"}",
            body,
            "POST"
        )
    }

    suspend fun deleteProduct(entityId: String) {
        val body = JSONObject().put("entity_id", entityId).put("entity_type", "product")
        sendRequest("/api/biz/v1/entity/delete", body, "POST")
    }

    suspend fun resolveProductAssets(productId: String) {
        val body = JSONObject()
            .put("entity_id", productId)
            .put("entity_type", "product")
            .put("scene", "input_picker")
        val data = sendRequest("/api/biz/v1/entity/use/resolve", body, "POST")
        val snapshot = data.getJSONObject("snapshot")
        // Each check throws IllegalStateException if the snapshot is for another id or has an
        // entity type other than 1.
        check(snapshot.optString("entity_id") == productId)
        check(snapshot.optInt("entity_type", -1) == 1)
        val assets = snapshot.optJSONArray("assets") ?: JSONArray()
        // Only assets with an image object and a non-blank id are counted, and each id once.
        val ids = buildList {
            for (index in 0 until assets.length()) {
                val asset = assets.optJSONObject(index)
                if (asset != null && findImageObject(asset) != null) {
                    readAssetId(asset).takeIf { it.isNotBlank() }?.let { add(it) }
                }
            }
        }.distinct()
        // This method only validates. With 0 or 10 usable images it throws with the localized
        // message, and with 1 to 9 it simply returns.
        if (ids.size !in 1..9) throw IllegalStateException(getString(R.string.pa_msg_product_unavailable))
    }

    suspend fun sendRequest(path: String, body: JSONObject = JSONObject(), method: String = "POST"): JSONObject {
        return withContext(Dispatchers.IO) {
            val accountService = Broker.get().with(IAccountService::class.java).first() as IAccountService?
            check(accountService != null && accountService.isLoggedIn)
            // The key is captured before the request and compared afterwards.
            val expectedAccountKey = accountCacheKey()
            val response = DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath(path)
                .setMethod(method)
                .request(body)
                .getOrNull() ?: throw IllegalStateException("request failed")
            val json = JSONObject(response)
            // Discard the response if the account switched while the request was running.
            if (expectedAccountKey != accountCacheKey()) {
                throw CancellationException("account changed")
            }
            // A missing ret counts as success. Any other value throws, with errmsg as the message.
            if (json.optString("ret", "0") != "0") {
                throw IllegalStateException(json.optString("errmsg"))
            }
            json.optJSONObject("data") ?: JSONObject()
        }
    }
}
