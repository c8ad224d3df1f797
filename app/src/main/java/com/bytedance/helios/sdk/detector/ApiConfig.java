/*
 * Immutable description of one monitored API: its id, the file name used when reporting it, an
 * action id and a type index. toString turns the type into a label by indexing TYPE_NAMES, so type
 * is expected to be 0 to 3.
 */
package com.bytedance.helios.sdk.detector;

public class ApiConfig
{
    private static final String[] TYPE_NAMES = new String[]{"start", "end", "sensitive","tag"};

    final String fileName;

    final String apiId;

    final int type;

    final int actionId;

    public String getFileName() {
        return fileName;
    }

    public String getApiId() {
        return apiId;
    }

    @Override
    public String toString() {
        return "ApiConfig{id=" + apiId + ", type=" + TYPE_NAMES[type] + ", actionId=" + actionId + "}";
    }

    /**
     * Defaults type to 2, which TYPE_NAMES labels "sensitive".
     */
    public ApiConfig(String apiId, String filename,int actionId) {
        this(apiId, filename,actionId, 2);
    }

    public ApiConfig(String apiId, String filename,int actionId, int type) {
        this.apiId = apiId;
        this.fileName = filename;
        this.type = type;
        this.actionId = actionId;
    }

    public String getExceptionName() {
        return "SensitiveApiException";
    }
}
