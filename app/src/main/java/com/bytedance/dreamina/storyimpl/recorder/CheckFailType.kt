package com.bytedance.dreamina.storyimpl.recorder

/** Why a recorded character was rejected: by the recording check, the upload check or the server. */
sealed class CheckFailType {
    object None : CheckFailType()
    object RecordCheckFail : CheckFailType()
    object UploadCheckFail : CheckFailType()
    object ServerCheckFail : CheckFailType()
}
