package com.bytedance.forest.model;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * What one Forest resource request answers: its outcome, where the resource came from, and its
 * content, held either in memory or as a file. The one-letter forms are the names that the Lynx
 * resource service and AnnieX call; each hands on to the named member.
 */
public class Response {
    private boolean succeed;
    private boolean canceled;
    private final ErrorInfo errorInfo = new ErrorInfo();
    private ResourceFrom from;
    private ResourceFrom originalFrom;
    private String charset = "";
    private String dataType = "";
    private String successFetcher = "";
    private String filePath;
    private byte[] bytes;
    private Object image;
    private long version;
    private boolean cache;
    private boolean preloaded;
    private boolean reused;
    private boolean hasBeenPaused;
    private final Map<String, Long> performanceInfo = new HashMap<>();

    public boolean isSucceed() { return succeed; }
    public void setSucceed(boolean succeed) { this.succeed = succeed; }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
    public ErrorInfo getErrorInfo() { return errorInfo; }
    public String failureMessage() { return errorInfo.toString(); }
    public ResourceFrom getFrom() { return from; }
    public void setFrom(ResourceFrom from) { this.from = from; }
    public ResourceFrom getOriginalFrom() { return originalFrom; }
    public void setOriginalFrom(ResourceFrom originalFrom) { this.originalFrom = originalFrom; }
    public String getCharset() { return charset; }
    public void setCharset(String charset) { this.charset = charset; }
    public String getDataType() { return dataType; }
    public void setDataType(String dataType) { this.dataType = dataType; }
    public String getSuccessFetcher() { return successFetcher; }
    public void setSuccessFetcher(String successFetcher) { this.successFetcher = successFetcher; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public void setBytes(byte[] bytes) { this.bytes = bytes; }
    public Object getImage() { return image; }
    public void setImage(Object image) { this.image = image; }
    public long getVersion() { return version; }
    public void setVersion(long version) { this.version = version; }
    public boolean isCache() { return cache; }
    public void setCache(boolean cache) { this.cache = cache; }
    public boolean isPreloaded() { return preloaded; }
    public void setPreloaded(boolean preloaded) { this.preloaded = preloaded; }
    public boolean isReused() { return reused; }
    public void setReused(boolean reused) { this.reused = reused; }
    public boolean getHasBeenPaused() { return hasBeenPaused; }
    public void setHasBeenPaused(boolean hasBeenPaused) { this.hasBeenPaused = hasBeenPaused; }
    public Map<String, Long> getPerformanceInfo() { return performanceInfo; }

    /** The bytes held in memory, else the file's content; null when there is neither. */
    public byte[] provideBytes() {
        if (bytes != null) return bytes;
        File file = a((File) null);
        if (file == null) return null;
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public InputStream provideInputStream() {
        if (bytes != null) return new ByteArrayInputStream(bytes);
        File file = a((File) null);
        if (file == null) return null;
        try {
            return new FileInputStream(file);
        } catch (IOException e) {
            return null;
        }
    }

    /** The loaded file when it exists, else fallback. */
    public File a(File fallback) {
        File file = filePath == null ? null : new File(filePath);
        return file != null && file.isFile() ? file : fallback;
    }

    /** The name of the source it came from, else of fallback; empty when neither is known. */
    public String a(ResourceFrom fallback) {
        ResourceFrom source = from != null ? from : fallback;
        return source == null ? "" : source.name();
    }

    public boolean a() { return isCanceled(); }
    public boolean b() { return getHasBeenPaused(); }
    public Map<String, Long> c() { return getPerformanceInfo(); }
    public String g() { return getDataType(); }
    public String i() { return getCharset(); }
    public Object k() { return getImage(); }
    public boolean l() { return isPreloaded(); }
    public boolean m() { return isReused(); }
    public byte[] s() { return provideBytes(); }
    public InputStream v() { return provideInputStream(); }
    public boolean w() { return getDataType().isEmpty(); }
    public boolean B() { return isSucceed(); }
    public ErrorInfo C() { return getErrorInfo(); }
    /** The file path, empty when nothing was written to a file. */
    public String D() { return filePath == null ? "" : filePath; }
    public ResourceFrom E() { return getFrom(); }
    public ResourceFrom G() { return getOriginalFrom(); }
    public boolean I() { return isCache(); }
    public long L() { return getVersion(); }
    public String M() { return getSuccessFetcher(); }

    /** Why a request failed: a code (0 while none) and a message. */
    public static class ErrorInfo {
        private int code;
        private String message = "";

        public int getCode() { return code; }
        public String getMessage() { return message; }

        public void set(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int a() { return getCode(); }

        @Override
        public String toString() {
            return "ErrorInfo(code=" + code + ", message=" + message + ")";
        }
    }
}
