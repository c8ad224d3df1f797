// Stand-in for the router SDK's RoutesConfig (com.bytedance.router), which no registry serves: the
// app's own route scheme and the other schemes it answers to.
package com.bytedance.router;

public class RoutesConfig {
    private String scheme;
    private String[] otherSchemes = new String[0];

    public String getScheme() {
        return scheme;
    }

    public RoutesConfig setScheme(String scheme) {
        this.scheme = scheme;
        return this;
    }

    public String[] getOtherSchemes() {
        return otherSchemes;
    }

    /** The obfuscated form of setting the other schemes. */
    public RoutesConfig a(String... schemes) {
        otherSchemes = schemes == null ? new String[0] : schemes;
        return this;
    }
}
