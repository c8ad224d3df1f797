// Stand-in for the network SDK's TtnetUtil (com.bytedance.ttnet.utils), which no registry serves: a()
// gives an exception's message with its causes' messages.
package com.bytedance.ttnet.utils;

public class TtnetUtil {
    public static String a(Throwable t) {
        if (t == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(String.valueOf(t.getMessage()));
        Throwable cause = t.getCause();
        while (cause != null && cause != t) {
            sb.append(" caused by ").append(cause.getClass().getName()).append(": ").append(cause.getMessage());
            t = cause;
            cause = cause.getCause();
        }
        return sb.toString();
    }
}
