/*
 * Holds the settings and host-supplied dependencies that EpConfigureMgr.init spreads across the
 * utilities: directories, device and source ids, an IO executor, Libra settings, debug and log
 * flags, and applog, monitor, CV and Gecko callbacks. Values are gathered in the nested Builder
 * obtained through getBuilder. build copies them into an instance whose getters the manager reads
 * during init. toString lists every field, and init logs its output.
 */
package cn.lorriren.utils.config;

import android.content.Context;
import android.util.Log;

import cn.lorriren.utils.debug.DebugUtil;
import cn.lorriren.utils.property.libra.LibraConfig;

import java.util.concurrent.Executor;

public class EpConfiguration {
    /**
     * One builder for the whole process, created on the first getBuilder call; volatile lets the
     * double-checked creation in getBuilder publish a fully built object.
     */
    private static volatile Builder builder;
    protected String fileDir;
    /**
     * The constructor always overwrites this initializer, so the value always comes from the
     * builder.
     */
    protected boolean dynamicSoMode = true;
    protected DependApplog dependApplog;
    protected DependMonitor dependMonitor;
    protected CvDependAbility cvDependAbility;
    protected DependGecko dependGecko;
    protected String deviceId;
    protected String sourceFrom;
    /**
     * May be null; EpSchedulers then falls back to its own 100-thread pool.
     */
    protected Executor ioExecutor;
    protected String veWorkspace;
    protected String veOutDir;
    protected boolean onlyCamera;
    /**
     * Read by EpConfigureMgr.init only when libraSetting is null.
     */
    protected String libraSettingJson;
    protected LibraConfig libraSetting;
    /**
     * Like dynamicSoMode, EpConfigureMgr reads this directly as a field from the same package,
     * because it has no getter.
     */
    protected boolean autoImportMediaStore;
    private boolean isDebugMode;
    private Context context;
    /**
     * Passed to LogUtils.setLevel during init.
     */
    private int androidPrintLogLevel;
    private boolean isOversea;

    public String getFileDir() {
        return fileDir;
    }

    public DependApplog getDependApplog() {
        return dependApplog;
    }

    public DependMonitor getDependMonitor() {
        return dependMonitor;
    }

    public CvDependAbility getCvDependAbility() {
        return cvDependAbility;
    }

    public DependGecko getDependGecko() {
        return dependGecko;
    }


