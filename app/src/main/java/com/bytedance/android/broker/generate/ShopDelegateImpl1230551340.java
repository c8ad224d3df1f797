/*
 * Publishes five services for publishing drills, app logging, reporting and upload through the
 * ShopDelegate base. The constructor first adds each implementation name to getNames(), then
 * registers one interface per implementation. Lookups go through getByName(), which walks the
 * names in the order they were added and returns the corresponding provider's object.
 * createByName() serves only calls without arguments.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.mimenix.core.upload.IUploaderProvider;
import com.mimenix.drill.IPublishDrillService;
import com.mimenix.drill.PublishDrillServiceImpl;
import com.mimenix.report.AppLogManager;
import com.mimenix.report.Reporter;
import com.mimenix.report.ReporterLog;
import com.mimenix.report.api.IApplogManager;
import com.mimenix.report.api.IReporter;
import com.mimenix.report.api.IReporterLog;
import com.mimenix.upload.UploaderProviderImpl;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl1230551340 extends ShopDelegate {
    /**
     * Each of the five providers follows one pattern: create() calls a no-argument constructor,
     * get() returns create(), and DoubleCheck.of wraps the pair. Adding a service means adding a
     * provider field, a getNames() entry, a register() call and a branch in getByName().
     */
    private final Provider publishDrillServiceProvider = DoubleCheck.of(new Provider() {
        public PublishDrillServiceImpl create() {
            return new PublishDrillServiceImpl();
        }

        @Override
        public Object get() {
            return create();
        }
    });

    private final Provider appLogManagerProvider = DoubleCheck.of(new Provider() {
        public AppLogManager create() {
            return new AppLogManager();
        }

        @Override
        public Object get() {
            return create();
        }
    });

    private final Provider reporterProvider = DoubleCheck.of(new Provider() {
        public Reporter create() {
            return new Reporter();
        }

        @Override
        public Object get() {
            return create();
        }
    });

    private final Provider reporterLogProvider = DoubleCheck.of(new Provider() {
        public ReporterLog create() {
            return new ReporterLog();
        }

        @Override
        public Object get() {
            return create();
        }
    });

    private final Provider uploaderProviderProvider = DoubleCheck.of(new Provider() {
        public UploaderProviderImpl create() {
            return new UploaderProviderImpl();
        }

        @Override
        public Object get() {
            return create();
        }
    });

    public ShopDelegateImpl1230551340() {
        getNames().add("com.mimenix.drill.PublishDrillServiceImpl");
        getNames().add("com.mimenix.report.AppLogManager");
        getNames().add("com.mimenix.report.Reporter");
        getNames().add("com.mimenix.report.ReporterLog");
        getNames().add("com.mimenix.upload.UploaderProviderImpl");
        // The mapping is one to one. IUploaderProvider goes to UploaderProviderImpl,
        // IPublishDrillService to PublishDrillServiceImpl, IApplogManager to AppLogManager,
        // IReporter to Reporter and IReporterLog to ReporterLog.
        register(IUploaderProvider.class, new Pair<String, String>("com.mimenix.upload.UploaderProviderImpl", null));
        register(IPublishDrillService.class, new Pair<String, String>("com.mimenix.drill.PublishDrillServiceImpl", null));
        register(IApplogManager.class, new Pair<String, String>("com.mimenix.report.AppLogManager", null));
        register(IReporter.class, new Pair<String, String>("com.mimenix.report.Reporter", null));
        register(IReporterLog.class, new Pair<String, String>("com.mimenix.report.ReporterLog", null));
    }

    @Override
    public final <T> T getByName(String name) {
        // The checks run drill, app log manager, reporter, reporter log, then uploader. The first
        // match returns that provider's get() result.
        if (name == "com.mimenix.drill.PublishDrillServiceImpl") {
            return (T) this.publishDrillServiceProvider.get();
        }
        if (name == "com.mimenix.report.AppLogManager") {
            return (T) this.appLogManagerProvider.get();
        }
        if (name == "com.mimenix.report.Reporter") {
            return (T) this.reporterProvider.get();
        }
        if (name == "com.mimenix.report.ReporterLog") {
            return (T) this.reporterLogProvider.get();
        }
        // The last branch is inverted: a name that is not the uploader name returns null, so every
        // unknown name ends here.
        if (name != "com.mimenix.upload.UploaderProviderImpl") {
            return null;
        }
        return (T) this.uploaderProviderProvider.get();
    }

    @Override
    public final <T> T createByName(String name, Object... args) {
        // Only null or empty args reach getByName(); any argument makes the result null.
        if (args == null || args.length == 0) {
            return getByName(name);
        }
        return null;
    }
}
