package com.ss.android.ugc.aweme.base.model;

import java.io.Serializable;
import java.util.List;

/**
 * An image or file on the server: its uri and the addresses it can be fetched from (filled from
 * the server's JSON).
 */
public class UrlModel implements Serializable {
    private String uri;
    private List<String> urlList;

    public String getUri() {
        return uri;
    }

    public List<String> getUrlList() {
        return urlList;
    }
}
