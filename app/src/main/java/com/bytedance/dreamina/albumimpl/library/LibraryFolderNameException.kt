package com.bytedance.dreamina.albumimpl.library

/**
 * 名称错误
 */
internal class LibraryFolderNameException(
  message: String?
) : IllegalStateException(message)
