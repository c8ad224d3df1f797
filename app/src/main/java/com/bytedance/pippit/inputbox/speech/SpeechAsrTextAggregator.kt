/*
 * Merges batches of speech recognition results into one running transcript. Results with an index
 * or time offset are keyed by that position. The rest take sequential keys in a reserved negative
 * range, where partial and final texts are reconciled by prefix. State persists across aggregate
 * calls until clear.
 */
package com.bytedance.pippit.inputbox.speech

import kotlin.math.roundToInt

class SpeechAsrTextAggregator {
  private val confirmedTexts = linkedMapOf<Int, String>()
  private val tentativeTexts = linkedMapOf<Int, String>()
  // Indices in [rangeStart, rangeEnd) are assigned locally to results without index or timing.
  private val rangeStart = -20_000_000
  private val rangeEnd = -10_000_000
  private var sequence = 0
  private var pendingIndex: Int? = null
  private var pendingText: String? = null

  /** 当前已聚合文本。 */
  val text: String get() = pendingText?.let { buildText(onlyRtc = true) + it } ?: buildText(onlyRtc = false)

  /** 聚合本批识别结果并返回当前文本。 */
  fun aggregate(results: List<SpeechAsrRecognitionResult>): String {
    if (results.isEmpty()) return text
    results.forEachIndexed { i, result ->
      if (result.index == null && !hasTimeOffset(result)) {
        applyResult(result)
      } else {
        // Timed results land at rangeEnd plus the scaled offset, so they sort after every locally
        // keyed result.
        val index = result.index ?: computeStartIndex(result = result, fallback = i)
        applyResultAt(index = index, result = result)
      }
    }
    return text
  }

  /** 清空本次语音会话聚合状态。 */
  fun clear() {
    confirmedTexts.clear()
    tentativeTexts.clear()
    sequence = 0
    pendingIndex = null
    pendingText = null
  }

  private fun applyResult(result: SpeechAsrRecognitionResult) {
    if (result.isInterim == true) applyPartial(result.text) else applyFinal(result.text)
  }

  private fun applyResultAt(index: Int, result: SpeechAsrRecognitionResult) {
    // An indexed or timed result drops any locally held partial, whether it is pending text or a
    // tentative slot.
    pendingText = null
    pendingIndex?.let {
      tentativeTexts.remove(it)
      pendingIndex = null
    }
    if (result.isInterim == true) {
      tentativeTexts[index] = result.text
    } else {
      confirmedTexts[index] = result.text
      tentativeTexts.remove(index)
    }
  }

  private fun applyFinal(text: String) {
    val localText = confirmedTextInRange()
    // A final that extends the local confirmed text, e.g. "hello" then "hello world", replaces all
    // local entries with one.
    if (localText.isNotEmpty() && text.startsWith(localText)) {
      commitFinal(text)
      return
    }
    if (pendingText == text) {
      commitFinal(text)
      return
    }
    // A final that is a prefix of text already confirmed locally, such as "hel" after "hello", is
    // dropped unless a partial slot is open.
    if (localText.isNotEmpty() && localText.startsWith(text) && pendingIndex == null) {
      pendingText = null
      return
    }

    pendingText = null
    val index = pendingIndex ?: nextIndex()
    confirmedTexts[index] = text
    tentativeTexts.remove(index)
    pendingIndex = null
  }

  private fun commitFinal(text: String) {
    discardInRange()
    sequence = 0
    val index = nextIndex()
    confirmedTexts[index] = text
    pendingIndex = null
    pendingText = null
  }

  private fun applyPartial(text: String) {
    val localText = confirmedTextInRange()
    // A partial extending the confirmed text is held only in pendingText, which text shows in
    // place of the local entries.
    if (localText.isNotEmpty() && text.startsWith(localText)) {
      pendingIndex?.let {
        tentativeTexts.remove(it)
        pendingIndex = null
      }
      pendingText = text
      return
    }
    pendingText = null
    // Successive partials reuse one slot until a final confirms it.
    val index = pendingIndex ?: nextIndex().also { pendingIndex = it }
    tentativeTexts[index] = text
  }

  /**
   * Post-increment: the first call returns -20,000,000 and leaves sequence at 1.
   */
  private fun nextIndex(): Int = rangeStart + sequence++

  private fun isInRange(index: Int): Boolean = index in rangeStart until rangeEnd

  private fun discardInRange() {
    confirmedTexts.keys.filter(::isInRange).forEach { confirmedTexts.remove(it) }
    tentativeTexts.keys.filter(::isInRange).forEach { tentativeTexts.remove(it) }
  }

  private fun computeStartIndex(result: SpeechAsrRecognitionResult, fallback: Int): Int {
    // E.g. startTime 1.5 gives -10,000,000 + 1500 = -9,998,500; without timing, the batch position
    // is used.
    result.startTime?.let { return rangeEnd + (it * 1000).roundToInt() }
    result.endTime?.let { return rangeEnd + (it * 1000).roundToInt() }
    return rangeEnd + fallback
  }

  private fun hasTimeOffset(result: SpeechAsrRecognitionResult): Boolean {
    return result.startTime != null || result.endTime != null
  }

  private fun confirmedTextInRange(): String {
    return confirmedTexts.keys
      .filter(::isInRange)
      .sorted()
      .mapNotNull { confirmedTexts[it] }
      .joinToString(separator = "")
  }

  private fun buildText(onlyRtc: Boolean): String {
    val allKeys = (confirmedTexts.keys + tentativeTexts.keys)
      .filter { !onlyRtc || !isInRange(it) }
      .sorted()
    // A key in both maps shows its confirmed text.
    return allKeys.joinToString(separator = "") { confirmedTexts[it] ?: tentativeTexts[it] ?: "" }
  }
}
