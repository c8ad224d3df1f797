/*
 * Maps a string to the FileType whose value equals it, throwing if none matches.
 */
package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

fun String.toFileType(): FileType {
  return FileType.entries.find { type ->
    type.value == this
  } ?: throw IllegalArgumentException("Unknown FileType type: $this")
}
