/*
 * Returns the constructor's map itself, not a copy, so any change to it shows in later headers.
 */
package cn.lorriren.user.domain.provider

abstract class PassportTokenProvider(private val passportTokenHeader: MutableMap<String, String>) : ITokenProvider{
    override fun getHeaders(): MutableMap<String, String> {
        return passportTokenHeader
    }
}
