// Stand-in for the network SDK's Callback (com.bytedance.retrofit2), which no registry serves.
package com.bytedance.retrofit2;

public interface Callback<T> {
    void onResponse(Call<T> call, SsResponse<T> response);

    void onFailure(Call<T> call, Throwable t);
}
