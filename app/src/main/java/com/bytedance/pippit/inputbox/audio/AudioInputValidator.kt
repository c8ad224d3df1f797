/*
 * Decides whether a prompt and its attachments may be submitted under an AudioInputProfile,
 * returning a message passed through errorText, or null when everything passes. The prompt
 * overload checks presence and length first and then hands off to the attachment overload. The
 * attachment overload rejects, in order, misplaced speaker sources, unfinished uploads, and lists
 * that fit none of the profile's media combinations. Each combination maps an attachment type to
 * its constraint. When no combination fits, modalityError picks the most specific reason it can
 * find.
 */
package com.bytedance.pippit.inputbox.audio

import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import java.net.URI

/**
 * Validates submit attempts against an audio input profile.
 */
internal object AudioInputValidator {
  /**
   * Checks pippitAssetId, then assetId, then localPath, and returns the first non-null one that
   * starts with the speaker scheme, or null if none does.
   */
  fun findSpeakerSource(attachment: Attachment): String? {
    return listOfNotNull(
      attachment.pippitAssetId,
      attachment.assetId,
      attachment.localPath
    ).firstOrNull { it.startsWith("speaker://") }
  }

  private fun isValidSpeakerUri(value: String): Boolean {
    // A speaker URI needs a non-blank authority without user info.
    return runCatching {
      val uri = URI(value)
      val authority = uri.rawAuthority
      uri.scheme == "speaker" &&
        !authority.isNullOrBlank() &&
        "@" !in authority
    }.getOrDefault(false)
  }

  private fun satisfiesConstraints(
    constraints: Map<String, AudioMediaConstraint>,
    attachments: List<Attachment>,
    editScope: SuccessfulAudioEditScope?
  ): Boolean {
    // An attachment whose type is not a key in this combination makes the whole combination fail.
    if (attachments.any { it.type !in constraints.keys }) return false

    return constraints.all { (type, constraint) ->
      val typedAttachments = attachments.filter { it.type == type }
      val minCount = constraint.minCount
      val maxCount = constraint.maxCount
      // A constraint without both bounds rejects its type outright, even when there are zero
      // attachments of that type.
      if (minCount == null || maxCount == null) return@all false
      // With minCount 1 and maxCount 2, three audio attachments fail this check.
      if (typedAttachments.size !in minCount..maxCount) return@all false

      val maxSize = constraint.maxSizeBytes
      val minDuration = constraint.minDurationMs
      val maxDuration = constraint.maxDurationMs
      val maxTotalDuration = constraint.maxTotalDurationMs

      // Speaker-sourced attachments skip the size and duration checks entirely.
      val localDurations = typedAttachments
        .filter { findSpeakerSource(it) == null }
      if (localDurations.any { attachment ->
          val size = attachment.fileSize?.takeIf { it >= 0L }
          val duration = attachment.durationMs?.takeIf { it >= 0L }
          // When the edit scope references an attachment, a missing size or duration is tolerated,
          // but a present value must still stay within the limits.
          val sizeIsAuthoritative = editScope?.isReferenced(attachment) == true
          (maxSize != null && (size == null && !sizeIsAuthoritative || size != null && size > maxSize)) ||
            ((minDuration != null || maxDuration != null || maxTotalDuration != null) &&
              duration == null && !sizeIsAuthoritative) ||
            (minDuration != null && duration != null && duration < minDuration) ||
            (maxDuration != null && duration != null && duration > maxDuration)
        }
      ) return@all false

      if (maxTotalDuration != null) {
        var totalDuration = 0L
        localDurations.forEach { attachment ->
          val duration = attachment.durationMs?.takeIf { it >= 0L }
          if (duration == null) {
            val authoritative = editScope?.isReferenced(attachment) == true
            if (!authoritative) return@all false
            return@forEach
          }
          // Comparing against the remaining budget avoids overflowing the sum. With a limit of
          // 60000, a running total of 40000 and a duration of 25000, 25000 > 20000, so the check
          // rejects.
          if (duration > maxTotalDuration - totalDuration) return@all false
          totalDuration += duration
        }
      }
      true
    }
  }

  private fun modalityError(
    editCapability: AudioInputProfile,
    attachments: List<Attachment>
  ): String {
    val kinds = attachments.mapNotNull(AudioInputConstraintProjector::kind).toSet()
    val declaredTypes = editCapability.mediaCombinations.flatMap { it.keys }.toSet()
    // The envelope is derived from the profile alone, because an empty attachment list is passed.
    val backendEnvelope = AudioInputConstraintProjector.envelopeFor(editCapability, emptyList())

    // The first matching case wins, so unsupported kinds are reported before mixing rules and
    // required media.
    return when {
      kinds.contains("video") && !declaredTypes.contains("video") -> "当前模型不支持添加视频素材"
      kinds.contains("image") && !declaredTypes.contains("image") -> "当前模型不支持添加图片素材"
      kinds.contains("audio") && !declaredTypes.contains("audio") -> "当前模型不支持添加音频"
      kinds.contains("image") && (kinds.contains("audio") || kinds.contains("video")) -> "图片与音视频不能同时参考"
      backendEnvelope?.videoRequired == true && !kinds.contains("video") -> "请至少添加一个视频"
      backendEnvelope?.audioRequired == true && !kinds.contains("audio") -> "请添加一段音频"
      else -> "当前素材不符合该模式要求"
    }
  }

  fun validate(
    profile: AudioInputProfile,
    attachments: List<Attachment>,
    mode: String?,
    errorText: (String) -> String,
    editScope: SuccessfulAudioEditScope?
  ): String? {
    val hasInvalidType = attachments.any { attachment ->
      val uri = findSpeakerSource(attachment)
      // A speaker source is accepted only in "reference" mode, on an audio attachment, with a
      // well-formed speaker URI.
      uri != null && (mode != "reference" || attachment.type != "audio" || !isValidSpeakerUri(uri))
    }
    if (hasInvalidType) return errorText("素材类型不支持")

    val hasUnresolvedAttachment = attachments.any { attachment ->
      attachment.state != AttachmentState.SUCCESS ||
      (attachment.pippitAssetId.isNullOrBlank() && findSpeakerSource(attachment) == null)
    }
    if (hasUnresolvedAttachment) return errorText("素材尚未上传完成")

    val anyCombinationSatisfied = profile.mediaCombinations.any { constraints ->
      satisfiesConstraints(constraints, attachments, editScope)
    }
    if (!anyCombinationSatisfied) {
      return errorText(modalityError(profile, attachments))
    }

    return null
  }

  fun validate(
    profile: AudioInputProfile,
    prompt: String,
    attachments: List<Attachment>,
    mode: String? = null,
    errorText: (String) -> String = { it },
    editScope: SuccessfulAudioEditScope? = null
  ): String? {
    if (profile.promptPolicy == "required" && prompt.isBlank()) {
      return errorText("请输入提示词")
    }

    val maxLength = profile.maxPromptLength
    if (
      maxLength != null &&
      prompt.codePointCount(0, prompt.length) > maxLength
    ) {
      return errorText("提示词超出长度限制")
    }

    return validate(profile, attachments, mode, errorText, editScope)
  }
}
