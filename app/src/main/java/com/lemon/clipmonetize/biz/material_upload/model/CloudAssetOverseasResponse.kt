package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 海外素材空间资产响应模型
 */
@Serializable
data class CloudAssetOverseasResponse(
    /** 素材资源ID */
    @SerialName("asset_id") val assetId: String,

    /** 资源创建时间 */
    @SerialName("create_time") val createTime: String? = null,

    /** 创建者 */
    val creator: String? = null,

    /** 时长 */
    val duration: Long = 0,

    /** 加密状态 */
    val encrypted: Boolean? = null,

    /** 资产媒体类型 */
    @SerialName("file_type") val fileType: String? = null,

    /** 文件名 */
    val filename: String? = null,

    /** 过滤器列表 */
    @SerialName("filter_list") val filterList: List<String>? = null,

    /** 格式 */
    val format: String? = null,

    /** 高度 */
    val height: Int = 0,

    /** 是否异步调整图片尺寸 */
    @SerialName("image_async_resize") val imageAsyncResize: Boolean? = null,

    /** 图片转码信息对象 */
    @SerialName("image_transcode_info") val imageTranscodeInfo: OverseasImageTranscodeInfo? = null,

    /** 资产MD5信息 */
    val md5: String? = null,

    /** 元数据信息 */
    val meta: String? = null,

    /** MIME类型 */
    val mime: String? = null,

    /** 原始下载地址 */
    @SerialName("origin_download_link") val originDownloadLink: String? = null,

    /** 原始TOS存储键 */
    @SerialName("origin_tos_key") val originTosKey: String? = null,

    /** 素材所有者 */
    val owner: String? = null,

    /** 资产隶属空间类型 */
    @SerialName("owner_type") val ownerType: Int? = null,

    /** 资产所属者ID */
    @SerialName("owner_uid") val ownerUid: String? = null,

    /** 预览信息 */
    val preview: PreviewInfo? = null,

    /** 预览存储键 */
    @SerialName("preview_key") val previewKey: String? = null,

    /** 预览地址对象 */
    @SerialName("preview_url") val previewUrl: PreviewUrlInfo? = null,

    /** 资产文件大小 */
    val size: Long = 0,

    /** 源路径 */
    @SerialName("source_path") val sourcePath: String? = null,

    /** 资产状态 */
    val status: Int = 0,

    /** 素材子类型 */
    @SerialName("sub_type") val subType: String? = null,

    /** 标签列表 */
    @SerialName("tags") val tags: List<Long>? = null,

    /** 拍摄时间 */
    val taken: String? = null,

    /** 转码状态 */
    @SerialName("transcode_status") val transcodeStatus: Int = 0,

    /** 最近更新时间戳 */
    @SerialName("updated_at") val updatedAt: Long = 0,

    /** 上传时间 */
    @SerialName("uploaded_at") val uploadedAt: String? = null,

    /** 宽度 */
    val width: Int = 0
)
