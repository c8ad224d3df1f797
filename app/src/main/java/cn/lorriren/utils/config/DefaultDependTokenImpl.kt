/*
 * Fallback DependToken whose session token has empty fields on every call.
 */
package cn.lorriren.utils.config

class DefaultDependTokenImpl: DependToken {
    override fun createSessionToken(): DependToken.SessionToken {
        return DependToken.SessionToken("", "")
    }
}
