// Stand-in for the AppLog SDK's UrlConfig (com.ss.android.common.applog): the named set of log-server hosts.
package com.ss.android.common.applog;

public final class UrlConfig {
    public static final UrlConfig CHINA = new UrlConfig("china");

    private final String name;

    private UrlConfig(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
