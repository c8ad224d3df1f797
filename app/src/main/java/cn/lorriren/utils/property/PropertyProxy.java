/*
 * Process-wide facade that exposes typed getters and setters for individual properties over
 * several PropertyStore instances, each bound to its own preferences file named from SP_NAMES.
 * getInstance builds the single instance lazily from CtxUtil's context. The constructor opens the
 * config, life, profile and migration stores first and the session store last, because the session
 * file name depends on the UUID read from the profile store. Most accessors are synchronized on
 * the instance, and each delegates to a PropertyStore, which keeps its own cache in front of its
 * file.
 */
package cn.lorriren.utils.property;

import android.content.Context;

import cn.lorriren.utils.CtxUtil;
import cn.lorriren.utils.Preconditions;
import cn.lorriren.utils.property.libra.LibraConfig;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public final class PropertyProxy {

    private final PropertyStore configStore;
    /**
     * Not final because it is assigned in initSessionStore rather than directly in the constructor
     * body.
     */
    private PropertyStore sessionStore;
    private final PropertyStore lifeStore;
    private final PropertyStore profileStore;
    private final PropertyStore migrationStore;

    /**
     * volatile so that the unsynchronized read in getInstance sees a fully constructed object
     * published by another thread.
     */
    private static volatile PropertyProxy instance;
    /**
     * Position matters: the constructor picks entries by index (0 config, 1 life, 2 profile, 3
     * session prefix, 4 migration), so reordering this array moves data between stores.
     */
    public static final String[] SP_NAMES = {
            "ep_sp_config",
            "ep_sp_life",
            "ep_sp_profile",
            "ep_sp_session",
            "ep_sp_migration_progress"};

    /**
     * Reads the UUID from the profile store; the session store's file name is derived from this
     * value once, when the instance is built.
     */
    public synchronized long getUuid() {
        return profileStore.getLong(Property.UUID);
    }

    public synchronized String getDeviceId() {
        return configStore.getString(Property.DEVICE_ID);
    }

    public synchronized String getApiHost() {
        return configStore.getString(Property.API_HOST);
    }

    public synchronized String getResourceHost() {
        return configStore.getString(Property.RESOURCE_HOST);
    }

    /**
     * Empties only configStore's in-memory cache; values already committed to the preferences file
     * stay there and are reloaded on the next read.
     */
    public synchronized void clearConfig() {
        configStore.clear();
    }

    public synchronized String getLogTag() {
        return configStore.getString(Property.LOG_TAG);
    }

    public synchronized String getSourceFrom() {
        return configStore.getString(Property.SOURCE_FROM);
    }

    public synchronized String getChannel() {
        return configStore.getString(Property.CHANNEL);
    }

    public synchronized String getAuthType() {
        return configStore.getString(Property.AUTH_TYPE);
    }

    public synchronized boolean isPpeEnable() {
        return configStore.getBoolean(Property.PPE_ENABLE);
    }

    public synchronized boolean isEventMonitorEnable() {
        return configStore.getBoolean(Property.EVENT_MONITOR_ENABLE);
    }

    public boolean isEnableLogV() {
        return configStore.getBoolean(Property.ENABLE_LOG_V);
    }

    public boolean isOversea() {
        return configStore.getBoolean(Property.IS_OVERSEA);
    }

    public static PropertyProxy getInstance() {
        // Double-checked locking: the outer check keeps the common path lock-free, and the inner
        // check stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (PropertyProxy.class) {
                if (instance == null) {
                    Context context = CtxUtil.getContext();
                    // When no context is available yet, the exception leaves instance null, so a
                    // later call tries again.
                    if (context != null) {
                        instance = new PropertyProxy(context);
                    } else {
                        throw new IllegalArgumentException("context cannot be null!");
                    }
                }
            }
        }
        return instance;
    }

    public synchronized LibraConfig getLibraConfig() throws JsonSyntaxException {
        // Confirms that the LIBRA_CONFIG descriptor is declared with the LibraConfig type before
        // its stored JSON is decoded as that class.
        Preconditions.checkArgument(PropertyStore.PropertyType.LibraConfig == Property.LIBRA_CONFIG.type());
        LibraConfig config = configStore.getObject(Property.LIBRA_CONFIG, LibraConfig.class);
        // Falls back to a freshly constructed LibraConfig when getObject yields null, so this
        // method does not hand back null.
        return config != null ? config : new LibraConfig();
    }

    /** The libra settings under the name the SDK's readers use (PropertyProxy.getInstance().config). */
    public LibraConfig getConfig() {
        return getLibraConfig();
    }

    public synchronized AlgorithmModelVersion getAlgorithmModelVersion() throws JsonSyntaxException {
        Preconditions.checkArgument(PropertyStore.PropertyType.AlgorithmModelVersion == Property.ALGORITHM_MODEL_VERSION_CONFIG.type());
        AlgorithmModelVersion config = configStore.getObject(Property.ALGORITHM_MODEL_VERSION_CONFIG, AlgorithmModelVersion.class);
        // With nothing stored or decodable, the default reports version 0 with an empty list.
        return config != null ? config : new AlgorithmModelVersion(0, new ArrayList<>());
    }

    public void setEnableLogV(boolean enabled) {
        configStore.putBoolean(Property.ENABLE_LOG_V, enabled);
    }

    public void setOversea(boolean isOversea) {
        configStore.putBoolean(Property.IS_OVERSEA, isOversea);
    }

    public synchronized void setDeviceId(String deviceId) {
        configStore.putString(Property.DEVICE_ID, deviceId);
    }

    public synchronized void setCvDynamicSoMode(boolean dynamic) {
        configStore.putBoolean(Property.CV_DYNAMIC_SO_MODE, dynamic);
    }

    public synchronized void setAlgorithmModelVersion(AlgorithmModelVersion config) {
        Preconditions.checkArgument(PropertyStore.PropertyType.AlgorithmModelVersion == Property.ALGORITHM_MODEL_VERSION_CONFIG.type());
        // Stored as JSON in configStore; passing null drops the cached copy, as
        // PropertyStore.putObject does for null.
        configStore.putObject(Property.ALGORITHM_MODEL_VERSION_CONFIG, config);
    }

    public synchronized void setSourceFrom(String sourceFrom) {
        configStore.putString(Property.SOURCE_FROM, sourceFrom);
    }

    public synchronized void setDebugMode(boolean debug) {
        configStore.putBoolean(Property.DEBUG_MODE, debug);
    }

    private PropertyProxy(Context context) {
        configStore = new PropertyStore(new SharePreferenceStorage(context, SP_NAMES[0]));
        lifeStore = new PropertyStore(new SharePreferenceStorage(context, SP_NAMES[1]));
        profileStore = new PropertyStore(new SharePreferenceStorage(context, SP_NAMES[2]));
        migrationStore = new PropertyStore(new SharePreferenceStorage(context, SP_NAMES[4]));
        // Must run after profileStore is assigned, because the session file name is built from
        // getUuid(), which reads that store.
        initSessionStore(context);
    }

    public synchronized void setAutoImportMediaStore(boolean autoImport) {
        configStore.putBoolean(Property.AUTO_IMPORT_MEDIA_STORE, autoImport);
    }

    private void initSessionStore(Context context) {
        // The session file is per user: with a stored UUID of 42 the file is "ep_sp_session_42";
        // with no stored UUID, the UUID property's default takes its place in the name.
        sessionStore = new PropertyStore(new SharePreferenceStorage(context, SP_NAMES[3] + "_" + getUuid()));
    }

    public synchronized void setLibraConfig(LibraConfig config) {
        Preconditions.checkArgument(PropertyStore.PropertyType.LibraConfig == Property.LIBRA_CONFIG.type());
        configStore.putObject(Property.LIBRA_CONFIG, config);
    }

    public synchronized void setImportOnlyCamera(boolean onlyCamera) {
        configStore.putBoolean(Property.IMPORT_ONLY_CAMERA, onlyCamera);
    }
}
