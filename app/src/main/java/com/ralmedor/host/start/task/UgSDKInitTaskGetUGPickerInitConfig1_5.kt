/*
 * Shares picked images and videos to Douyin: invoke logs the request, copies the picker's share-ID
 * data into the share SDK's model, wraps it as a response, and calls UGShareAPI.shareToDouyin with
 * a callback that only logs the result.
 */
package com.ralmedor.host.start.task

import androidx.activity.ComponentActivity
import com.lm.components.logservice.alog.BLog
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug_picker.activity.FileInfo
import com.mimenix.ug_picker.activity.FileType
import com.mimenix.ug_picker.activity.choose.data.ShareIdDataInfo
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.manager.EffectInfo
import com.mimenix.ug_share.manager.GenShareIDData
import com.mimenix.ug_share.model.ShareType
import com.mimenix.ug_share_douyin.api.DouyinShareParams
import com.mimenix.ug_share_douyin.api.shareToDouyin

object UgSDKInitTaskGetUGPickerInitConfig1_5 :
    Function3<ComponentActivity, List<FileInfo>, ShareIdDataInfo, Unit> {
    override fun invoke(activity: ComponentActivity, imageAndVideoList: List<FileInfo>, shareIdData: ShareIdDataInfo) {
        BLog.i("UgSDKInitTask", "picker shareToDouyin $imageAndVideoList $shareIdData")
        // The share type becomes VIDEO if any item is a video, otherwise IMAGE, so a mixed list of
        // images and one video is shared as video.
        val videoInfo = imageAndVideoList.firstOrNull { it.fileType == FileType.VIDEO }
        val shareIdDataGen = GenShareIDData(
            shareId = shareIdData.shareId,
            anchorTitle = shareIdData.anchorTitle,
            noAnchorAttachApps = shareIdData.noAnchorAttachApps,
            effectInfo = shareIdData.effectInfo?.let {
                EffectInfo(
                    effectID = it.effectId,
                    effectType = it.effectType
                )
            }
        )
        // Wraps the copied ID data in a locally built response with code 0, the form
        // DouyinShareParams takes for shareIdData.
        val dyShareResult = UgApiResponse<GenShareIDData>(
            code = 0,
            data = shareIdDataGen
        )
        // Each path entry pairs an is-image flag with the file URI in picker order, e.g. [video,
        // image] gives [(false, uri1), (true, uri2)].
        val videoPath = imageAndVideoList.map { (it.fileType == FileType.IMAGE) to it.fileUri }
        UGShareAPI.shareToDouyin(
            activity,
            DouyinShareParams(
                type = if (videoInfo != null) ShareType.VIDEO else ShareType.IMAGE,
                shareIdData = dyShareResult,
                backupTopic = listOf("ExampleApp"),
                paths = videoPath
            ),
            UgSDKInitTaskGetUGPickerInitConfig1_5_2()
        )
    }
}
