/*
 * Describes one popup as sent in JSON: a key and tag, title and subtitle, content and sub-content,
 * a main and a secondary button each with its own schema string, an image URL, an integer priority
 * and a UserInfo object. Every field is nullable with a null default, so Gson leaves absent keys
 * as null. equals, hashCode and toString cover all thirteen fields in declaration order. Each of
 * them first calls PatchProxy.proxy and returns the proxy result when isSupported is true, which
 * skips the field-by-field work.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.dreamina.ugprotocol.UserInfo
import com.google.gson.annotations.SerializedName

data class PopupData constructor(
    @SerializedName("key") val key: String? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("sub_content") val subContent: String? = null,
    @SerializedName("button") val button: String? = null,
    @SerializedName("button_schema") val buttonSchema: String? = null,
    @SerializedName("sub_button") val subButton: String? = null,
    @SerializedName("sub_button_schema") val subButtonSchema: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("priority") val priority: Int? = null,
    @SerializedName("user_info") val userInfo: UserInfo? = null
) {
  companion object {
    /**
     * Static for the class, visible to Java as a field through JvmField, and passed as the
     * redirect argument in each proxy call below.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun equals(other: Any?): Boolean {
    val proxy = PatchProxy.proxy(arrayOf(other), this,
        changeQuickRedirect, false, 12497)
    if (proxy.isSupported) {
      return proxy.result as Boolean
    }
    // The fields are compared in declaration order, and the first mismatch returns false; userInfo
    // is compared with UserInfo's own equals.
    if (this === other) return true
    if (other !is PopupData) return false

    if (key != other.key) return false
    if (tag != other.tag) return false
    if (title != other.title) return false
    if (subTitle != other.subTitle) return false
    if (content != other.content) return false
    if (subContent != other.subContent) return false
    if (button != other.button) return false
    if (buttonSchema != other.buttonSchema) return false
    if (subButton != other.subButton) return false
    if (subButtonSchema != other.subButtonSchema) return false
    if (imageUrl != other.imageUrl) return false
    if (priority != other.priority) return false
    if (userInfo != other.userInfo) return false

    return true
  }

  override fun hashCode(): Int {
    val proxy = PatchProxy.proxy(arrayOf(), this,
        changeQuickRedirect, false, 12496)
    if (proxy.isSupported) {
      return proxy.result as Int
    }
    // Null fields add 0, so the hash changes only through the fields that are set. For example,
    // with only priority = 2 set, the result stays 0 up to priority, becomes 2, then becomes 62
    // after the userInfo step multiplies by 31.
    var result = key?.hashCode() ?: 0
    result = 31 * result + (tag?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (subTitle?.hashCode() ?: 0)
    result = 31 * result + (content?.hashCode() ?: 0)
    result = 31 * result + (subContent?.hashCode() ?: 0)
    result = 31 * result + (button?.hashCode() ?: 0)
    result = 31 * result + (buttonSchema?.hashCode() ?: 0)
    result = 31 * result + (subButton?.hashCode() ?: 0)
    result = 31 * result + (subButtonSchema?.hashCode() ?: 0)
    result = 31 * result + (imageUrl?.hashCode() ?: 0)
    // Integer.hashCode is the int value itself, so priority enters the sum unchanged before the
    // last multiply.
    result = 31 * result + (priority?.hashCode() ?: 0)
    result = 31 * result + (userInfo?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val proxy = PatchProxy.proxy(arrayOf(), this,
        changeQuickRedirect, false, 12498)
    if (proxy.isSupported) {
      return proxy.result as String
    }
    // Nested userInfo is printed with its own toString, and null fields appear as the text null.
    return "PopupData(key=$key, tag=$tag, title=$title, subTitle=$subTitle, content=$content, subContent=$subContent, button=$button, buttonSchema=$buttonSchema, subButton=$subButton, subButtonSchema=$subButtonSchema, imageUrl=$imageUrl, priority=$priority, userInfo=$userInfo)"
  }
}
