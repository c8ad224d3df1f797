/*
 * Checks definition names against the global definition list from ArgusConfigManager. The list is
 * read again on every access and is empty when there is no config or global definition.
 */
package com.bytedance.ies.argus.base

import com.bytedance.ies.argus.aspect.ArgusBaseViewDelegate
import com.bytedance.ies.argus.repository.ArgusConfigManager

internal object ArgusDelegateHelper {

  private val definitionList: List<String>
    get() {
      val strategy =
        ArgusConfigManager.instance.getAllConfig()?.globalDef
      return strategy?.getDefinitionList() ?: listOf()
    }

  fun isListed(defName: String?): Boolean {
    return defName != null && definitionList.contains(defName)
  }

  fun isDelegateListed(delegate: ArgusBaseViewDelegate<*>): Boolean {
    // An empty list returns false before either context is asked for its name. Otherwise the view
    // context's name is used, falling back to the container's when it is null.
    return definitionList.isNotEmpty() && isListed(
      delegate.viewContext.getDefName() ?: delegate.containerContext.getDefName()
    )
  }
}
