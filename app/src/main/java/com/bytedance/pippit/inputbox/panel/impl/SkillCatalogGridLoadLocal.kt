/*
 * Makes sure the local catalog is loaded, and does nothing when none is given.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.skill.InputBoxLocalSkillCatalog

private suspend fun loadLocalCatalog(localCatalog: InputBoxLocalSkillCatalog?) {
    localCatalog?.ensureLoaded()
}
