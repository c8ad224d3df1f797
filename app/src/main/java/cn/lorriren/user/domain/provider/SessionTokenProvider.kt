package cn.lorriren.user.domain.provider

import cn.lorriren.utils.config.DependToken

/**
 * Signs requests with the host's session token, which its DependToken makes on demand; refresh()
 * asks for a new one. A token with no name gives no header.
 */
class SessionTokenProvider(private val dependToken: DependToken) : ITokenProvider {
    private var token = dependToken.createSessionToken()

    override fun getHeaders(): MutableMap<String, String> =
        if (token.name.isEmpty()) mutableMapOf() else mutableMapOf(token.name to token.value)

    override fun refresh() {
        token = dependToken.createSessionToken()
    }
}
