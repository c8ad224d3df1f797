/*
 * Supplies the avatar, creator, publish and upload URLs from settings.
 */
package com.alvabex.publish.common.depend

interface ISettingsDepend {
    fun getAvatarUrl(): String

    fun getCreatorUrl(): String

    fun getPublishUrl(): String

    fun getUploadUrl(): String
}
