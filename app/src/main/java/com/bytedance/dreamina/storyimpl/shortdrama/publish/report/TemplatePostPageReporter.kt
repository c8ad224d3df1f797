/*
 * Holds the twelve fields of one template_post_page event and passes that event name to
 * Reportable. Each private field carries a Gson @SerializedName that maps it to its snake_case
 * key. DramaPublishTrackingHelper creates one instance per report and calls report() on it
 * straight away. Hand-written equals, hashCode and toString give value semantics over all twelve
 * fields.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Template_post_page 埋点数据类
 *
 * 对应埋点：template_post_page
 * 用于短剧发布页的埋点上报
 */
class TemplatePostPageReporter(
  @SerializedName("action")
  private var action: String,
  @SerializedName("tab_name")
  private var tabName: String,
  @SerializedName("page_from")
  private var pageFrom: String,
  @SerializedName("edit_type")
  private var editType: String,
  @SerializedName("template_info")
  private var templateInfo: String,
  @SerializedName("thread_id")
  private var threadId: String,
  @SerializedName("run_id")
  private var runId: String,
  @SerializedName("generate_id")
  private var generateId: String,
  @SerializedName("generate_version")
  private var generateVersion: Int,
  @SerializedName("generate_item_id")
  private var generateItemId: String,
  @SerializedName("item_type")
  private var itemType: String,
  @SerializedName("post_info")
  private var postInfo: String
) : Reportable("template_post_page") {

  /**
   * Returns exactly one verifier, built from the event value inherited from Reportable.
   */
  override fun getVerifiers(): List<ReportVerifier> {
    return listOf(BooleanVerifier(event))
  }

  /**
   * Two reporters are equal only when all twelve fields match. No state inherited from Reportable
   * is compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TemplatePostPageReporter) return false
    if (action != other.action) return false
    if (tabName != other.tabName) return false
    if (pageFrom != other.pageFrom) return false
    if (editType != other.editType) return false
    if (templateInfo != other.templateInfo) return false
    if (threadId != other.threadId) return false
    if (runId != other.runId) return false
    if (generateId != other.generateId) return false
    if (generateVersion != other.generateVersion) return false
    if (generateItemId != other.generateItemId) return false
    if (itemType != other.itemType) return false
    if (postInfo != other.postInfo) return false
    return true
  }

  /**
   * Folds the same fields as equals with a multiplier of 31, in declaration order, so equal
   * instances hash alike. generateVersion is added as its raw Int value.
   */
  override fun hashCode(): Int {
    var result = action.hashCode()
    result = 31 * result + tabName.hashCode()
    result = 31 * result + pageFrom.hashCode()
    result = 31 * result + editType.hashCode()
    result = 31 * result + templateInfo.hashCode()
    result = 31 * result + threadId.hashCode()
    result = 31 * result + runId.hashCode()
    result = 31 * result + generateId.hashCode()
    result = 31 * result + generateVersion
    result = 31 * result + generateItemId.hashCode()
    result = 31 * result + itemType.hashCode()
    result = 31 * result + postInfo.hashCode()
    return result
  }

  /**
   * Prints the Kotlin property names rather than the serialized snake_case keys.
   */
  override fun toString(): String {
    return "TemplatePostPageReporter(action=$action, tabName=$tabName, pageFrom=$pageFrom, editType=$editType, templateInfo=$templateInfo, threadId=$threadId, runId=$runId, generateId=$generateId, generateVersion=$generateVersion, generateItemId=$generateItemId, itemType=$itemType, postInfo=$postInfo)"
  }

  companion object
}
