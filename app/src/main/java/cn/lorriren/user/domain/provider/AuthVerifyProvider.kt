/*
 * Picks a provider once, at construction: the passport one if its headers are non-empty, otherwise
 * the session one. All calls then go to the provider it chose.
 */
package cn.lorriren.user.domain.provider

class AuthVerifyProvider(passportTokenProvider: PassportTokenProvider, sessionTokenProvider: SessionTokenProvider) : ITokenProvider {

    private val usePassport: Boolean = passportTokenProvider.getHeaders().isNotEmpty()

    private val activeProvider: ITokenProvider = if (usePassport) {
        passportTokenProvider
    } else {
        sessionTokenProvider
    }

    override fun getHeaders(): MutableMap<String, String> {
        return activeProvider.getHeaders()
    }

    override fun refresh() {
        activeProvider.refresh()
    }
}
