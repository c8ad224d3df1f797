package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

import com.lemon.clipmonetize.biz.material_upload.model.OverseasFileEntry
import com.lemon.clipmonetize.biz.material_upload.model.OverseasImageTranscodeInfo
import com.lemon.clipmonetize.biz.material_upload.model.PreviewInfo
import com.lemon.clipmonetize.biz.material_upload.model.PreviewUrlInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 海外版json结构<br>
 * @param assetId Long    资产id
 * @param md5 String    md5值
 * @param entryId Long    素材id
 * @param entry OverseasFileEntry? ［可选］ 素材信息
 * @param createTime String? ［可选］    创建时间
 * @param creator Long    创建人id
 * @param duration Long    时长
 * @param encrypted Int?    ［可选］ 是否加密
 * @param fileType String?    ［可选］文件类型
 * @param filename String?    ［可选］文件名
 * @param filterList List<String>?    ［可选］
 * @param format String?    ［可选］ 文件格式
 * @param height Int    ［可选］ 高度
 * @param imageAsyncResize Int?    ［可选］
 * @param imageTranscodeInfo OverseasImageTranscodeInfo? ［可选］ 图片转码信息
 * @param meta String?    ［可选］ 文件的元数据
 * @param mime String?    ［可选］ 文件的mime
 * @param originDownloadLink String?    ［可选］ 原文件下载地址
 * @param originTosKey String?    ［可选］tos key
 * @param owner Long    拥有人
 * @param ownerType Int? ［可选］ 拥有类型
 * @param ownerUid Long    拥有人uid
 * @param preview PreviewInfo? ［可选］预览信息
 * @param previewKey String? ［可选］  预览图的key
 * @param previewUrl PreviewUrlInfo? ［可选］ 预览图的地址
 * @param size Long    素材文件大小
 * @param sourcePath String? ［可选］  源文件路径
 * @param status Int  ［可选］    文件状态
 * @param subType String?    ［可选］ 文件子类型
 * @param tags List<Long>?    ［可选］标签集合
 * @param taken String? ［可选］    值意义未知
 * @param transcodeStatus Int ［可选］    转码状态
 * @param updatedAt Long    更新时间
 * @param uploadedAt String? ［可选］    上传时间
 * @param width Int    ［可选］ 宽度
 */
@Serializable
data class OverseasEverCloudUploadedData(
    @SerialName("asset_id")
    val assetId: Long,
    val md5: String,
    @SerialName("entry_id")
    val entryId: Long,
    val entry: OverseasFileEntry? = null,
    @SerialName("create_time")
    val createTime: String? = null,
    val creator: Long = 0L,
    val duration: Long = 0L,
    val encrypted: Int? = null,
    @SerialName("file_type")
    val fileType: String? = null,
    val filename: String? = null,
    @SerialName("filter_list")
    val filterList: List<String>? = null,
    val format: String? = null,
    val height: Int = 0,
    @SerialName("image_async_resize")
    val imageAsyncResize: Int? = null,
    @SerialName("image_transcode_info")
    val imageTranscodeInfo: OverseasImageTranscodeInfo? = null,
    val meta: String? = null,
    val mime: String? = null,
    @SerialName("origin_download_link")
    val originDownloadLink: String? = null,
    @SerialName("origin_tos_key")
    val originTosKey: String? = null,
    val owner: Long = 0L,
    @SerialName("owner_type")
    val ownerType: Int? = null,
    @SerialName("owner_uid")
    val ownerUid: Long = 0L,
    val preview: PreviewInfo? = null,
    @SerialName("preview_key")
    val previewKey: String? = null,
    @SerialName("preview_url")
    val previewUrl: PreviewUrlInfo? = null,
    val size: Long = 0L,
    @SerialName("source_path")
    val sourcePath: String? = null,
    val status: Int = 0,
    @SerialName("sub_type")
    val subType: String? = null,
    val tags: List<Long>? = null,
    val taken: String? = null,
    @SerialName("transcode_status")
    val transcodeStatus: Int = 0,
    @SerialName("updated_at")
    val updatedAt: Long = 0L,
    @SerialName("uploaded_at")
    val uploadedAt: String? = null,
    val width: Int = 0
)
