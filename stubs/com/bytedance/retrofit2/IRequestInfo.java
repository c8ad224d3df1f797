// Stand-in for the network SDK's IRequestInfo (com.bytedance.retrofit2), which no registry serves:
// a call that hands out its request info (timing and extra info).
package com.bytedance.retrofit2;

public interface IRequestInfo {
    Object getRequestInfo();
}
