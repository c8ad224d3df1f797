/*
 * Package-private mutable holder of report values with no behaviour of its own. Most numeric
 * fields start at -1 and screenBrightStart at -2. The remaining ints start at 0, and strategyKey
 * and meta start as empty strings.
 */
package com.ss.android.ugc.playerkit.utils;

class ReportData {
    float envBrightStart = -1;
    int systemBrightStart = -1;
    int autoBrightStart = -1;
    int screenBrightStart = -2;
    String strategyKey = "";
    String meta = "";
    int algoBrightResult = -1;
    int userAdjustedManuallyCount;
    int userAdjustedManuallyType = -1;
    int forbidAdjustVVCount = -1;
    int isForbidAdjust;
    int isForeverForbidAdjust;
    int isBecomeForeverForbid;
    int isRecoverSystemAdjust;
    int forbidAdjustForeverTimeInterval;
    int isBecomeForbid;
    int status = -1;
    int reasonForStrategyKeyEmpty = -1;
    int isSourceHdr;

    public ReportData() {
    }

    /**
     * Sets only the three starting readings and the strategy key; every other field keeps its
     * default.
     */
    public ReportData(float envBrightStart, int systemBrightStart, int autoBrightStart, String strategyKey) {
        this.envBrightStart = envBrightStart;
        this.systemBrightStart = systemBrightStart;
        this.autoBrightStart = autoBrightStart;
        this.strategyKey = strategyKey;
    }
}
