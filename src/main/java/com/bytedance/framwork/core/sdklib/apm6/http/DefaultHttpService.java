/*
 * Sends a request through HttpURLConnection with 5-second connect and read timeouts and turns the
 * reply into an HttpResponse. post is the only public entry and always uses POST. Status 200 gives
 * the body, gunzipped when the Content-Encoding is gzip, plus the first value of each response
 * header; any other status gives the code alone. Any throwable during the exchange yields null,
 * and the stream and connection are closed in finally either way.
 */
package com.bytedance.framwork.core.sdklib.apm6.http;

import android.text.TextUtils;

import com.bytedance.apm6.util.IOUtils;
import com.bytedance.framwork.core.sdkmonitor.MonitorNetUtil;
import com.bytedance.services.apm.api.HttpResponse;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class DefaultHttpService {
  private static String defaultMethod = "POST";
  public static HttpResponse post(String url, byte[] data, Map<String, String> headers) {
    return request(url, data, defaultMethod, headers);
  }

  private static HttpResponse request(String url, byte[] data, String method, Map<String, String> headers) {
    // Thrown before the try block, so this exception reaches the caller instead of becoming a null
    // result.
    if (method == null) {
      throw new IllegalArgumentException("request method is not null");
    }

    HttpURLConnection conn = null;
    InputStream in = null;
    try {
      URL url2 = new URL(url);
      conn = (HttpURLConnection)url2.openConnection();
      conn.setConnectTimeout(5000);
      conn.setReadTimeout(5000);

      // Null entries are skipped; setRequestProperty replaces any earlier value with the same
      // name.
      if (headers != null && !headers.isEmpty()) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
          if (entry == null) {
            continue;
          }
          conn.setRequestProperty(entry.getKey(), entry.getValue());
        }
      }

      // Output is enabled only for POST, and a body is written only when data is non-empty, so
      // null or empty data sends none.
      conn.setDoOutput(TextUtils.equals(method, defaultMethod));
      conn.setRequestMethod(method);
      if (data != null && data.length > 0) {
        DataOutputStream os = new DataOutputStream(conn.getOutputStream());
        os.write(data);
        os.flush();
        os.close();
      }
      // Sends the request and waits for the status, bounded by the read timeout.
      int code = conn.getResponseCode();
      byte[] resultData;
      if (code == 200) {
        in = conn.getInputStream();
        String encoding = conn.getContentEncoding();
        // equalsIgnoreCase lets "GZIP" match too.
        if (!TextUtils.isEmpty(encoding) && encoding.equalsIgnoreCase("gzip")) {
          GZIPInputStream gin = new GZIPInputStream(in);
          resultData = MonitorNetUtil.toByteArray(gin);
          gin.close();
        } else {
          resultData = MonitorNetUtil.toByteArray(in);
        }

        Map<String, List<String>> rulHeaders = conn.getHeaderFields();
        Map<String, String> headersRet = new HashMap<>();
        // Only the first value of each header is kept; HashMap also accepts the null key that
        // HttpURLConnection may use for the status line.
        for (Map.Entry<String, List<String>> entry : rulHeaders.entrySet()) {
          String key = entry.getKey();
          List<String> valueList = entry.getValue();
          if (valueList != null && valueList.size() > 0) {
            headersRet.put(key, valueList.get(0));
          }
        }

        return new HttpResponse(code, headersRet, resultData);
      } else {
        // Every non-200 status, other 2xx codes included, returns no headers and no body.
        return new HttpResponse(code, null);
      }
    } catch (Throwable th) {
    } finally {
      // in is still null unless the status was 200.
      IOUtils.closeQuietly(in);
      if (conn != null) {
        try {
          conn.disconnect();
        } catch (Exception e) {
        }
      }
    }

    // Reached only after a throwable was caught and swallowed, including timeouts.
    return null;
  }
}
