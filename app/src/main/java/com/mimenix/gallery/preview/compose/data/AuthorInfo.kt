/*
 * Memberless marker type for author details, implemented by Artist and held in
 * PreviewItemState.authorInfo.
 */
package com.mimenix.gallery.preview.compose.data

interface AuthorInfo
