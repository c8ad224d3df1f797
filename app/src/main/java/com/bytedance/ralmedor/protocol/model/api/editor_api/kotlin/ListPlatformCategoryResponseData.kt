/*
 * Wraps the list of platform categories carried in a category-list reply, which Gson reads from
 * the "CategoryList" key. Each member checks the static changeQuickRedirect first and returns the
 * PatchProxy result when its a flag is true. Otherwise it runs the data-class style body over
 * categoryList. The constructor stores the list as given, without making a copy.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ListPlatformCategoryResponseData (
    categoryList: List<PlatformCategory>? = null,
):Serializable {
  companion object {@JvmField var changeQuickRedirect: ChangeQuickRedirect? = null}
  @JvmField @Transient @Volatile var robustFieldMap: Any? = null
  /**
   * 平台宝贝分类列表
   */
  @SerializedName("CategoryList") // 平台宝贝分类列表
  var categoryList: List<PlatformCategory>? = null
    private set
  init {
    // fields stay unset when a patch takes over the constructor
    run {
      val robust = changeQuickRedirect
      if (robust != null) {
        if (PatchProxy.a(`categoryList`, this, robust, false, 10947).a) {
          return@run
        }
      }
      this.categoryList = `categoryList`
    }
  }
  /**
   * Gives reflective decoders a no-argument entry. categoryList starts null and stays that way
   * until it is written by reflection.
   */
  constructor() : this(null) {
    val robust = changeQuickRedirect
    if (robust != null) {
      PatchProxy.a(this, robust, false, 10946)
    }
  }
  override fun toString(): String {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(this, robust, false, 10945)
      if (proxy.a) {
        return proxy.b as String
      }
    }
    return javaClass.getName()
  }
  operator fun component1(): List<PlatformCategory>? = categoryList
  fun copy(`categoryList`: List<PlatformCategory>? = this.categoryList) : ListPlatformCategoryResponseData {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(`categoryList`, this, robust, false, 10943)
      if (proxy.a) {
        return proxy.b as ListPlatformCategoryResponseData
      }
    }
    return ListPlatformCategoryResponseData(
          `categoryList` = `categoryList`)
  }
  override fun equals(other: Any?): Boolean {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(other, this, robust, false, 10944)
      if (proxy.a) {
        return proxy.e
      }
    }
    if(this === other) return true
    if (other !is ListPlatformCategoryResponseData) return false
    val otherTypeObj: ListPlatformCategoryResponseData = other as ListPlatformCategoryResponseData
    // List equality goes element by element in order, so the same categories in another order
    // count as different, and null equals only null.
    if (`categoryList` != otherTypeObj.categoryList) return false
    return true
  }
  override fun hashCode(): Int {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(this, robust, false, 10942)
      if (proxy.a) {
        return proxy.g
      }
    }
    // An empty list hashes to 1 while null hashes to 0, so the two stay distinct.
    return categoryList?.hashCode() ?: 0
  }
}
