// The app facts and device id getter the host hands to Upc.init.
package com.bytedance.upc;

public class Configuration {
    /** App id. */
    public String b;
    /** App name, version and channel. */
    public AppInfo c;
    /** Reads the device id when asked. */
    public IDeviceGetter h;

    public static class AppInfo {
        /** App name. */
        public String a;
        /** Version name. */
        public String b;
        /** Version code. */
        public String c;
        /** Channel. */
        public String d;
        /** Region. */
        public String e;
    }

    public static class Builder {
        /** Builds an empty configuration for the caller to fill. */
        public Configuration a() {
            return new Configuration();
        }
    }
}
