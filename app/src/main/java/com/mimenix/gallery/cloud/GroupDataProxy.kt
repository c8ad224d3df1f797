/*
 * Carries one group's data, built from keyword arguments or by a JSON reader, since every
 * parameter has a default: empty strings, zeros, false and a fresh BrandTypeLimitProxy. Only
 * groupId, spaceId, role, name and hasBrandPermission can be read from outside. Because it is a
 * data class, equals, hashCode and copy still cover every field, private ones included.
 */
package com.mimenix.gallery.cloud

data class GroupDataProxy(val groupId: String = "",
                          val spaceId: Long = 0,
                          val role: String = "",
                          val name: String = "",
                          private val nickName: String = "",
                          private val memberLimit: Int = 0,
                          private val memberCount: Int = 0,
                          private val creatorUid: Long = 0,
                          private val creatorName: String = "",
                          private val alreadySubscribed: Boolean = false,
                          private val showGroupTemplate: Boolean = false,
                          private val limitGroupTemplateCount: Int = 0,
                          val hasBrandPermission: Boolean = false,
                          private val groupVipStatus: Int = 0,
                          private val vipEndTime: Long = 0,
                          private val isAutoSubscribe: Boolean = false,
                          private val nextAutoSubscribeTime: Long = 0,
                          private val brandUploadLimit: BrandTypeLimitProxy = BrandTypeLimitProxy()) {
}
