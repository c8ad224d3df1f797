/*
 * Builds an ApiClient aimed at the apiHost taken from the given HostData.
 */
package cn.lorriren.network.repository

import cn.lorriren.network.HostData
import cn.lorriren.network.api.ApiClient

class ApiClientModule {

    fun createApiClient(hostData: HostData): ApiClient = ApiClient(hostData.apiHost)
}
