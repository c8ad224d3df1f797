// Stand-in for the CJPay SDK's SourceManager (com.android.ttcjpaysdk.base), which no registry
// serves: remembers which pay page is in front, for the log events.
package com.android.ttcjpaysdk.base;

public class SourceManager {
    private static String source = "";

    public static void setSource(String name) {
        source = name == null ? "" : name;
    }

    public static String getSource() {
        return source;
    }
}
