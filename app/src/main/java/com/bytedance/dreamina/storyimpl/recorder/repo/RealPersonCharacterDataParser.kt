/*
 * Turns the nullable create, update, delete and list responses of the real-person character asset
 * API into a Character, a list of them, or nothing, and throws on failure. Each public method
 * follows the same order. A null response is rejected with IllegalStateException. Then ret and
 * errmsg go through isErrorResult, and a failure throws the exception built by buildApiException.
 * Only after that is data read. The class holds no state.
 */
package com.bytedance.dreamina.storyimpl.recorder.repo

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDeleteResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityListResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.RealPersonCharacterCreateResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.RealPersonCharacterUpdateResponse
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character

public class RealPersonCharacterDataParser {

    /**
     * 创建响应解析结果
     * @param response 创建响应对象
     * @return 创建的角色信息，失败时抛出异常
     * @throws IllegalStateException 当 API 返回错误或数据无效时抛出异常
     */
    fun parseCreateResponse(response: RealPersonCharacterCreateResponse?): Character {
      val actualResponse = response ?: throw IllegalStateException("创建真人角色失败，返回为空")

      // This check runs before data is read, so an error reply is reported by its API code and
      // message even when it also carries data.
      if (isErrorResult(actualResponse.ret, actualResponse.errmsg)) {
          throw buildApiException(actualResponse.ret , actualResponse.errmsg, "创建真人角色失败")
      }

      val characterData = actualResponse.data ?: throw IllegalStateException("创建真人角色失败，角色数据为空")

      // 验证关键字段
      val characterId = characterData.characterID
      // Only create requires a non-null characterID. Update returns its data without this check.
      if (characterId == null) {
          throw IllegalStateException("创建真人角色失败，角色ID为空")
      }

      return characterData
  }

    /**
     * 更新响应解析结果
     * @param response 更新响应对象
     * @return 更新的角色信息，失败时抛出异常
     * @throws IllegalStateException 当 API 返回错误或数据无效时抛出异常
     */
    fun parseUpdateResponse(response: RealPersonCharacterUpdateResponse?): Character {
        val actualResponse = response ?: throw IllegalStateException("更新真人角色失败，返回为空")

        if (isErrorResult(actualResponse.ret, actualResponse.errmsg)) {
            // The fourth argument makes the exception message read "tag：errmsg" when the server
            // sends a message. Create omits it, so its message is just the effective text.
            throw buildApiException(actualResponse.ret, actualResponse.errmsg, "更新真人角色失败", "更新真人角色失败")
        }

        val characterData = actualResponse.data ?: throw IllegalStateException("更新真人角色失败，角色数据为空")

        return characterData
    }

    fun validateDeleteResponse(response: CharacterEntityDeleteResponse?) {
        val actualResponse = response ?: throw IllegalStateException("删除真人角色失败，返回为空")

        if (isErrorResult(actualResponse.ret, actualResponse.errmsg)) {
            throw buildApiException(actualResponse.ret, actualResponse.errmsg, "删除真人角色失败", "删除真人角色失败")
        }
    }

    /**
     * 列表查询响应解析结果
     * @param response 列表查询响应对象
     * @return 角色列表，可能为空列表
     * @throws IllegalStateException 当 API 返回错误时抛出异常
     */
    fun parseListResponse(response: CharacterEntityListResponse?): List<Character> {
        val actualResponse = response ?: throw IllegalStateException("获取真人角色列表失败，返回为空")

        if (isErrorResult(actualResponse.ret, actualResponse.errmsg)) {
            throw buildApiException(actualResponse.ret, actualResponse.errmsg, "获取真人角色列表失败", "获取真人角色列表失败")
        }

        // A missing data block and a null character list both give an empty list rather than an
        // error.
        return actualResponse.data?.character ?: emptyList()
    }

    /**
     * && binds tighter than ||, so this is (ret non-blank and not "0") or errmsg non-blank. For
     * example, ret "0" with errmsg "busy" is an error, while ret null with a blank errmsg counts
     * as success.
     */
    private fun isErrorResult(ret: String?, errorMessage: String?): Boolean {
        return ret.isNullOrBlank().not()
                && ret != "0"
                || errorMessage.isNullOrBlank().not()
    }

    private fun buildApiException(
        ret: String?,
        apiErrorMessage: String?,
        defaultMessage: String,
        apiLogTag: String? = null,
    ): RealPersonCharacterApiException {
        // errorMsg prefers the server text, and a null or blank errmsg falls back to
        // defaultMessage. For example, ret "1001" with errmsg " " gives errorMsg equal to
        // defaultMessage.
        val effectiveMessage = apiErrorMessage?.takeUnless { it.isBlank() } ?: defaultMessage
        val logMessage = when {
            apiErrorMessage.isNullOrBlank() -> effectiveMessage
            apiLogTag == null -> effectiveMessage
            else -> "$apiLogTag：$apiErrorMessage"
        }
        // A null ret becomes an empty errorCode.
        return RealPersonCharacterApiException(
            errorCode = ret.orEmpty(),
            errorMsg = effectiveMessage,
            message = logMessage
        )
    }
}
