// Stand-in for the network SDK's SsResponse (com.bytedance.retrofit2), which no registry serves: a
// converted body with its raw response. The obfuscated forms: b() raw, c() code, d() headers,
// e() isSuccessful, f() body, g() errorBody.
package com.bytedance.retrofit2;

import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.Response;
import com.bytedance.retrofit2.mime.TypedInput;

import java.util.List;

public final class SsResponse<T> {
    private final Response raw;
    private final T body;
    private final TypedInput errorBody;

    private SsResponse(Response raw, T body, TypedInput errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }

    public static <T> SsResponse<T> success(T body, Response raw) {
        return new SsResponse<>(raw, body, null);
    }

    public static <T> SsResponse<T> error(TypedInput body, Response raw) {
        return new SsResponse<>(raw, null, body);
    }

    public Response raw() {
        return raw;
    }

    public int code() {
        return raw.getStatus();
    }

    public String message() {
        return raw.getReason();
    }

    public List<Header> headers() {
        return raw.getHeaders();
    }

    public boolean isSuccessful() {
        return raw.getStatus() >= 200 && raw.getStatus() < 300;
    }

    public T body() {
        return body;
    }

    public TypedInput errorBody() {
        return errorBody;
    }

    public Response b() {
        return raw();
    }

    public int c() {
        return code();
    }

    public List<Header> d() {
        return headers();
    }

    public boolean e() {
        return isSuccessful();
    }

    public T f() {
        return body();
    }

    public TypedInput g() {
        return errorBody();
    }

    public String h() {
        return message();
    }
}
