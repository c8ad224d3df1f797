/*
 * Declares three HTTP calls, each taking the full request URL at call time plus a query map, a
 * header list and an extra-info object. Each call yields the response body as a String Call. GET
 * also takes a common-parameter flag, while PUT and POST send a TypedOutput body.
 */
package com.mimenix.upload.loader;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.http.AddCommonParam;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.ExtraInfo;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.MaxLength;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.PUT;
import com.bytedance.retrofit2.http.QueryMap;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.mime.TypedOutput;

import java.util.List;
import java.util.Map;

public interface IUploadFileApi {
    @GET
    Call<String> doGet(@AddCommonParam boolean addCommonParam, @MaxLength int maxLength, @Url String url, @QueryMap(a = true) Map<String, String> queryMap, @HeaderList List<Header> headers, @ExtraInfo Object extraInfo);

    /**
     * PUT and POST take the same arguments and differ only in the HTTP method.
     */
    @PUT
    Call<String> doPut(@MaxLength int maxLength, @Body TypedOutput body, @Url String url, @QueryMap(a = true) Map<String, String> queryMap, @HeaderList List<Header> headers, @ExtraInfo Object extraInfo);

    @POST
    Call<String> postBody(@MaxLength int maxLength, @Body TypedOutput body, @Url String url, @QueryMap(a = true) Map<String, String> queryMap, @HeaderList List<Header> headers, @ExtraInfo Object extraInfo);
}
