/*
 * Supplies fixed configuration through CoreConfigApi: each getter returns a field set at
 * construction, and nothing in this class changes them, so every instance reports disabled, port
 * 8700 and the same keys and identifiers.
 */
package com.ralmedor.and.iac.autogen.impl

import com.mimenix.iac.autogen.api.CoreConfigApi

class CoreConfigImpl : CoreConfigApi {
    /**
     * isEnabled reports false unless this field is changed, so callers that check it see the
     * feature off.
     */
    private var enabled: Boolean = false
    private var appName: String = "RalmeDor"
    private var appScheme: String = "ralmedor"
    private var port: Int = 8700
    private var publicKey: String = "HyTER7RQF6ZODU0zjLgjwhFpey19p6Wr3RWSJpk4QsZUPlgfZ7ZXASbEZLZ15TgRec/6xhTimFqIpp2UnGh5U3MZKFl2EP6mKd4AaYLHTZ5nHidIQNF1QGJYm5WYqBW721Ttv9jFkMgoU+JxKORfGiZUSRGdMO0G4MFrTy+4U++UJxTSmSMc8yOZvUYD6VSzKQq8ZXPMN3cZfzkxwc7OwYA+PvzDNbbSUJIhVT7qyXnhNuqRWiYlG4kA76fmA99cKz0hb1pCvS1gFfzRSEI+nK8LetmZvE2BFuSUpg/9zFpoguC0eT5CUghoQGTExhPNHwAP3HD95QaQuhcKoD+kMRYgSPfTv76UhwLkFbEulJd7sauq2eZkzrf4pbAzwcs5H0Xkbg=="
    private var accessKey: String = "YOUR_ACCESS_KEY"
    private var secretKey: String = "YOUR_SECRET_KEY"
    private var appToken: String = "YOUR_APP_TOKEN"
    private var appId: String = "YOUR_APP_ID"

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun getAppName(): String {
        return appName
    }

    /**
     * The login URL is a literal that starts with two slashes, so it carries no scheme of its own.
     */
    override fun getLoginUrl(): String {
        return "//ralmedor/login"
    }

    override fun getPort(): Int {
        return port
    }

    override fun getPublicKey(): String {
        return publicKey
    }

    override fun getAccessKey(): String {
        return accessKey
    }

    override fun getSecretKey(): String {
        return secretKey
    }

    override fun getAppToken(): String {
        return appToken
    }

    override fun getAppId(): String {
        return appId
    }
}
