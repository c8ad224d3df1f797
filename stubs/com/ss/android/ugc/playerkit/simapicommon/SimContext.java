package com.ss.android.ugc.playerkit.simapicommon;

import android.app.Application;
import android.content.Context;
import com.ss.android.ugc.playerkit.radar.IRadarTransmitter;
import com.ss.android.ugc.playerkit.simapicommon.reporter.IALog;
import com.ss.android.ugc.playerkit.simapicommon.reporter.IEvent;
import com.ss.android.ugc.playerkit.simapicommon.reporter.IMonitor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Process-wide player context: the application, app config, monitor, event, log and radar transmitter the player kit was
// set up with (none until set; the log and monitor then drop everything), and one background executor.
public final class SimContext {
    private static final SimContext INSTANCE = new SimContext();
    private static final IALog NO_LOG = new IALog() {
    };
    private static final IMonitor NO_MONITOR = new IMonitor() {
    };
    private static volatile IRadarTransmitter radarTransmitter;
    private static volatile ExecutorService executor;
    private volatile Application application;
    private volatile IAppConfig appConfig;
    private volatile IMonitor monitor;
    private volatile IEvent event;
    private volatile IALog aLog;

    private SimContext() {
    }

    public static SimContext inst() {
        return INSTANCE;
    }

    public void injectContext(Application application) {
        this.application = application;
    }

    public SimContext setAppConfig(IAppConfig appConfig) {
        this.appConfig = appConfig;
        return this;
    }

    public SimContext setMonitor(IMonitor monitor) {
        this.monitor = monitor;
        return this;
    }

    public SimContext setEvent(IEvent event) {
        this.event = event;
        return this;
    }

    public SimContext setALog(IALog aLog) {
        this.aLog = aLog;
        return this;
    }

    public SimContext setRadarTransmitter(IRadarTransmitter transmitter) {
        radarTransmitter = transmitter;
        return this;
    }

    public static Context getContext() {
        return INSTANCE.application;
    }

    public static IAppConfig appConfig() {
        return INSTANCE.appConfig;
    }

    public static IMonitor monitor() {
        return INSTANCE.monitor != null ? INSTANCE.monitor : NO_MONITOR;
    }

    public static IEvent event() {
        return INSTANCE.event;
    }

    public static IALog aLog() {
        return INSTANCE.aLog != null ? INSTANCE.aLog : NO_LOG;
    }

    public static ExecutorService getExecutor() {
        if (executor == null) {
            synchronized (SimContext.class) {
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor();
                }
            }
        }
        return executor;
    }

    public static IRadarTransmitter radarTransmitter() {
        return radarTransmitter;
    }
}
