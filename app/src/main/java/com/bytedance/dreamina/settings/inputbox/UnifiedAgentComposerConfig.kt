/*
 * Holds a group string that Gson fills from the "group" field and works out the group to use,
 * trimmed and lowercased. It returns an empty string when neither the debug value nor the server
 * value is non-empty; create and createDefault return a fresh instance whose group is empty.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class UnifiedAgentComposerConfig(
  @SerializedName("group")
  private val group: String = ""
) : IConfig<UnifiedAgentComposerConfig> {
  override fun create(): UnifiedAgentComposerConfig {
    return createDefault()
  }

  fun createDefault(): UnifiedAgentComposerConfig {
    return UnifiedAgentComposerConfig()
  }

  fun isGroupEmpty(): Boolean {
    return resolveGroup() == ""
  }

  // The debug override wins over the server value; each is kept only if it passes the group check
  fun resolveGroup(): String {
    var targetGroup = DebugSP.unifiedAgentComposerGroupDebug
      .getValue()
      .trim()
      .lowercase()
      .takeIf { !it.isEmptyGroup() }
    // The server value is read only when the debug value was blank after trimming; for example, a
    // debug value of "  " and a group of " Chat " resolve to "chat".
    targetGroup = targetGroup ?: group.trim().lowercase()
      .takeIf { !it.isEmptyGroup() }
    return targetGroup ?: ""
  }

  companion object {
    fun String.isEmptyGroup(): Boolean {
      return this == ""
    }
  }
}
