/*
 * Implements RemoteRepository by keeping the ApiClient it is built with; it declares no methods of
 * its own.
 */
package cn.lorriren.network.repository;

import cn.lorriren.domain.core.repository.RemoteRepository;
import cn.lorriren.network.api.ApiClient;

public class RemoteRepositoryImpl implements RemoteRepository {
    private ApiClient apiClient;

    public RemoteRepositoryImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
