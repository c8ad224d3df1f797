/*
 * Holds a flat, mutable summary of one project: identity, timing, dimensions, template and
 * purchase details, ad and enterprise data, trash times and version counters. Every property has a
 * default, so an instance can be built with no arguments and then filled in field by field. The
 * data class generates equality, hashing and copy over all constructor properties, while toString
 * is overridden to print only some of them.
 */
package com.lemon.lv.database.entity

/**
 * Every property is a var in the primary constructor, so equals and hashCode follow the current
 * field values. Changing a field after the instance is used as a hash map key or set member
 * changes its hash.
 */
data class ProjectSnapshot(
    var id: String = "",
    var name: String = "",
    var version: Int = 0,
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var duration: Long = 0,
    var cover: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var size: Long = 0,
    var segmentCount: Int = 0,
    var type: String = "edit",

    var templateType: String = "",
    var subTemplateType: Int = 0,
    var templateId: String = "",
    var fromPersonalTab: String = "",
    var needPurchase: Boolean = false,
    var price: Long = 0,
    var productId: String = "",
    var currencyCode: String = "",
    var downloadTime: Long = 0,
    var editType: String = "edit",
    var needUnLockByAd: Boolean = false,
    var isScriptTemplate: Boolean = false,
    var isTextSampleContent: Boolean = false,
    var alreadyExport: Boolean = false,
    var finishedCount: Int = 0,
    var isFromCloud: Boolean = false,
    var cloudUploadPlatform: String = "",
    var shootType: String = "",
    var ttvMaterialInfo: String = "",
    var isAutoRead: Boolean = false,

    var itemType: Int = 0,
    var purchaseInfo: String = "",
    var hasConvertedCombinations: Int = 0,
    var enterFrom: String = "",
    var ruleId: String = "",
    var commerceInfo: String = "",
    var syncFromCN: Boolean = false,
    var subType: String = "",

    var adPartFeedItemId: String = "",
    var adPartAuthorId: String = "",

    var adPartFeedItemTitle: String = "",
    var templateDuration: String = "",
    var templateTag: String = "",
    var scriptContent: String = "",
    var freeRenderIndexModeOn: Boolean = false,
    var enableFilterEffect: Boolean = false,
    var feedVid: String = "",
    var enterpriseId: String = "",
    var enterpriseUid: String = "",
    var generatedByCopy: Boolean = false,
    var recommendParams: String = "",
    var isOneoffType: Boolean = false,
    var adMakerInfo: String = "",
    var trashRemovedTime: Long = 0,
    var trashExpiredTime: Long = 0,
    var isPropertyFavorites: Int = 0,
    var hasI2iGameplay: Boolean = false,
    var ugCampaignParams: String = "",
    var templateSourceInfosJson: String = "",
    var singleFunctionType: Int = 0,
    var draftLocalCreateTime: Long = 0,
    var extraVersion: Int = 0,
) {

    // The list is built once and shared by all instances.
    companion object {
        // Project types that hold picture retouch content
        val picTypeList = listOf("retouch_pic", "retouch_template")
    }

    // Replaces the generated data-class text, so most fields, such as the trash, ad and cloud
    // ones, never show up in the output.
    override fun toString(): String {
        // Only id, name and cover are wrapped in single quotes, and after height the pieces join
        // with no space. For example, id "a" gives "ProjectSnapshot(id='a', name='', version=0,
        // ...".
        return "ProjectSnapshot(id='$id', name='$name', version=$version, " +
            "createTime=$createTime, updateTime=$updateTime, " +
            "duration=$duration, cover='$cover', " +
            "width=$width, height=$height," +
            "size=$size," +
            "segmentCount=$segmentCount," +
            "type=$type," +
            "templateId=$templateId," +
            "itemType=$itemType," +
            "pruchaseInfo=$purchaseInfo," +
            "hasConvertedCombinations=$hasConvertedCombinations," +
            "enterFrom=$enterFrom," +
            "ruleId=$ruleId," +
            "feedVid=$feedVid," +
            "enterpriseId=$enterpriseId," +
            "enterpriseUid=$enterpriseUid" +
            ")"
    }
}
