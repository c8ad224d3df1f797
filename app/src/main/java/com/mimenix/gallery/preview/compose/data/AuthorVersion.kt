package com.mimenix.gallery.preview.compose.data

/**
 * Which author bar the preview shows; the gallery settings' authorVersionConfig picks it (see AuthorVersionInvoker).
 */
enum class AuthorVersion {
  V0,
  V1
}
