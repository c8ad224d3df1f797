// Stand-in for the network SDK's RetrofitMetrics (com.bytedance.retrofit2), which no registry serves: the
// monotonic times (ns) of a request's steps; G is when the call was created, w when request preparation began.
package com.bytedance.retrofit2;

public class RetrofitMetrics {
    public long G;
    public long w;
}
