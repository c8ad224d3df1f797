// Stand-in for the Jato SDK's LogCut (com.bytedance.common.jato.logcut), which no registry serves:
// the log-cut type that JatoXLConfig takes.
package com.bytedance.common.jato.logcut;

public final class LogCut {
    public static final int LOGCUT_ALL_LOG = 1;

    private LogCut() {
    }
}
