// Stand-in for the network SDK's Request (com.bytedance.retrofit2.client), which no registry serves:
// method, URL, headers, body and the caller's extra info of one HTTP request.
package com.bytedance.retrofit2.client;

import com.bytedance.retrofit2.mime.TypedOutput;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Request {
    private final String method;
    private final String url;
    private final List<Header> headers;
    private final TypedOutput body;
    private final Object extraInfo;

    public Request(String method, String url, List<Header> headers, TypedOutput body, Object extraInfo) {
        this.method = method;
        this.url = url;
        this.headers = headers == null ? Collections.<Header>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(headers));
        this.body = body;
        this.extraInfo = extraInfo;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public String getHost() {
        try {
            return URI.create(url).getHost();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The path part of the URL, or the whole URL when it can't be parsed. */
    public String getPath() {
        try {
            String path = URI.create(url).getPath();
            return path == null ? "" : path;
        } catch (IllegalArgumentException e) {
            return url;
        }
    }

    public List<Header> getHeaders() {
        return headers;
    }

    /** The headers of this name, ignoring case; empty if none. */
    public List<Header> headers(String name) {
        List<Header> found = new ArrayList<>();
        for (Header header : headers) {
            if (name.equalsIgnoreCase(header.getName())) {
                found.add(header);
            }
        }
        return found;
    }

    public TypedOutput getBody() {
        return body;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static class Builder {
        private String method;
        private String url;
        private List<Header> headers;
        private TypedOutput body;
        private Object extraInfo;

        Builder(Request request) {
            method = request.method;
            url = request.url;
            headers = new ArrayList<>(request.headers);
            body = request.body;
            extraInfo = request.extraInfo;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder headers(List<Header> headers) {
            this.headers = new ArrayList<>(headers);
            return this;
        }

        public Builder a(List<Header> headers) {
            return headers(headers);
        }

        public Builder method(String method, TypedOutput body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public Builder a(Object extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Request build() {
            return new Request(method, url, headers, body, extraInfo);
        }

        public Request a() {
            return build();
        }
    }
}
