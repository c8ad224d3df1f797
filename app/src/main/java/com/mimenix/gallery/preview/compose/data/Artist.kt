/*
 * An AuthorInfo holding a nullable name, hint and icon URL with a required AuthorVersion.
 */
package com.mimenix.gallery.preview.compose.data

data class Artist(
  val name: String?,
  val hint: String?,
  val iconUrl: String?,
  val version: AuthorVersion
) : AuthorInfo
