/*
 * Converts picker parameters into the parameters that open the character page, mapping the
 * selected role and the picker limits onto the character route types. toCharacterPickerParams is
 * the entry point. It adds CHARACTER to the source list and builds a SELECT-mode route request
 * unless one is already set. It then returns a copy with both fields replaced.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.pippit.assettabapi.character.AssetTabCharacterMode
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteRequest
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterSelectionConstraints
import com.mimenix.media.PPMediaPickerParams

/**
 * The avatar URL fills both avatarUrl and originUrl.
 */
private fun SelectedRoleItem.toCharacterRole(): AssetTabCharacterRole {
    return AssetTabCharacterRole(
        id = id,
        name = name,
        avatarUrl = avatarUrl,
        originUrl = avatarUrl,
        isPublic = isPublic
    )
}

/**
 * The bottom bar tips are null when bottomBarConfig is null.
 */
internal fun PPMediaPickerParams.toSelectionConstraints(): AssetTabCharacterSelectionConstraints {
    // Each limit is copied one to one, with no validation or conversion.
    return AssetTabCharacterSelectionConstraints(
        maxLimit = maxLimit,
        imageTotalLimit = imageTotalLimit,
        videoTotalLimit = videoTotalLimit,
        minVideoDuration = minVideoDuration,
        maxVideoDuration = maxVideoDuration,
        maxTotalDuration = maxTotalDuration,
        bottomBarTipsType = bottomBarConfig?.type,
        bottomBarTips = bottomBarConfig?.tips
    )
}

// Inserts CHARACTER at the position of ASSET, or at the end when ASSET is absent.
internal fun withCharacterSourceType(sourceTypes: List<PPMediaPickerParams.SourceType>): List<PPMediaPickerParams.SourceType> {
    // When CHARACTER is already present, the input list itself is returned, so no duplicate is
    // ever added.
    if (sourceTypes.contains(PPMediaPickerParams.SourceType.CHARACTER)) return sourceTypes
    val mutable = sourceTypes.toMutableList()
    val assetIndex = mutable.indexOf(PPMediaPickerParams.SourceType.ASSET)
    // For example, [ASSET] gives index 0 and returns [CHARACTER, ASSET]. An empty list gives size
    // 0 and returns [CHARACTER].
    val insertIndex = if (assetIndex >= 0) assetIndex else mutable.size
    mutable.add(insertIndex, PPMediaPickerParams.SourceType.CHARACTER)
    return mutable
}

/**
 * 生成跳转角色页所用的图片选择参数。
 *
 * - 如果宿主已经传入 characterRouteRequest，则原样使用。
 * - 否则以 SELECT 模式新建请求：附加图片配额标记、宿主 extras 与调用方传入的 extras，
 *   并带上当前的选择限制。
 *
 * 来源列表总会补上 CHARACTER。
 */
internal fun PPMediaPickerParams.toCharacterPickerParams(
    selectedRole: SelectedRoleItem? = null,
    source: String = "inputbox_half_album_role_button",
    extras: Map<String, String> = emptyMap()
): PPMediaPickerParams {
    val characterSourceTypes = withCharacterSourceType(sourceTypes)
    // Map plus keeps the right-hand value on key clashes. Host extraParams therefore override the
    // quota flag, and caller extras override both. Host values are turned into strings with
    // toString.
    val request = characterRouteRequest ?: AssetTabCharacterRouteRequest(
        mode = AssetTabCharacterMode.SELECT,
        source = source,
        selectedRole = selectedRole?.toCharacterRole(),
        extras = (
            mapOf("counts_as_image_quota" to "1") +
                (extraParams ?: emptyMap()).mapValues { it.value.toString() } +
                extras
            ),
        showImageTab = true,
        selectionConstraints = toSelectionConstraints()
    )
    // All other fields of the receiver stay as they are. A request already supplied by the host is
    // kept unchanged, but the source list still gains CHARACTER.
    return copy(
        sourceTypes = characterSourceTypes,
        characterRouteRequest = request
    )
}
