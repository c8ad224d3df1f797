// Stand-in for the Gecko SDK's INetWork (com.bytedance.geckox.net), which no registry serves: the
// network the app hands to Gecko.
package com.bytedance.geckox.net;

import com.bytedance.geckox.buffer.stream.BufferOutputStream;

public interface INetWork {
    Response doPost(String url, String json) throws Exception;

    void downloadFile(String url, long length, BufferOutputStream out) throws Exception;
}
