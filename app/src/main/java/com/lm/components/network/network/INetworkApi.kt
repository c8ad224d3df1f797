package com.lm.components.network.network

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.http.AddCommonParam
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.ExtraInfo
import com.bytedance.retrofit2.http.FieldMap
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.HeaderList
import com.bytedance.retrofit2.http.MaxLength
import com.bytedance.retrofit2.http.Multipart
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.PartMap
import com.bytedance.retrofit2.http.QueryMap
import com.bytedance.retrofit2.http.Streaming
import com.bytedance.retrofit2.http.Url
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.retrofit2.mime.TypedOutput
import com.google.gson.JsonObject

/**
 * 具体的网络请求API接口定义类
 */
interface INetworkApi {

    /**
     * doget
     * @param addCommonPara 是否自动添加通用参数
     * @param relativePath 相对路径
     * @param queryMap 非form表单键值对
     * @param headerList header键值对
     * @return Call<String>
     */
    @GET
    fun doGet(
        @AddCommonParam addCommonPara: Boolean,
        @MaxLength maxLength: Int,
        @Url relativePath: String,
        @QueryMap(a = true) queryMap: Map<String, String>,
        @HeaderList headerList: List<Header>,
        @ExtraInfo extraInfo: Any
    ): Call<String>

    /**
     * dopost
     * @param addCommonParam 是否自动添加通用参数
     * @param relativePath 相对路径
     * @param queryMap 非form表单键值对
     * @param fieldMap fieldMap form表单键值对
     * @param headerList header键值对
     * @return Call<String>
     */
    @FormUrlEncoded
    @POST
    fun doPost(
        @AddCommonParam addCommonParam: Boolean,
        @MaxLength maxLength: Int,
        @Url relativePath: String,
        @QueryMap queryMap: Map<String, String>,
        @FieldMap(a = true) fieldMap: Map<String, String>,
        @HeaderList headerList: List<Header>,
        @ExtraInfo extraInfo: Any
    ): Call<String>

    /**
     * downloadFile
     * @param addCommonPara 是否自动添加通用参数
     * @param relativePath 相对路径
     * @param queryMap 非form表单键值对
     * @return Call<TypedInput>
     */
    @Streaming
    @GET
    fun downloadFile(
        @AddCommonParam addCommonPara: Boolean,
        @MaxLength maxLength: Int,
        @Url relativePath: String,
        @QueryMap(a = true) queryMap: Map<String, String>
    ): Call<TypedInput>

    /**
     * downloadFile
     * @param addCommonPara 是否自动添加通用参数
     * @param relativePath 相对路径
     * @param queryMap 非form表单键值对
     * @param headerList header键值对
     * @return Call<TypedInput>
     */
    @Streaming
    @GET
    fun downloadFile(
        @AddCommonParam addCommonPara: Boolean,
        @MaxLength maxLength: Int,
        @Url relativePath: String,
        @QueryMap(a = true) queryMap: Map<String, String>,
        @HeaderList headerList: List<Header>,
        @ExtraInfo extraInfo: Any
    ): Call<TypedInput>

    /**
     * downloadFile
     * @param addCommonPara 是否自动添加通用参数
     * @param relativePath 相对路径
     * @param queryMap 非form表单键值对
     * @param headerList header键值对
     * @return Call<TypedInput>
     */
    @Streaming
    @GET
    fun downloadFile(
        @AddCommonParam addCommonPara: Boolean,
        @MaxLength maxLength: Int,
        @Url relativePath: String,
        @HeaderList headerList: List<Header>,
        @QueryMap(a = true) queryMap: Map<String, String>
    ): Call<TypedInput>

    /**
     * postMultiPart
     * @param addCommonParam 是否自动添加通用参数
     * @param relativePath 相对路径
     * @param queryMap 非form表单键值对
     * @param partMap part表单键值对
     * @param headerList header键值对
     * @return Call<String>
     */
    @Multipart
    @POST
    fun postMultiPart(
        @AddCommonParam addCommonParam: Boolean,
        @MaxLength maxLength: Int,
        @Url relativePath: String,
        @QueryMap(a = true) queryMap: Map<String, String>,
        @PartMap partMap: Map<String, TypedOutput>,
        @HeaderList headerList: List<Header>,
        @ExtraInfo extraInfo: Any
    ): Call<String>

    /**
     * postDataStream
     * @param relativePath 相对路径
     * @param data 请求数据
     * @param headers header键值对
     * @return Call<TypedInput>
     */
    @POST
    fun postDataStream(
        @MaxLength maxLength: Int,
        @Url relativePath: String,
        @Body data: TypedOutput,
        @HeaderList headers: List<Header>,
        @AddCommonParam addCommonParam: Boolean
    ): Call<TypedInput>

    /**
     * postBody
     * @param addCommonParam 是否自动添加通用参数
     * @param relativePath 相对路径
     * @param queryMap 非form表单键值对
     * @param body 数据体
     * @param headerList header键值对
     * @return Call<String>
     */
    @POST
    fun postBody(
        @AddCommonParam addCommonParam: Boolean,
        @MaxLength maxLength: Int,
        @Url relativePath: String,
        @QueryMap(a = true) queryMap: Map<String, String>,
        @Body body: TypedOutput,
        @HeaderList headerList: List<Header>,
        @ExtraInfo extraInfo: Any
    ): Call<String>


    /**
     * postJson
     * @param addCommonParam 是否自动添加通用参数
     * @param relativePath 相对路径
     * @param queryMap 非form表单键值对
     * @param json json 对象
     * @param headerList header键值对
     * @return Call<String>
     */
    @POST
    fun postJson(
        @AddCommonParam addCommonParam: Boolean,
        @MaxLength maxLength: Int,
        @Url relativePath: String,
        @QueryMap queryMap: Map<String, String>,
        @Body json: JsonObject,
        @HeaderList headerList: List<Header>,
        @ExtraInfo extraInfo: Any
    ): Call<String>

}
