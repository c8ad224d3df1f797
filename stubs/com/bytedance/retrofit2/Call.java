// Stand-in for the network SDK's Call (com.bytedance.retrofit2), which no registry serves: one
// request of a service method, run now (execute) or on a background thread (enqueue).
package com.bytedance.retrofit2;

public interface Call<T> extends Cloneable {
    SsResponse<T> execute() throws Exception;

    /** The request this call sends. */
    com.bytedance.retrofit2.client.Request request();

    void enqueue(Callback<T> callback);

    void cancel();

    boolean isCanceled();

    /** Whether the call has been run (execute, or enqueue's run of it). */
    boolean isExecuted();

    Call<T> clone();
}
