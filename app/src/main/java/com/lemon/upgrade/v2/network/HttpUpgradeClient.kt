/*
 * Performs blocking OkHttp GET calls for the upgrade flow: fetching a JSON document and streaming
 * a file to disk. Both methods share the one client configured below, and execute makes the caller
 * wait for the network. Most failures are logged through UpgradeLog and come back as null from
 * loadUpgradeInfo or false from downloadFile.
 */
package com.lemon.upgrade.v2.network

import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lemon.upgrade.v2.UpgradeLog
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class HttpUpgradeClient {

    /**
     * Connecting may take up to 10 seconds; reads and writes fail after 20 seconds without
     * progress.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .build()

    private var TAG = "DefaultNetworkLoader"

    /**
     * Yields JSON only for a 2xx reply whose non-empty body parses; a thrown call, another status,
     * a null or empty body, or bad JSON all give null.
     */
    fun loadUpgradeInfo(url: String): JSONObject? {
        var response: Response? = null
        var body: JSONObject? = null
        try {
            val request = Request.Builder()
                .url(url)
                .build()

            response = client.newCall(request).execute()
        } catch (e: Exception) {
            UpgradeLog.logExceptionWithTag(TAG, "Exception on loadUpgradeInfo", e)
        }
        if (response == null) {
            UpgradeLog.logError(TAG, "loadUpgradeInfo no response")
        }

        response?.let {
            if (it.isSuccessful) {
                try {
                    // string() reads the whole body and closes it, so this branch needs no
                    // separate close.
                    val string: String? = it.body?.string()
                    if (string == null) {
                        UpgradeLog.logError(TAG, "loadUpgradeInfo get empty body")
                    }
                    if (string != null && string.isNotEmpty()) {
                        body = JSONObject(string)
                    } else {
                        UpgradeLog.logError(TAG, "loadUpgradeInfo get empty body")
                    }
                } catch (e: Exception) {
                    UpgradeLog.logExceptionWithTag(TAG, "loadUpgradeInfo while get response body", e)
                }
            } else {
                UpgradeLog.logError(TAG, "loadUpgradeInfo http status: ${it.code}")
                it.close()
            }
        }
        return body
    }

    @Throws(IOException::class)
    fun downloadFile(url: String, savePath: String): Boolean {
        val file = PolarisFileWrapper(savePath)

        if (file.exists()) {
            return true
        }

        val response: Response?
        try {
            val request = Request.Builder()
                .url(url)
                .build()

            response = client.newCall(request).execute()
        } catch (e: Exception) {
            UpgradeLog.logExceptionWithTag(TAG, "Exception on downloadFile", e)
            return false
        }

        if (response?.isSuccessful == true) {
            var fos: FileOutputStream? = null
            var inputStream: InputStream? = null

            try {
                // The finally block still runs on this return, with both streams still null.
                inputStream = response.body?.byteStream() ?: return false
                fos = PolarisFileOutputStreamWrapper(file)

                val buffer = ByteArray(2048)

                // Chunks hold up to 2048 bytes until read returns -1; a 5000-byte body might
                // arrive as 2048, 2048 and 904.
                while (true) {
                    val b = inputStream.read(buffer)

                    if (b < 0) {
                        break
                    }

                    fos.write(buffer, 0, b)
                }

                fos.flush()
                return true
            } catch (e: Exception) {
                // The partial file is removed, since a leftover file would be taken as finished by
                // the early exists check.
                if (file.exists()) {
                    file.delete()
                }
                UpgradeLog.logExceptionWithTag(TAG, "error at downloadFile", e)
            } finally {
                fos?.close()
                inputStream?.close()
            }
        } else {
            UpgradeLog.logError(TAG, "downloadFile response failed")
            response?.close()
        }

        return false
    }

}
