/*
 * Declares the upload service: a platform that can be replaced, a batch upload of chosen media
 * that reports through IUploadCallBack, and creation of a UGC inspiration from text, media URIs
 * and ids that reports through ICreateUgcInspirationCallBack.
 */
package com.lemon.clipmonetize.biz.material_upload.api

import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData
import com.lemon.clipmonetize.biz.material_upload.model.MaterialType
import com.lemon.clipmonetize.biz.material_upload.model.MaterialUploadConfig
import com.lemon.clipmonetize.biz.material_upload.model.TaskType

interface IMaterialUploadService {
    /**
     * Declared as var, so the getter below returns whichever platform is assigned at the moment of
     * the call.
     */
    var platform: IMaterialUploadPlatform

    // The platform under the name the story input reads it by.
    fun getMaterialUploadPlatform(): IMaterialUploadPlatform = platform

    /**
     * Because config has a default and comes before callback, and IUploadCallBack is not a
     * function type, a caller who omits config must pass callback by name.
     */
    fun uploadMaterial(
        mediaList: List<ChooseMediaData>,
        config: MaterialUploadConfig = MaterialUploadConfig(),
        callback: IUploadCallBack,
    )

    fun createUgcInspiration(
        title: String,
        description: String,
        imgUri: String,
        videoUri: String,
        audioUri: String,
        spaceId: String,
        mediaList: List<Long>,
        insCategories: Boolean,
        category: String,
        mediaMetas: Map<String, String>,
        copyrightSource: String,
        copyrightOwner: String,
        idempotentToken: String,
        mediaType: MaterialType,
        taskType: TaskType,
        callback: ICreateUgcInspirationCallBack
    )
}
