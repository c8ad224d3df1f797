package com.bytedance.pippit.homepageimpl.scenario

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageActionType
import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2Config
import com.bytedance.pippit.homepageimpl.config.ScenarioRouteConfig
import com.bytedance.pippit.homepageimpl.config.ScenarioSectionsConfig
import com.bytedance.pippit.homepageimpl.config.ScenarioToolConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class ScenarioToolsValidatorTest {
    private val validator = ScenarioToolsValidator { id, _ -> HomepageAction(id, HomepageActionType.OPEN_DEEP_LINK) }

    private fun tool(id: String) = ScenarioToolConfig(id = id, title = " $id ", route = ScenarioRouteConfig(schema = "app://$id"))

    @Test
    fun invalidToolIsSkippedAndEnhancedIdStaysOutOfRegular() {
        val outcome = validator.decode(
            PippitHomepageToolV2Config(
                sections = ScenarioSectionsConfig(enhanced = listOf("a"), regular = listOf("a", "b"), all = listOf("a", "b")),
                tools = listOf(tool("a"), tool("b"), ScenarioToolConfig(id = "c")),
            )
        ) as ScenarioDecodeOutcome.Accepted

        assertEquals(listOf("a"), outcome.catalog.enhanced)
        assertEquals(listOf("b"), outcome.catalog.regular)
        assertEquals("a", outcome.catalog.tools.getValue("a").config.title)
        assertEquals(listOf("invalid_tool:2"), outcome.catalog.diagnostics)
    }

    @Test
    fun moreThanTwoEnhancedToolsAreRejected() {
        val outcome = validator.decode(
            PippitHomepageToolV2Config(
                sections = ScenarioSectionsConfig(enhanced = listOf("a", "b", "c"), regular = emptyList(), all = emptyList()),
                tools = listOf(tool("a"), tool("b"), tool("c")),
            )
        )
        assertEquals(ScenarioDecodeOutcome.Rejected("unsupported_layout"), outcome)
    }
}
