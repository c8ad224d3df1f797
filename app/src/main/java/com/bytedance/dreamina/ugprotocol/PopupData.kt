/*
 * Describes one popup: its key and tag, text lines, main and secondary buttons with their schemas,
 * an image URL, a countdown, a priority and a nested UserInfo. Gson maps each snake_case key onto
 * a nullable field, and any key absent from the JSON leaves its null default. toString, equals and
 * hashCode all check the companion's ChangeQuickRedirect first and may return its result; when it
 * is null, equality and hashing cover all fourteen fields, and the text holds only the class name.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PopupData(
    /**
     * key
     */
    @SerializedName("key")
    val key: String? = null,
    /**
     * tag
     */
    @SerializedName("tag")
    val tag: String? = null,
    /**
     * title
     */
    @SerializedName("title")
    val title: String? = null,
    /**
     * sub_title
     */
    @SerializedName("sub_title")
    val subTitle: String? = null,
    /**
     * content
     */
    @SerializedName("content")
    val content: String? = null,
    /**
     * sub_content
     */
    @SerializedName("sub_content")
    val subContent: String? = null,
    /**
     * button
     */
    @SerializedName("button")
    val button: String? = null,
    /**
     * button_schema
     */
    @SerializedName("button_schema")
    val buttonSchema: String? = null,
    /**
     * sub_button
     */
    @SerializedName("sub_button")
    val subButton: String? = null,
    /**
     * sub_button_schema
     */
    @SerializedName("sub_button_schema")
    val subButtonSchema: String? = null,
    /**
     * image_url
     */
    @SerializedName("image_url")
    val imageUrl: String? = null,
    /**
     * countdown
     */
    @SerializedName("countdown")
    val countdown: Long? = null,
    /**
     * priority
     */
    @SerializedName("priority")
    val priority: Int? = null,
    /**
     * user_info
     */
    @SerializedName("user_info")
    val userInfo: UserInfo? = null

): Serializable{

    companion object {

        /**
         * Static for the class, so one value affects every PopupData; while null, each override
         * runs only its own code.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    
    override fun toString(): String {
       if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 54199)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
       }
       // Only the class name is returned; none of the fourteen fields appear.
       return javaClass.name
   }
   
   override fun equals(other: Any?): Boolean {
       if (changeQuickRedirect != null) {
           val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 54196)
           if (patchProxyResult.a) {
               return patchProxyResult.e
           }
       }
       if (this === other) return true
       if (other !is PopupData) return false

       // All fourteen fields are compared with ==, which calls equals on non-null values, so the
       // nested userInfo counts only if its own equals agrees.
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
		if (countdown != other.countdown) return false
		if (priority != other.priority) return false
		if (userInfo != other.userInfo) return false

       return true
   }

   override fun hashCode(): Int {
       if (changeQuickRedirect != null) {
           val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 54195)
           if (patchProxyResult.a) {
               return patchProxyResult.g
           }
       }
       // The fold runs over the same fourteen fields that equals compares, so equal popups hash
       // alike. With only priority 2 set, the result is 2 before the userInfo step and 62 after
       // it.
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
		// The boxed Long's hash XORs its high and low halves into an Int, so countdown 5 alone
		// gives 5, then 155 and 4805 after the two later steps.
		result = 31 * result + (countdown?.hashCode() ?: 0)
		result = 31 * result + (priority?.hashCode() ?: 0)
		result = 31 * result + (userInfo?.hashCode() ?: 0)

       return result
   }

}
