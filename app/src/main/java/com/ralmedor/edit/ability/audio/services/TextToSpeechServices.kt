/*
 * Turns a list of scripts into synthesized audio URLs by creating a remote TTS avatar task and
 * then polling it until it finishes. getTTS drives the flow: it drops scripts without any letter
 * or digit and sends the rest in one create request. It then reads the timeout and polling gap
 * from the tone config and queries the task repeatedly. The create and query wrappers each make
 * one service call, log it and pass back a nullable response. Results are laid back onto the
 * original script order, with empty strings for scripts that were skipped.
 */
package com.ralmedor.edit.ability.audio.services

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.CreateTtsAvatarTaskRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.CreateTtsAvatarTaskResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryTtsAvatarTaskRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.QueryTtsAvatarTaskResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.RecommendTimbreInfo
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.TimbreInfo
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.rpc.EditorService
import com.bytedance.dreamina.bean.network.request
import com.ralmedor.edit.ability.audio.EditorToneSettings
import com.ralmedor.edit.ability.audio.ToneCategoryConfig
import com.ralmedor.edit.effect.Effect
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

object TextToSpeechServices {
   private val tag = "TextToSpeechServices"

   /**
    * \p{L} matches any Unicode letter and \p{N} any number character, so "..." has no match while
    * "a." does.
    */
   private val alnumRegex = Regex("\\p{L}|\\p{N}")

   /**
    * One matching character anywhere is enough, and an empty string gives false.
    */
   fun hasLetterOrDigit(text: String) = alnumRegex.containsMatchIn(text)

   suspend fun queryTtsAvatarTask(request: QueryTtsAvatarTaskRequest): QueryTtsAvatarTaskResponse? {
      val queryRes = EditorService.queryTtsAvatarTaskContract.request(request).getOrNull()
      BLog.info(tag, "queryTtsAvatarTask, logid{${queryRes?.logID}} error{${queryRes?.errmsg}} query{${request.taskID}} state{${queryRes?.data?.status}} ")
      return queryRes
   }

   suspend fun createTtsAvatarTask(request: CreateTtsAvatarTaskRequest): CreateTtsAvatarTaskResponse? {
      val createRes = EditorService.createTtsAvatarTaskContract.request(request).getOrNull()
      BLog.info(tag, "createTtsAvatarTask, logid{${createRes?.logID}} error{${createRes?.errmsg}} request{${request.ttsAvatarInfoList?.map { it.script to it.timbre?.toneName }}} taskid=${createRes?.data?.taskID} ")
      return createRes
   }

   suspend fun getTTS(
      scripts: List<String>,
      tone: Effect,
      renderTaskId: String? = null,
      draftSubType: String? = null,
      language: String = "zh"
   ): List<String>? {
      // 1. 预过滤：只保留包含字母或数字的文本
      val validScripts = scripts.filter { hasLetterOrDigit(it) }

      // 2. 如果全部是空字符串或无效文本，直接返回空字符串数组
      if (validScripts.isEmpty()) {
         // For ["", "!"] this returns ["", ""], one empty entry per input, and no network call is
         // made.
         return scripts.map { "" }
      }

      val ttsInfoList = validScripts.map {
         TimbreInfo(
            script = it,
            timbre = RecommendTimbreInfo(
               toneID = tone.resourceID,
               toneName = tone.name,
               toneEmotion = tone.toneEmotion
            ),
            language = language
         )
      }

      // A draftSubType that is not numeric or does not fit in a Short becomes null here instead of
      // failing the call.
      val request = CreateTtsAvatarTaskRequest(
         ttsAvatarInfoList = ttsInfoList,
         noDigitalHuman = true,
         renderTaskId = renderTaskId,
         draftSubType = draftSubType?.toShortOrNull()
      )

      BLog.debug(tag, "draftSubType=${draftSubType}")

      // 3. 使用过滤后的列表创建任务
      val createTtsRes = createTtsAvatarTask(request = request)

      val taskId = createTtsRes?.data?.taskID

      // A failed create call or one without a task id yields null, unlike the all-empty list
      // returned for input with nothing to speak.
      if (taskId == null) return null

      // The cast throws if the config returned is not a ToneCategoryConfig.
      val settings = EditorToneSettings::class.obtainConfig() as ToneCategoryConfig

      val queryTimeGap = settings.queryTimeGap
      // The timeout grows with the filtered script count, not the input count: with K=2000, B=5000
      // and three valid scripts it is 2000*3+5000 = 11000 ms.
      val ttsRequestTimeout = settings.ttsRequestTimeoutK.toLong() * validScripts.size + settings.ttsRequestTimeoutB

      // If polling outlasts the limit, withTimeout throws TimeoutCancellationException to the
      // caller instead of returning null.
      return withTimeout(ttsRequestTimeout) {
         // The first query comes one second after creation, and later ones come queryTimeGap
         // milliseconds apart.
         delay(1000L)
         while (true) {
            val queryRes = queryTtsAvatarTask(QueryTtsAvatarTaskRequest(taskID = taskId))
            val task = queryRes?.data?.task

            val status = task?.status
            val doneList = task?.outputAudioList

            BLog.info(
               tag,
               "getTTS, task=${task?.outputAudioList?.size} status{$status}"
            )

            // 2 returns the audio URLs, 3 and 4 are failures, 5 means the text was rejected; other states keep polling
            when (status) {
               // The server's output list is laid back onto the input list, with an empty string for
               // each skipped script; an entry without a URL becomes an empty string instead of being dropped.
               2 -> return@withTimeout doneList?.map { it.audio?.uRL ?: "" }?.let { urls ->
                  val urlIterator = urls.iterator()
                  // For scripts ["hi", "", "yo"] and urls [u1, u2] this gives [u1, "", u2]. If
                  // fewer URLs arrive than valid scripts, the later ones get "", and extra URLs
                  // are ignored.
                  scripts.map { if (hasLetterOrDigit(it) && urlIterator.hasNext()) urlIterator.next() else "" }
               }
               // A null errmsg becomes the literal text "null" in the exception message.
               3, 4 -> throw RequestTTSException(queryRes?.errmsg.toString())
               // The rejection message is resolved from the task and the server error text, and a
               // fixed fallback text is passed in as well.
               5 -> throw SecurityCheckException(
                  SecurityReasonMessageResolver.resolveFromTarget(
                     target = task,
                     errMsg = queryRes?.errmsg,
                     fallback = "\u8f93\u5165\u7684\u6587\u5b57\u4e0d\u7b26\u5408\u5e73\u53f0\u89c4\u5219,\u8bf7\u4fee\u6539\u540e\u91cd\u8bd5"
                  )
               )
               else -> delay(queryTimeGap)
            }
         }
         // The loop only ends by a return or a throw, so this value is never reached.
         null
      }
   }
}
