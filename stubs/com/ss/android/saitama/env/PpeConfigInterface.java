// Stand-in for the config tool's PpeConfigInterface (com.ss.android.saitama.env), which no registry
// serves: the hint texts of the tool's log-id and environment-code fields (empty by default).
package com.ss.android.saitama.env;

public interface PpeConfigInterface {
    default String getLoggerMessage() {
        return "";
    }

    default String getPpeCopy() {
        return "";
    }
}
