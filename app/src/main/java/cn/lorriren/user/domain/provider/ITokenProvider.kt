/*
 * A source of request headers that can also be refreshed.
 */
package cn.lorriren.user.domain.provider

interface ITokenProvider {
    fun getHeaders(): MutableMap<String,String>
    fun refresh()
}
