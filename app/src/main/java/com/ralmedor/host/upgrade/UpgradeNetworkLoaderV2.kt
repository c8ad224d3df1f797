/*
 * Implements the upgrade module's network contract: loadUpgradeInfo runs a GET and wraps the body
 * as JSON in an UpgradeInfoResponse, while downloadFile runs a download request and passes the
 * response to copyStreamToFile, which writes the body to a file. Both build the service with
 * RetrofitUtils.a and send the second part of UrlUtils.parseUrl's result as the path. Failures
 * come back as false or a default-built response instead of being thrown.
 */
package com.ralmedor.host.upgrade

import com.bytedance.frameworks.baselib.network.http.parser.StreamParser
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.ttnet.INetworkApi
import com.bytedance.ttnet.utils.RetrofitUtils
import com.lemon.upgrade.v2.network.IUpgradeNetworkLoader
import com.lemon.upgrade.v2.network.UpgradeInfoResponse
import com.mimenix.log.ExceptionPrinter
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.LinkedList
import org.json.JSONObject

class UpgradeNetworkLoaderV2 : IUpgradeNetworkLoader {

    override fun loadUpgradeInfo(url: String): UpgradeInfoResponse {
        val api = RetrofitUtils.a(url, INetworkApi::class.java)
        val getHeader = mutableMapOf<String, String>()
        return try {
            // The call is synchronous through execute(), so the caller's thread blocks, and the
            // map handed to parseUrl is the one sent as headers.
            val execute =
                api.doGet(true, Int.MAX_VALUE, UrlUtils.parseUrl(url, getHeader).second, getHeader, LinkedList(), null).execute()
            // A body is parsed only for a non-null response whose e() returns true; otherwise the
            // builder runs without setSuccess.
            execute?.takeIf { it.e() }?.run {
                val json = f()
                UpgradeInfoResponse.Builder(UpgradeInfoResponse())
                    .setSuccess(true)
                    .setData(JSONObject(json))
                    .build()
            } ?: UpgradeInfoResponse.Builder(UpgradeInfoResponse())
                .build()
        } catch (throwable: Throwable) {
            // Catching Throwable means errors and bad JSON also end here with the default
            // response.
            UpgradeInfoResponse.Builder(UpgradeInfoResponse())
                .build()
        }
    }

    override fun downloadFile(url: String, savePath: String): Boolean {
        var response: SsResponse<TypedInput>? = null
        // Any exception while building or executing the request is logged and yields false before
        // any file is opened.
        response = try {
            val api = RetrofitUtils.a(url, INetworkApi::class.java)
            val downloadHeader = mutableMapOf<String, String>()
            api.downloadFile(false, Int.MAX_VALUE, UrlUtils.parseUrl(url, downloadHeader).second, downloadHeader, LinkedList(), null).execute()
        } catch (e: Exception) {
            ExceptionPrinter.printException(e)
            return false
        }
        return response?.let {
            copyStreamToFile(it, PolarisFileWrapper(savePath))
        } ?: false
    }

    /**
     * 将流复制到文件
     *
     * @param response 服务器返回的流
     * @param save 本地路径
     * @return 是否成功
     */
    private fun copyStreamToFile(response: SsResponse<TypedInput>, save: File): Boolean {
        // The handles are declared outside try so the finally block can close whichever ones were
        // opened.
        var `is`: InputStream? = null
        var os: BufferedOutputStream? = null
        var bis: BufferedInputStream? = null
        return try {
            response.f()?.run {
                `is` = `in`()
                if (`is` != null) {
                    val buf = ByteArray(1024)
                    var read: Int
                    bis = BufferedInputStream(`is`)
                    os = BufferedOutputStream(PolarisFileOutputStreamWrapper(save))
                    while (true) {
                        // Reads chunks of up to 1024 bytes until read returns a negative count,
                        // and writes only the bytes read, so a short last chunk adds no padding.
                        read = `is`!!.read(buf)
                        if (read < 0) {
                            break
                        }
                        os!!.write(buf, 0, read)
                    }
                    os!!.flush()
                    true
                } else false
            } ?: false

        } catch (e: Exception) {
            ExceptionPrinter.printException(e)
            false
        } finally {
            // A close failure returns false from finally, replacing a true result from a finished
            // copy.
            try {
                if (bis != null) bis!!.close()
                if (os != null) os!!.close()
                if (`is` != null) StreamParser.safeClose(`is`!!)
            } catch (e: IOException) {
                ExceptionPrinter.printException(e)
                return false
            }

        }
    }
}
