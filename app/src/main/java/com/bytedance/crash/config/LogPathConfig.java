/*
 * Lays out the crash SDK's log folders: a root folder under the app's files directory, with named
 * subfolders for reports, heap dumps and monitors. The single instance is built eagerly when the
 * class is first initialised, so Global's context must already be available at that point; the
 * paths are computed once and never change. Only the root folder is created here, so callers must
 * create a subfolder before writing to it.
 */
package com.bytedance.crash.config;

import android.content.Context;

import com.bytedance.crash.Global;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.File;

public class LogPathConfig {
    private static final LogPathConfig instance = new LogPathConfig();

    /**
     * Absolute path of the app files directory, or an empty string when there is no context or
     * reading it throws.
     */
    private final String basePath;
    private String rootName = "npth";
    private File rootDir;
    private File asdawdDir;
    private File reportDir;
    private File nativeHeapDir;
    private File selfLibDir;
    private File vmMonitorDir;
    private File fdTrackDir;
    private File refMonitorDir;
    private File priorityMonitorDir;

    private static LogPathConfig getInstance() {
        return instance;
    }

    public static File getRootDir() {
        return getInstance().rootDir;
    }

    public static File getNativeHeapDir() {
        return getInstance().nativeHeapDir;
    }

    public static File getReportDir() {
        return getInstance().reportDir;
    }

    public static File getAsdawdDir() {
        return getInstance().asdawdDir;
    }

    public static File getVmMonitorDir() {
        return getInstance().vmMonitorDir;
    }

    public static File getFdTrackDir() {
        return getInstance().fdTrackDir;
    }

    public static File getRefMonitorDir() {
        return getInstance().refMonitorDir;
    }

    public static File getPriorityMonitorDir() {
        return getInstance().priorityMonitorDir;
    }

    /**
     * Order matters: basePath must be set before initDirs builds every path from it, and rootDir
     * must be assigned before its existence is checked.
     */
    private LogPathConfig() {
        basePath = getFilesDirPath();
        initDirs();
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
    }

    private String getFilesDirPath() {
        try {
            Context context = Global.getContext();
            if (context != null) {
                File filesDir = context.getFilesDir();
                return filesDir.getAbsolutePath();
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    private void initDirs() {
        rootDir = new PolarisFileWrapper(basePath, rootName);
        asdawdDir = new PolarisFileWrapper(rootDir, "asdawd");
        reportDir = new PolarisFileWrapper(rootDir, "xasanReport");
        nativeHeapDir = new PolarisFileWrapper(rootDir, "NativeHeapReport");
        selfLibDir = new PolarisFileWrapper(rootDir, "selflib");
        vmMonitorDir = new PolarisFileWrapper(rootDir, "VmMonitor");
        fdTrackDir = new PolarisFileWrapper(rootDir, "FdTrack");
        refMonitorDir = new PolarisFileWrapper(rootDir, "RefMonitor");
        priorityMonitorDir = new PolarisFileWrapper(rootDir, "PriorityMonitor");
    }
}
