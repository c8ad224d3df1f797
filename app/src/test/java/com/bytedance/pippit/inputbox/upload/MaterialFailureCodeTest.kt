package com.bytedance.pippit.inputbox.upload

import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploadPipelineError
import org.junit.Assert.assertEquals
import org.junit.Test

class MaterialFailureCodeTest {
    @Test
    fun pipelineErrorsCarryingACodePassItThroughOthersGetFixedCodes() {
        assertEquals(4003, MaterialUploadPipelineError.ServerReturned(4003, "busy").toCode())
        assertEquals(77, MaterialUploadPipelineError.LocalUploadFailed(77, "io").toCode())
        assertEquals(2001, MaterialUploadPipelineError.MissingLocalPath.toCode())
        assertEquals(2006, MaterialUploadPipelineError.NodeExecutionFailed("upload").toCode())
        assertEquals(1011, ValidateFailType.RESOLUTION_EXCEEDED.toCode())
    }
}
