// Stand-in for the ByteDance downloader SDK's task record
// (com.ss.android.socialbase.downloader.model.DownloadInfo): a download task's id, names, paths,
// sizes and HTTP status.
package com.ss.android.socialbase.downloader.model;

public class DownloadInfo {
    private final int id;
    private String name;
    private String title;
    private String url;
    private String savePath;
    private String md5;
    private String targetFilePath;
    private long totalBytes;
    private long curBytes;
    private long downloadTime;
    private int httpStatusCode;
    private String httpStatusMessage;

    public DownloadInfo(int id, String name, String title, String url, String savePath, String md5,
                        String targetFilePath, long totalBytes, long curBytes, long downloadTime,
                        int httpStatusCode, String httpStatusMessage) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.url = url;
        this.savePath = savePath;
        this.md5 = md5;
        this.targetFilePath = targetFilePath;
        this.totalBytes = totalBytes;
        this.curBytes = curBytes;
        this.downloadTime = downloadTime;
        this.httpStatusCode = httpStatusCode;
        this.httpStatusMessage = httpStatusMessage;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getMd5() {
        return md5;
    }

    public String getTargetFilePath() {
        return targetFilePath;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getHttpStatusMessage() {
        return httpStatusMessage;
    }

}
