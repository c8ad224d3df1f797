/*
 * Captures the generic type List<PostTaskAsset> as a Gson TypeToken, so Gson keeps the element
 * type when reading lists.
 */
package cn.lorriren.repository.persistent.space

import cn.lorriren.share.entity.PostTaskAsset

import com.google.gson.reflect.TypeToken

internal class PostTaskAssetListType : TypeToken<List<PostTaskAsset>>()
