package com.bytedance.pippit.inputbox.upload.config

import com.bytedance.pippit.inputbox.upload.validator.MaterialValidationConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultMaterialUploadConfigResolverTest {
    @Test
    fun callerSceneKeepsItsSecurityCheckWithAnEmptySceneMap() {
        val config = DefaultMaterialUploadConfigResolver().resolve(
            MaterialUploadConfigInput(
                scene = "agent_scene",
                taskType = null,
                agentName = null,
                validationConfig = MaterialValidationConfig(scenes = emptyMap()),
            )
        )

        // An empty scene map used to swap in the default panel scene, which turns the security check off.
        assertEquals("agent_scene", config.scene)
        assertTrue(config.uploadCommonConfig.shouldSecurityCheck)
    }
}
