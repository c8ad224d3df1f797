package app.guard;

import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException;
import com.bytedance.frameworks.baselib.network.http.exception.CdnCacheVerifyException;
import com.bytedance.frameworks.baselib.network.http.exception.ClientProtocolException;
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;
import com.bytedance.frameworks.baselib.network.http.exception.NetworkNotAvailabeException;
import com.bytedance.frameworks.baselib.network.http.exception.NoHttpResponseException;
import com.bytedance.frameworks.baselib.network.http.exception.NotAllowApiHttpException;
import com.bytedance.frameworks.baselib.network.http.exception.NotAllowUseNetworkException;
import com.bytedance.frameworks.baselib.network.http.parser.StreamParser;
import com.bytedance.framwork.core.sdkmonitor.SDKMonitor;
import com.bytedance.mobsec.matrix.utils.m.TN;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.IMetricsCollect;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.Response;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.ttnet.http.HttpRequestInfo;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class HttpResultUtils extends HttpBase {
    public static String findHeaderValue(List<Header> headers) {
        if (headers != null && headers.size() > 0) {
            for (Header header : headers) {
                if (header != null &&
                    ((String) NativeBridge2.invoke(16777217, 0, 0, "", new byte[0])).equalsIgnoreCase(header.a())) {
                    return header.b();
                }
            }
        }
        return null;
    }

    public static int parseErrorCodeFromJson(String jsonStr) {
        int result = -1;
        try {
            if (jsonStr != null && "" != jsonStr) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                result = jsonObj.getJSONObject((String) NativeBridge2.invoke(16777217, 0, 0, "", new byte[0]))
                             .getInt((String) NativeBridge2.invoke(16777217, 0, 0, "", new byte[0]));
            }
        } catch (Throwable e) {
        }
        return result;
    }

    public static int parseStatusCodeFromJson(String jsonStr) {
        if (jsonStr == null || "" == jsonStr)
            return 80000;
        int result = 80003;
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            JSONObject statusObj = jsonObj.getJSONObject((String) NativeBridge2.invoke(16777217, 0, 0, "", new byte[0]));
            if (statusObj == null) {
                result = 80001;
            } else {
                String errMsg = statusObj.getString((String) NativeBridge2.invoke(16777217, 0, 0, "", new byte[0]));
                if (errMsg == null || (String) NativeBridge2.invoke(16777217, 0, 0, "", new byte[0]) == errMsg) {
                    result = 80002;
                } else {
                    result = statusObj.getInt((String) NativeBridge2.invoke(16777217, 0, 0, "", new byte[0]));
                }
            }
        } catch (Throwable e) {
        }
        return result;
    }

    public static int resolveErrorCode(Call call, SsResponse response) {
        int result = 0;
        if (call == null || response == null) {
            result = 0x13884;
        } else if (call instanceof IMetricsCollect) {
            ((IMetricsCollect) call).doCollect();
            Response rawResponse = response.b();
            if (rawResponse == null) {
                result = 0x13886;
            } else {
                Object requestInfo = rawResponse.g();
                if (requestInfo instanceof HttpRequestInfo) {
                    HttpRequestInfo cast = (HttpRequestInfo) requestInfo;
                    if (cast == null) {
                        result = 0x13888;
                    } else {
                        result = parseStatusCodeFromJson(cast.requestLog);
                    }
                } else {
                    result = 0x13887;
                }
            }
        } else {
            result = 0x13885;
        }
        return result;
    }

    public static int resolveRequestLogCode(Call call, SsResponse response) {
        int result = -1;
        if (call != null && response != null && (call instanceof IMetricsCollect)) {
            ((IMetricsCollect) call).doCollect();
            Response rawResponse = response.b();
            if (rawResponse != null) {
                Object requestInfo = rawResponse.g();
                if (requestInfo instanceof HttpRequestInfo) {
                    HttpRequestInfo cast = (HttpRequestInfo) requestInfo;
                    if (cast != null) {
                        result = parseErrorCodeFromJson(cast.requestLog);
                    }
                }
            }
        }
        return result;
    }

    public static Object[] doRequest(String url, byte[] body, String ua, String bodyOverride,
                               HashMap<String, String> headers, String oatCertId, boolean isPost) {
        Call<TypedInput> call = null;
        int errorCode = 0;
        Object responseBody = null;
        OutputStream out = null;
        int statusCode = -1;
        SsResponse<TypedInput> response = null;
        InputStream input = null;
        DurationReporter reporter = new DurationReporter();
        try {
            ArrayList<Header> httpHeaders = new ArrayList<>();
            httpHeaders.add(new Header((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]),
                                      (String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]) + ua));
            httpHeaders.add(new Header((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]),
                                      (String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0])));
            httpHeaders.add(new Header((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]),
                                      (String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0])));
            httpHeaders.add(new Header((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]),
                                      (String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0])));

            if (headers != null && headers.size() > 0) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String headerKey = entry.getKey();
                    String headerValue = entry.getValue();
                    httpHeaders.add(new Header(headerKey, headerValue));
                }
            }

            if (bodyOverride != null && bodyOverride.trim().length() > 0) {
                httpHeaders.add(new Header((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]),
                                          bodyOverride));
            }

            TN apiService = RetrofitUtils.b(url).a(TN.class);
            if (isPost) {
                call = apiService.p1(url, httpHeaders,
                                  new TypedByteArray((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]), body));
            } else {
                call = apiService.p2(url, httpHeaders);
            }

            reporter.eventName = url;
            reporter.startTime = System.currentTimeMillis();
            response = call.execute();
            statusCode = response.c();
            String dataHeader = findHeaderValue(response.d());
            CallbackHolder holder;
            synchronized (CallbackHolder.class) {
                holder = CallbackHolder.instance;
            }
            if (holder != null) {
                long duration = System.currentTimeMillis() - reporter.startTime;
                SDKMonitor monitor = holder.monitor;
                if (monitor != null) {
                    monitor.a(duration, reporter.startTime, reporter.eventName, null, dataHeader, statusCode, null);
                }
            }

            // Write to the given file, or keep the body in memory when no path is given
            out = oatCertId != null ? new PolarisFileOutputStreamWrapper(oatCertId) : new ByteArrayOutputStream();
            input = response.f().in();
            byte[] buffer = new byte[0x400];
            int bytesRead;
            while ((bytesRead = input.read(buffer, 0, buffer.length)) > 0) {
                out.write(buffer, 0, bytesRead);
            }
            out.flush();

            if (out instanceof ByteArrayOutputStream) {
                responseBody = ((ByteArrayOutputStream) out).toByteArray();
            }
        } catch (Throwable t) {
            // Map the failure to an error code
            errorCode = 0x1869F;
            if (t instanceof UnsupportedOperationException) errorCode = 0x15F90;
            if (t instanceof CdnCacheVerifyException) errorCode = 0x15F91;
            if (t instanceof ClientProtocolException) errorCode = 0x15F92;
            if (t instanceof HttpResponseException) errorCode = 0x15F93;
            if (t instanceof NetworkNotAvailabeException) errorCode = 0x15F94;
            if (t instanceof NoHttpResponseException) errorCode = 0x15F95;
            if (t instanceof NotAllowApiHttpException) errorCode = 0x15F96;
            if (t instanceof NotAllowUseNetworkException) errorCode = 0x15F97;
            if (t instanceof CronetIOException) {
                errorCode = 0x15F98;
                CronetIOException cronetEx = (CronetIOException) t;
                errorCode = parseStatusCodeFromJson(cronetEx.getRequestLog());
                if (errorCode >= 80000) errorCode = 0x15F99;
                if (statusCode == -1) {
                    statusCode = parseErrorCodeFromJson(cronetEx.getRequestLog());
                }
            }
            String tag = (String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]);
            reporter.reportDuration(response != null ? findHeaderValue(response.d()) : null, statusCode);
        } finally {
            if (statusCode != 200 && errorCode == 0) {
                errorCode = resolveErrorCode(call, response);
            }
            if (statusCode == -1) {
                statusCode = resolveRequestLogCode(call, response);
            }
            StreamParser.safeClose(input);
            StreamParser.safeClose(out);
            if (call != null) {
                call.cancel();
            }
        }

        return new Object[]{String.valueOf(statusCode), responseBody, errorCode};
    }
}
