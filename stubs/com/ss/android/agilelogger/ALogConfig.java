// Stand-in for ByteDance's ALog configuration (com.ss.android.agilelogger), which no registry
// serves: holds the level, the log directory and the file sizes that ALog writes by.
package com.ss.android.agilelogger;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class ALogConfig {
    private int level = Log.VERBOSE;
    private int maxDirSize = 20 * 1024 * 1024;
    private int perSize = 2 * 1024 * 1024;
    private String logDirPath;
    private String bufferDirPath;
    private boolean encrypt;
    private boolean compress;
    private boolean offloadMainThreadWrite;
    private boolean newThreadPoolImplementation;
    private boolean enableOffloadInAllThread;

    public int getLevel() {
        return level;
    }

    public int getMaxDirSize() {
        return maxDirSize;
    }

    public int getPerSize() {
        return perSize;
    }

    public String getLogDirPath() {
        return logDirPath;
    }

    public void setEnableOffloadInAllThread(boolean enable) {
        enableOffloadInAllThread = enable;
    }

    public static class Builder {
        private final ALogConfig config = new ALogConfig();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLevel(int level) {
            config.level = level;
            return this;
        }

        public Builder setMaxDirSize(int size) {
            config.maxDirSize = size;
            return this;
        }

        public Builder setPerSize(int size) {
            config.perSize = size;
            return this;
        }

        public Builder setEncrypt(boolean encrypt) {
            config.encrypt = encrypt;
            return this;
        }

        public Builder setCompress(boolean compress) {
            config.compress = compress;
            return this;
        }

        public Builder setLogDirPath(String path) {
            config.logDirPath = path;
            return this;
        }

        public Builder setBufferDirPath(String path) {
            config.bufferDirPath = path;
            return this;
        }

        public Builder setOffloadMainThreadWrite(boolean offload) {
            config.offloadMainThreadWrite = offload;
            return this;
        }

        public Builder setNewThreadPoolImplementation(boolean enable) {
            config.newThreadPoolImplementation = enable;
            return this;
        }

        /** Without a log directory, logs go to the app's files/alog. */
        public ALogConfig build() {
            if (config.logDirPath == null) {
                config.logDirPath = new File(context.getFilesDir(), "alog").getPath();
            }
            return config;
        }
    }
}
