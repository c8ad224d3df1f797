// Stand-in for ByteDance's ALog logging SDK (com.ss.android.agilelogger), which no registry serves:
// messages at or above the level pass the interceptors, go to android.util.Log in debug, and once
// init has run are appended as text to files in the config's log directory, a new file each
// perSize bytes, the oldest files deleted beyond maxDirSize. No encryption or compression.
package com.ss.android.agilelogger;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.android.alog.IMessageInterceptor;
import com.bytedance.android.alog.MsgInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class ALog {
    public static volatile ALogConfig sConfig;

    private static volatile boolean debug;
    private static volatile int level = Log.VERBOSE;
    private static volatile boolean initialized;
    private static final List<IMessageInterceptor> interceptors = new CopyOnWriteArrayList<>();
    private static File currentFile;
    private static Writer writer;

    public static void init(ALogConfig config) {
        sConfig = config;
        level = config.getLevel();
        initialized = true;
    }

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static void changeLevel(int newLevel) {
        level = newLevel;
    }

    public static void addMessageInterceptor(IMessageInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public static void removeMessageInterceptor(IMessageInterceptor interceptor) {
        interceptors.remove(interceptor);
    }

    public static synchronized void flush() {
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException ignored) {
            }
        }
    }

    /** Closes the current file; the next message starts a new one. */
    public static synchronized void forceLogSharding() {
        closeFile();
    }

    /** Log files written between start and end (milliseconds), oldest first. */
    public static List<String> getALogFiles(long start, long end) {
        flush();
        List<String> result = new ArrayList<>();
        for (File f : logFiles()) {
            if (startTime(f) <= end && f.lastModified() >= start) {
                result.add(f.getPath());
            }
        }
        return result;
    }

    public static void v(String tag, String msg) {
        println(Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        println(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        println(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        println(Log.ERROR, tag, msg);
    }

    public static void w(String tag, Throwable tr) {
        println(Log.WARN, tag, Log.getStackTraceString(tr));
    }

    public static void e(String tag, Throwable tr) {
        println(Log.ERROR, tag, Log.getStackTraceString(tr));
    }

    public static void w(String tag, String msg, Throwable tr) {
        println(Log.WARN, tag, msg + "\n" + Log.getStackTraceString(tr));
    }

    public static void e(String tag, String msg, Throwable tr) {
        println(Log.ERROR, tag, msg + "\n" + Log.getStackTraceString(tr));
    }

    public static void bundle(int priority, String tag, Bundle bundle) {
        println(priority, tag, String.valueOf(bundle));
    }

    public static void header(int priority, String tag, String msg) {
        println(priority, tag, msg);
    }

    public static void intent(int priority, String tag, Intent intent) {
        println(priority, tag, intent == null ? "null" : intent.toUri(0));
    }

    public static void json(int priority, String tag, String msg) {
        println(priority, tag, msg);
    }

    public static void thread(int priority, String tag, Thread thread) {
        println(priority, tag, thread == null ? "null" : thread.getName() + "(" + thread.getId() + ")");
    }

    public static void throwable(int priority, String tag, Throwable tr) {
        println(priority, tag, Log.getStackTraceString(tr));
    }

    private static void println(int priority, String tag, String msg) {
        if (priority < level) {
            return;
        }
        MsgInfo info = new MsgInfo(tag, msg == null ? "" : msg);
        for (IMessageInterceptor interceptor : interceptors) {
            info = interceptor.intercept(info);
            if (info == null) {
                return;
            }
        }
        if (debug) {
            Log.println(priority, String.valueOf(info.b), info.c);
        }
        if (initialized) {
            write(priority, info.b, info.c);
        }
    }

    private static synchronized void write(int priority, String tag, String msg) {
        ALogConfig config = sConfig;
        try {
            if (currentFile != null && currentFile.length() >= config.getPerSize()) {
                closeFile();
            }
            if (writer == null) {
                File dir = new File(config.getLogDirPath());
                dir.mkdirs();
                currentFile = new File(dir, System.currentTimeMillis() + ".alog");
                writer = new FileWriter(currentFile, true);
                trimDir(config.getMaxDirSize());
            }
            String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            writer.write(time + " " + priority + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            closeFile();
        }
    }

    private static void trimDir(long maxDirSize) {
        List<File> files = logFiles();
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (File f : files) {
            if (total <= maxDirSize || f.equals(currentFile)) {
                break;
            }
            total -= f.length();
            f.delete();
        }
    }

    private static synchronized void closeFile() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
        }
        writer = null;
        currentFile = null;
    }

    private static List<File> logFiles() {
        ALogConfig config = sConfig;
        File[] files = config == null ? null : new File(config.getLogDirPath()).listFiles((d, n) -> n.endsWith(".alog"));
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        list.sort((a, b) -> Long.compare(startTime(a), startTime(b)));
        return list;
    }

    private static long startTime(File f) {
        String name = f.getName();
        try {
            return Long.parseLong(name.substring(0, name.length() - ".alog".length()));
        } catch (NumberFormatException e) {
            return f.lastModified();
        }
    }
}
