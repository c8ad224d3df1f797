/*
 * Holds settings for CV analysis, moments, backup, upload and download, each mapped from a JSON
 * key. Every constructor parameter has a default, so Kotlin generates a no-argument constructor,
 * and Gson then keeps these defaults for keys the JSON lacks. The getters at the end only forward
 * to existing fields.
 */
package cn.lorriren.utils.property.libra

import com.google.gson.annotations.SerializedName

/**
 * equals, hashCode and copy cover only the constructor fields, not the computed getters below.
 */
data class LibraConfig(
    @SerializedName("config_set_name")
    val configSetName: String = "lite",
    @SerializedName("cv_exclude_video")
    val cvExcludeVideo: Boolean = true,

    // CV 算法相关配置
    @SerializedName("similar_thres")
    val similarThres: Float = 0.79f,

    @SerializedName("smiling_thres")
    val smilingThres: Int = 60,

    @SerializedName("cv_bitmap_max_size")
    val cvBitmapMaxSize: Int = 1080,

    @SerializedName("moment_auto_delete_deprecated")
    val momentDeleteDeprecated: Boolean = true,

    // 重复的图片不添加到 moment
    @SerializedName("skip_duplicate_moment")
    val skipDuplicateMoment: Boolean = true,

    // 图片如果没有 CV 报告，不添加到 moment
    @SerializedName("moment_skip_no_cv")
    val momentSkipNoCV: Boolean = true,

    @SerializedName("persistent_backup_task")
    val persistentBackupTask: Boolean = true,

    @SerializedName("keep_backed_up_asset_size")
    val keepBackedUpAssetSize: Int = -1,

    @SerializedName("target_import_path")
    val targetImportPath: String = "",

    @SerializedName("backup_ignore_battery_status")
    val backupIgnoreBatteryStatus: Boolean = false,

    @SerializedName("cluster_faces_limit")
    val clusterFacesLimit: Int = -1,

    @SerializedName("max_upload_executor")
    val maxUploadExecutor: Int = -1,

    @SerializedName("max_download_executor")
    val maxDownloadExecutor: Int = 3,

    @SerializedName("download_file_on_exists")
    val downloadFileOnExists: Int = 0,

    // 是否读取 backup 图片的经纬度
    @SerializedName("read_lat_long")
    val readLatLong: Boolean = true, // 默认 true

    @SerializedName("cdn_download")
    val cdnDownload: Boolean = false,

    @SerializedName("skip_read_mime")
    val skipReadMime: Boolean = false,

    @SerializedName("upload_chunk_size")
    val uploadChunkSize: Int = -1,

    @SerializedName("stream_upload_read_chunk_size")
    val streamUploadReadChunkSize: Int = -1,

    // 从一个视频中读取几帧出来做 CV 分析，默认是三帧
    @SerializedName("cv_n_video_frame")
    val cvNVideoFrame: Int = 3,

    @SerializedName("disk_free_threshold_mb_to_stop_cv")
    val diskFreeThresholdMBStopCv: Long = 1000,

    @SerializedName("process_cv_result_by_batch")
    val processCvResultByBatch: Boolean = false,

    @SerializedName("query_cv_asset_limit")
    val queryCvAssetLimit: Int = 100000,

    @SerializedName("remove_encrypt_download")
    val removeEncryptDownload: Boolean = false,
) {
    // The names the SDK's readers use for the same settings.
    val excludeVideo: Boolean get() = cvExcludeVideo
    // Returns cvBitmapMaxSize, which is 1080 unless the JSON sets it.
    val bitmapMaxSize: Int get() = cvBitmapMaxSize
    // Returns diskFreeThresholdMBStopCv, which is 1000 unless the JSON sets it.
    val diskFreeThresholdMB: Long get() = diskFreeThresholdMBStopCv
    // Returns skipReadMime, which is false by default.
    fun skipMediaParsing(): Boolean = skipReadMime
    // Returns readLatLong, which is true by default.
    fun readExifLocation(): Boolean = readLatLong
}
