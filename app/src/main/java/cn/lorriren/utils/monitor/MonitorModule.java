package cn.lorriren.utils.monitor;

/**
 * The modules that MonitorKit reports under. All are enabled; only the import event names its
 * parameters, the others report their values as arg0, arg1, ...
 */
public final class MonitorModule {
    public static final ModuleConfig DEBUG = new Module("debug");
    public static final ModuleConfig INFO = new Module("info");
    public static final ModuleConfig WARNING = new Module("warning");
    public static final ModuleConfig IMPORT =
            new Module("import", "importLocalAssets", "duration", "total", "importAssetsCount");

    private MonitorModule() {
    }

    private static final class Module extends ModuleConfig {
        Module(String moduleName) {
            super(moduleName, true);
        }

        Module(String moduleName, String eventName, String... params) {
            super(moduleName, true);
            addEvent(eventName, params);
        }
    }
}
