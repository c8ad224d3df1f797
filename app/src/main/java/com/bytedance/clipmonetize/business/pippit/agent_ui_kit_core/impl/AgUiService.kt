/*
 * Provides AgUiService, a class implementing IAgUiService that adds no members of its own.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.impl

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.IAgUiService

class AgUiService : IAgUiService {

}
