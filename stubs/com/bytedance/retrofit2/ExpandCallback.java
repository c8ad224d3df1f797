// Stand-in for the network SDK's ExpandCallback (com.bytedance.retrofit2), which no registry
// serves: a Callback that is also told before the request is sent, and again on the call's
// background thread once the response has arrived (to read a streamed body there).
package com.bytedance.retrofit2;

public interface ExpandCallback<T> extends Callback<T> {
    void onAsyncPreRequest(RequestBuilder requestBuilder);

    void onAsyncResponse(Call<T> call, SsResponse<T> response);
}
