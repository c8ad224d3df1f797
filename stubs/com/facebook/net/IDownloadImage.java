// Stand-in for the network SDK's Fresco image service (com.facebook.net.IDownloadImage), which no
// registry serves: one GET of an image path with its query, extra headers and request context.
package com.facebook.net;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.http.ExtraInfo;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.QueryMap;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.mime.TypedInput;

import java.util.List;
import java.util.Map;

public interface IDownloadImage {
    @GET
    Call<TypedInput> downloadFile(@Url String relativePath, @QueryMap Map<String, String> queryMap,
            @HeaderList List<Header> headers, @ExtraInfo Object extraInfo);
}
