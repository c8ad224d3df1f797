/*
 * Empty singleton object that serves only as the receiver for the gallery's Koin module extension
 * property.
 */
package com.mimenix.gallery.di

object GalleryKoinModule
