/*
 * A singleton object with no members, state or behavior of its own.
 */
package com.bytedance.dreamina.albumimpl.di

object DreaminaAlbumModuleKoin
