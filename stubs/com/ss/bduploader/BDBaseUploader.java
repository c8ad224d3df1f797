// Stand-in for the BD uploader SDK (com.ss.bduploader), which no registry serves: the settings every
// uploader takes, kept as given. No upload service runs here, so a started upload reports that
// it failed, on a worker thread, as the SDK reports from its own threads.
package com.ss.bduploader;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public abstract class BDBaseUploader {
    protected final Map<String, Object> settings = new HashMap<>();
    private volatile boolean running;

    public void setUploadDomain(String domain) { settings.put("upload_domain", domain); }
    public void setObjectType(String type) { settings.put("object_type", type); }
    public void setTopAccessKey(String key) { settings.put("access_key", key); }
    public void setTopSecretKey(String key) { settings.put("secret_key", key); }
    public void setTopSessionToken(String token) { settings.put("session_token", token); }
    public void setSpaceName(String name) { settings.put("space_name", name); }
    public void setServiceID(String id) { settings.put("service_id", id); }
    public void setUserReference(String reference) { settings.put("user_reference", reference); }
    public void setFileExtension(String extension) { settings.put("file_extension", extension); }
    public void setFilePath(int count, String[] paths) { settings.put("file_paths", paths); }
    public void setSliceSize(int size) { settings.put("slice_size", size); }
    public void setSocketNum(int num) { settings.put("socket_num", num); }
    public void setTcpOpenTimeOutMilliSec(int millis) { settings.put("tcp_open_timeout", millis); }
    public void setRWTimeout(int seconds) { settings.put("rw_timeout", seconds); }
    public void setMaxFailTime(int seconds) { settings.put("max_fail_time", seconds); }
    public void setTranTimeOutUnit(int seconds) { settings.put("tran_timeout_unit", seconds); }
    public void setAliveMaxFailTime(int seconds) { settings.put("alive_max_fail_time", seconds); }
    public void setSDKMaxRetryTimeout(int seconds) { settings.put("sdk_max_retry_timeout", seconds); }
    public void setCustomNetworkTimeoutParams(int a, int b, int c, int d, int e) {
        settings.put("custom_network_timeout", new int[] {a, b, c, d, e});
    }
    public void setSliceRetryCount(int count) { settings.put("slice_retry_count", count); }
    public void setSliceReTryCount(int count) { setSliceRetryCount(count); }
    public void setFileRetryCount(int count) { settings.put("file_retry_count", count); }
    public void setEnableHttps(int enable) { settings.put("enable_https", enable); }
    public void setOpenBoe(boolean open) { settings.put("open_boe", open); }
    public void setNetworkType(int type, int value) { settings.put("network_type_" + type, value); }
    public void setEnableLogCallBack(boolean enable) { settings.put("log_callback", enable); }
    public void setServerParameter(String params) { settings.put("server_parameter", params); }
    public void setDiskResumeUniqueKey(String key) { settings.put("disk_resume_key", key); }
    public void setDiskResumeOption(int option) { settings.put("disk_resume_option", option); }
    public void setCustomHttpHeaders(TreeMap<String, String> headers) { settings.put("http_headers", headers); }
    public void setPreUploadEncryptionMode(int mode) { settings.put("pre_upload_encryption_mode", mode); }
    public void setExternFileReader(BDExternalFileReader reader) { settings.put("extern_file_reader", reader); }

    public void start() {
        running = true;
        new Thread(() -> {
            if (running) {
                running = false;
                notifyFailed(-1L, "no upload service");
            }
        }, "bduploader").start();
    }

    public void stop() {
        running = false;
    }

    public void close() {
        running = false;
    }

    protected abstract void notifyFailed(long code, String message);
}
