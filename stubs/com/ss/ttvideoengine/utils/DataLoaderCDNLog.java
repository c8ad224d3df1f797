// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: the data loader's CDN log record.
package com.ss.ttvideoengine.utils;

public class DataLoaderCDNLog {
    public String mKey;
    public String mUrl;
}
