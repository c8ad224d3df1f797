/*
 * Declares IAgUiService as an interface with no members, implemented by AgUiService.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api

interface IAgUiService {

}