    public String getDeviceId() {
        return deviceId;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public Executor getIoExecutor() {
        return ioExecutor;
    }

    public boolean isDebugMode() {
        return isDebugMode;
    }

    public boolean isOnlyCamera() {
        return onlyCamera;
    }

    public String getLibraSettingJson() {
        return libraSettingJson;
    }

    public LibraConfig getLibraSetting() {
        return libraSetting;
    }

    public Context getContext() {
        return context;
    }

    public int getAndroidPrintLogLevel() {
        return androidPrintLogLevel;
    }

    public boolean isOversea() {
        return isOversea;
    }

    /**
     * Every caller gets the same Builder, so setter calls add up across callers, and a later build
     * sees values that an earlier caller set.
     */
    public static Builder getBuilder() {
        if (builder == null) {
            synchronized (EpConfiguration.class) {
                if (builder == null) {
                    builder = new Builder();
                }
            }
        }
        return builder;
    }

    public static final class Builder {
        private String fileDir = "";
        private DependApplog dependApplog;
        private DependMonitor dependMonitor;
        private CvDependAbility cvDependAbility;
        private DependGecko dependGecko;
        /**
         * Sampled from DebugUtil once, when the shared builder is constructed; changing debug mode
         * afterwards does not update it.
         */
        private boolean dynamicSoMode = DebugUtil.isDebugMode();
        private boolean dependAbilityEnabled = true;
        private String sourceFrom = "";
        private String deviceId = "";
        private Executor ioExecutor;
        private String veWorkspace = "";
        private String veOutDir = "";
        private boolean onlyCamera;
        private String libraSettingJson = "";
        private LibraConfig libraSetting = null;
        private boolean autoImportMediaStore = true;
        private Context context;
        /**
         * Log.VERBOSE is the lowest Android log priority, so by default LogUtils gets the most
         * permissive level.
         */
        private int androidPrintLogLevel = Log.VERBOSE;
        private boolean isOversea = false;

        private Builder() {
        }

        /**
         * Each call creates a new configuration from the builder's current values; setter calls
         * made afterwards don't change it, though it shares the same dependency objects.
         */
        public EpConfiguration build() {
            return new EpConfiguration(fileDir, dependAbilityEnabled, dependApplog, dependMonitor,
                    cvDependAbility, dependGecko, deviceId, sourceFrom, ioExecutor, veWorkspace, veOutDir, onlyCamera,
                    libraSettingJson, libraSetting, dynamicSoMode, autoImportMediaStore, context, androidPrintLogLevel,
                    isOversea);
        }

        /**
         * Each setter returns the same shared builder so calls can be chained.
         */
        public Builder setCvDependAbility(CvDependAbility cvDependAbility) {
            this.cvDependAbility = cvDependAbility;
            return this;
        }

        public Builder setFileDir(String fileDir) {
            this.fileDir = fileDir;
            return this;
        }

        public Builder setOnlyCamera(boolean onlyCamera) {
            this.onlyCamera = onlyCamera;
            return this;
        }
    }

    /**
     * Reads the fields rather than the getters and appends nested objects through their own
     * toString, so the context and dependency objects appear as whatever they print.
     */
    @Override
    public String toString() {
        return new StringBuffer("EpConfiguration{")
                .append("fileDir='").append(fileDir).append('\'')
                .append(", dynamicSoMode=").append(dynamicSoMode)
                .append(", dependApplog=").append(dependApplog)
                .append(", epDependMonitor=").append(dependMonitor)
                .append(", cvDependAbility=").append(cvDependAbility)
                .append(", epDependGecko=").append(dependGecko)
                .append(", deviceId='").append(deviceId).append('\'')
                .append(", sourceFrom='").append(sourceFrom).append('\'')
                .append(", ioExecutor=").append(ioExecutor)
                .append(", veWorkspace='").append(veWorkspace).append('\'')
                .append(", veOutDir='").append(veOutDir).append('\'')
                .append(", onlyCamera=").append(onlyCamera)
                .append(", libraSettingJson='").append(libraSettingJson).append('\'')
                .append(", libraSetting=").append(libraSetting)
                .append(", isDebugMode=").append(isDebugMode)
                .append(", autoImportMediaStore=").append(autoImportMediaStore)
                .append(", context=").append(context)
                .append(", androidPrintLogLevel=").append(androidPrintLogLevel)
                .append(", isOversea=").append(isOversea)
                .append('}')
                .toString();
    }


    /**
     * Protected, so code outside the package that is not a subclass reaches it only through
     * Builder.build; each argument is stored unchanged.
     */
    protected EpConfiguration(String fileDir,
                              boolean dynamicSoMode,
                              DependApplog dependApplog,
                              DependMonitor dependMonitor,
                              CvDependAbility cvDependAbility,
                              DependGecko dependGecko,
                              String deviceId,
                              String sourceFrom,
                              Executor ioExecutor,
                              String veWorkspace,
                              String veOutDir,
                              boolean onlyCamera,
                              String libraSettingJson,
                              LibraConfig libraSetting,
                              boolean isDebugMode, boolean autoImportMediaStore,
                              Context context, int androidPrintLogLevel, boolean isOversea) {
        this.fileDir = fileDir;
        this.dynamicSoMode = dynamicSoMode;
        this.dependApplog = dependApplog;
        this.dependMonitor = dependMonitor;
        this.cvDependAbility = cvDependAbility;
        this.dependGecko = dependGecko;
        this.deviceId = deviceId;
        this.sourceFrom = sourceFrom;
        this.ioExecutor = ioExecutor;
        this.veWorkspace = veWorkspace;
        this.veOutDir = veOutDir;
        this.onlyCamera = onlyCamera;
        this.libraSettingJson = libraSettingJson;
        this.libraSetting = libraSetting;
        this.isDebugMode = isDebugMode;
        this.autoImportMediaStore = autoImportMediaStore;
        this.context = context;
        this.androidPrintLogLevel = androidPrintLogLevel;
        this.isOversea = isOversea;
    }
}
