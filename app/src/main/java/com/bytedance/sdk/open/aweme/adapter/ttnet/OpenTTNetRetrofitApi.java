/*
 * Declares the Retrofit-style service that sends generic HTTP requests, with one method per verb.
 * Every method takes the same leading arguments: a maximum length, the full request URL, a query
 * map, a header list, an opaque extra-info object and a flag for adding common parameters. Methods
 * that send data also take a TypedOutput body, placed between the query map and the headers.
 * Responses come back as a Call of TypedInput, except for HEAD, which yields Call<Void>.
 */
package com.bytedance.sdk.open.aweme.adapter.ttnet;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.http.AddCommonParam;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.ExtraInfo;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HEAD;
import com.bytedance.retrofit2.http.HTTP;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.MaxLength;
import com.bytedance.retrofit2.http.OPTIONS;
import com.bytedance.retrofit2.http.PATCH;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.PUT;
import com.bytedance.retrofit2.http.QueryMap;
import com.bytedance.retrofit2.http.Streaming;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedOutput;

import java.util.List;
import java.util.Map;

public interface OpenTTNetRetrofitApi {

    /**
     * Plain GET. The caller supplies the whole URL, so the annotation carries no path.
     */
    @GET
    Call<TypedInput> get(@MaxLength int maxLength, @Url String url, @QueryMap(a = true) Map<String, String> map01, @HeaderList List<Header> map02, @ExtraInfo Object obj, @AddCommonParam boolean flagAddCommonParameters);
    @HEAD
    Call<Void> head(@MaxLength int maxLength, @Url String url, @QueryMap(a = true) Map<String, String> map01, @HeaderList List<Header> map02, @ExtraInfo Object obj, @AddCommonParam boolean flagAddCommonParameters);
    @POST
    Call<TypedInput> post(@MaxLength int maxLength, @Url String url, @QueryMap(a = true) Map<String, String> queryParams, @Body TypedOutput body , @HeaderList List<Header> headList, @ExtraInfo Object obj, @AddCommonParam boolean flagAddCommonParameters);
    @PUT
    Call<TypedInput> put(@MaxLength int maxLength, @Url String url, @QueryMap(a = true) Map<String, String> map01, @Body TypedOutput body , @HeaderList List<Header> headList, @ExtraInfo Object obj, @AddCommonParam boolean flagAddCommonParameters);
    @OPTIONS
    Call<TypedInput> options(@MaxLength int maxLength, @Url String url, @QueryMap(a = true) Map<String, String> map01, @HeaderList List<Header> map02, @ExtraInfo Object obj, @AddCommonParam boolean flagAddCommonParameters);
    /**
     * DELETE goes through the generic HTTP annotation and takes a body parameter, unlike GET,
     * HEAD, OPTIONS, TRACE and CONNECT, which carry none.
     */
    @HTTP(a = "DELETE", c = true)
    Call<TypedInput> delete(@MaxLength int maxLength, @Url String url, @QueryMap(a = true) Map<String, String> map01, @Body TypedOutput body ,@HeaderList List<Header> headList, @ExtraInfo Object obj, @AddCommonParam boolean flagAddCommonParameters);
    @PATCH
    Call<TypedInput> patch(@MaxLength int maxLength, @Url String url, @QueryMap(a = true) Map<String, String> map01, @Body TypedOutput body , @HeaderList List<Header> headList, @ExtraInfo Object obj, @AddCommonParam boolean flagAddCommonParameters);
    /**
     * TRACE and CONNECT use the same generic annotation as DELETE but take no body, and the
     * annotation's second argument is false for them.
     */
    @HTTP(a = "TRACE", c = false)
    Call<TypedInput> trace(@MaxLength int maxLength, @Url String url, @QueryMap(a = true) Map<String, String> map01, @HeaderList List<Header> map02, @ExtraInfo Object obj, @AddCommonParam boolean flagAddCommonParameters);
    @HTTP(a = "CONNECT", c = false)
    Call<TypedInput> connect(@MaxLength int maxLength, @Url String url, @QueryMap(a = true) Map<String, String> map01, @HeaderList List<Header> map02, @ExtraInfo Object obj, @AddCommonParam boolean flagAddCommonParameters);
    /**
     * The three Streaming variants mirror get, post and put with identical parameters. The
     * annotation marks the response to be read as a stream rather than buffered whole.
     */
    @Streaming
    @GET
    Call<TypedInput> getStream(@MaxLength int maxLength, @Url String url, @QueryMap(a = true) Map<String, String> map01, @HeaderList List<Header> headList, @ExtraInfo Object obj, @AddCommonParam boolean flagAddCommonParameters);
    @Streaming
    @POST
    Call<TypedInput> postStream(@MaxLength int maxLength, @Url String url, @QueryMap(a = true) Map<String, String> map01, @Body TypedOutput body, @HeaderList List<Header> headList, @ExtraInfo Object obj, @AddCommonParam boolean flagAddCommonParameters);
    @Streaming
    @PUT
    Call<TypedInput> putStream(@MaxLength int maxLength, @Url String url, @QueryMap(a = true) Map<String, String> map01, @Body TypedOutput body, @HeaderList List<Header> headList, @ExtraInfo Object obj, @AddCommonParam boolean flagAddCommonParameters);
}
