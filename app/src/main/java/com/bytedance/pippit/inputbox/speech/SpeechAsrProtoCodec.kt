/*
 * Hand-writes protobuf wire format for outgoing speech-recognition requests and reads incoming
 * responses back into SpeechAsrWebSocketResponse. encodeRequest sends each present field through a
 * typed writer, and every writer ends in writeVarint. parseResponse moves a single ProtoReader
 * cursor forward through the bytes. For each field it reads a tag, branches on the wire type,
 * keeps the field numbers it knows and steps past the rest. Any truncated or unsupported input
 * makes the whole parse return null.
 */
package com.bytedance.pippit.inputbox.speech

import java.io.ByteArrayOutputStream

object SpeechAsrProtoCodec {
  /**
   * Each property is written under a fixed field number, 1 to 10 in declaration order; a null
   * property is left out of the output.
   */
  data class Request(
    val token: String? = null,
    val appKey: String? = null,
    val namespace: String? = null,
    val version: String? = null,
    val event: String? = null,
    val payload: String? = null,
    val data: ByteArray? = null,
    val taskId: String? = null,
    val seqId: Long? = null,
    val sessionId: String? = null,
  )

  /**
   * Fields are written in ascending field-number order, so a Request with every property null
   * encodes to an empty array.
   */
  fun encodeRequest(request: Request): ByteArray {
    return ByteArrayOutputStream().apply {
      writeStringField(this, 1, request.token)
      writeStringField(this, 2, request.appKey)
      writeStringField(this, 3, request.namespace)
      writeStringField(this, 4, request.version)
      writeStringField(this, 5, request.event)
      writeStringField(this, 6, request.payload)
      writeBytesField(this, 7, request.data)
      writeStringField(this, 8, request.taskId)
      // A negative seqId takes ten bytes, because writeVarint shifts without keeping the sign.
      writeVarintField(this, 9, request.seqId)
      writeStringField(this, 10, request.sessionId)
    }.toByteArray()
  }

  /**
   * Empty input yields a response with every field null, and a field that appears twice keeps its
   * last value.
   */
  fun parseResponse(bytes: ByteArray): SpeechAsrWebSocketResponse? {
    val reader = ProtoReader(bytes)
    var taskId: String? = null
    var messageId: String? = null
    var namespace: String? = null
    var event: String? = null
    var statusCode: Int? = null
    var statusMsg: String? = null
    var payload: String? = null
    var data: ByteArray? = null
    var seqId: Long? = null
    var sessionId: String? = null

    while (reader.hasMore()) {
      // Null here means the buffer ended inside a varint.
      val tag = reader.readVarint() ?: return null
      // Protobuf tag: upper bits are the field number, lower three bits the wire type.
      val fieldNumber = (tag ushr 3).toInt()
      // For example, tag 42 gives field 5 (42 ushr 3) and wire type 2 (42 and 7).
      val wireType = (tag and 0x7L).toInt()
      when (wireType) {
        0 -> {
          val value = reader.readVarint() ?: return null
          when (fieldNumber) {
            // The varint is truncated to Int; varints under unknown field numbers are read and
            // dropped.
            5 -> statusCode = value.toInt()
            9 -> seqId = value
          }
        }
        // No field uses 64-bit fixed values, so their 8 bytes are skipped, failing if fewer
        // remain.
        1 -> if (!reader.skip(8)) return null
        2 -> {
          val value = reader.readBytes() ?: return null
          when (fieldNumber) {
            1 -> taskId = decodeString(value)
            2 -> messageId = decodeString(value)
            3 -> namespace = decodeString(value)
            4 -> event = decodeString(value)
            6 -> statusMsg = decodeString(value)
            7 -> payload = decodeString(value)
            // Field 8 stays as raw bytes rather than being decoded as UTF-8.
            8 -> data = value
            10 -> sessionId = decodeString(value)
          }
        }
        // Wire types 3, 4, 6 and 7 fall to the else branch and reject the whole message.
        5 -> if (!reader.skip(4)) return null
        else -> return null
      }
    }

    return SpeechAsrWebSocketResponse(
      taskId = taskId,
      messageId = messageId,
      namespace = namespace,
      event = event,
      statusCode = statusCode,
      statusText = statusMsg,
      payload = payload,
      payloadData = data,
      seqId = seqId,
      sessionId = sessionId,
    )
  }

  private fun writeVarint(output: ByteArrayOutputStream, value: Long) {
    var remainder = value
    while (true) {
      // When nothing remains above the low seven bits, the last byte is written without the
      // continuation bit; 300 becomes 0xAC then 0x02.
      if ((remainder and 0x7FL.inv()) == 0L) {
        output.write(remainder.toInt())
        return
      }
      output.write(((remainder and 0x7FL) or 0x80L).toInt())
      remainder = remainder ushr 7
    }
  }

  private fun writeLengthDelimited(output: ByteArrayOutputStream, fieldNumber: Int, bytes: ByteArray) {
    writeVarint(output, ((fieldNumber.toLong() shl 3) or 2L))
    writeVarint(output, bytes.size.toLong())
    output.write(bytes)
  }

  private fun writeStringField(output: ByteArrayOutputStream, fieldNumber: Int, value: String?) {
    // Empty strings are dropped just like null, so the receiver cannot tell them apart.
    if (value.isNullOrEmpty()) return
    writeLengthDelimited(output, fieldNumber, value.toByteArray(Charsets.UTF_8))
  }

  private fun writeBytesField(output: ByteArrayOutputStream, fieldNumber: Int, value: ByteArray?) {
    if (value == null || value.isEmpty()) return
    writeLengthDelimited(output, fieldNumber, value)
  }

  private fun writeVarintField(output: ByteArrayOutputStream, fieldNumber: Int, value: Long?) {
    if (value == null) return
    writeVarint(output, (fieldNumber.toLong() shl 3) or 0L)
    writeVarint(output, value)
  }

  private fun decodeString(bytes: ByteArray): String {
    return String(bytes, Charsets.UTF_8)
  }

  private class ProtoReader(
    private val buffer: ByteArray,
  ) {
    private var position: Int = 0

    fun hasMore(): Boolean = position < buffer.size

    fun readVarint(): Long? {
      var shift = 0
      var result = 0L
      // The shift limit caps a varint at ten bytes; a longer or unterminated varint returns null.
      while (position < buffer.size && shift <= 63) {
        val byte = buffer[position++].toInt() and 0xFF
        result = result or ((byte and 0x7F).toLong() shl shift)
        if ((byte and 0x80) == 0) {
          return result
        }
        shift += 7
      }
      return null
    }

    fun readBytes(): ByteArray? {
      // A length beyond Int range may become negative through toInt, and the bounds check below
      // rejects it.
      val length = readVarint()?.toInt() ?: return null
      if (length < 0 || position + length > buffer.size) {
        return null
      }
      val start = position
      val end = position + length
      position += length
      return buffer.copyOfRange(start, end)
    }

    fun skip(size: Int): Boolean {
      if (size < 0 || position + size > buffer.size) {
        return false
      }
      position += size
      return true
    }
  }
}
