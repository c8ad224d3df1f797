/*
 * Turns validation failure types and upload pipeline errors into integer codes. Validation
 * failures map to fixed values from 1001 to 1013. Pipeline errors get fixed values in the 2000s,
 * except two kinds that return the errorCode they carry.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploadPipelineError

/**
 * The when is used as a value and has no else branch. Every ValidateFailType case must therefore
 * be listed here, or compilation fails.
 */
internal fun ValidateFailType.toCode(): Int {
    return when (this) {
        ValidateFailType.INVALID_CONFIG -> 1001
        ValidateFailType.INVALID_SCENE -> 1002
        ValidateFailType.NOT_LOGIN -> 1003
        ValidateFailType.NOT_VIP -> 1004
        ValidateFailType.TOTAL_COUNT_EXCEEDED -> 1005
        ValidateFailType.TYPE_COUNT_EXCEEDED -> 1006
        ValidateFailType.SIZE_EXCEEDED -> 1007
        ValidateFailType.DURATION_TOO_SHORT -> 1008
        ValidateFailType.DURATION_TOO_LONG -> 1009
        ValidateFailType.TOTAL_DURATION_EXCEEDED -> 1010
        ValidateFailType.RESOLUTION_EXCEEDED -> 1011
        ValidateFailType.TYPE_NOT_ALLOWED -> 1012
        ValidateFailType.CONTENT_REVIEW_REJECTED -> 1013
    }
}

/**
 * Plain-function form of toCode for callers that hold the type as an argument; it returns exactly
 * the same code.
 */
internal fun validateFailTypeToCode(type: ValidateFailType): Int = type.toCode()

/**
 * Singleton cases are matched by equality and data-carrying cases by type with is. There is no
 * else branch, so a new error case must be given a code here before this compiles.
 */
internal fun MaterialUploadPipelineError.toCode(): Int {
    return when (this) {
        MaterialUploadPipelineError.MissingLocalPath -> 2001
        MaterialUploadPipelineError.MissingAssetId -> 2002
        MaterialUploadPipelineError.UnsupportedSourceType -> 2004
        MaterialUploadPipelineError.UploadServiceMissing -> 2005
        MaterialUploadPipelineError.MissingWorkspaceId -> 2009
        MaterialUploadPipelineError.SecurityCheckUnsupported -> 2010
        MaterialUploadPipelineError.SecurityCheckTaskIdEmpty -> 2011
        // Errors that carry their own code pass it through unchanged
        is MaterialUploadPipelineError.LocalUploadFailed -> errorCode
        is MaterialUploadPipelineError.SyncBizAssetFailed -> 2016
        is MaterialUploadPipelineError.SecurityCheckCreateFailed -> 2017
        is MaterialUploadPipelineError.ServerReturned -> errorCode
        is MaterialUploadPipelineError.NodeExecutionFailed -> 2006
    }
}
