package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

/** State of a VodUploadTask; a task runs once, from IDLE. */
enum class VodUploadStatus { IDLE, UPLOADING, SUCCESS, FAILED }

/** State of an ImageXUploadTask; a task runs once, from IDLE. */
enum class ImageXUploadStatus { IDLE, UPLOADING, SUCCESS, FAILED }

/** State of an ever-cloud upload task; a task runs once, from IDLE. */
enum class EverCloudUploadStatus { IDLE, UPLOADING, SUCCESS, FAILED }
