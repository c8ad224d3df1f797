package cn.lorriren.utils.property;

/**
 * The properties PropertyProxy reads and writes: each names its key, type and default. All are
 * persisted in plain text (none is marked encrypted).
 */
public enum Property implements PropertyStore.IProperty {
    UUID("uuid", PropertyStore.PropertyType.Long, 0L),
    DEVICE_ID("device_id", PropertyStore.PropertyType.String, ""),
    API_HOST("api_host", PropertyStore.PropertyType.String, ""),
    RESOURCE_HOST("resource_host", PropertyStore.PropertyType.String, ""),
    SOURCE_FROM("source_from", PropertyStore.PropertyType.String, ""),
    CHANNEL("channel", PropertyStore.PropertyType.String, ""),
    AUTH_TYPE("auth_type", PropertyStore.PropertyType.String, ""),
    LOG_TAG("log_tag", PropertyStore.PropertyType.String, ""),
    PPE_ENABLE("ppe_enable", PropertyStore.PropertyType.Boolean, false),
    EVENT_MONITOR_ENABLE("event_monitor_enable", PropertyStore.PropertyType.Boolean, false),
    ENABLE_LOG_V("enable_log_v", PropertyStore.PropertyType.Boolean, false),
    IS_OVERSEA("is_oversea", PropertyStore.PropertyType.Boolean, false),
    CV_DYNAMIC_SO_MODE("cv_dynamic_so_mode", PropertyStore.PropertyType.Boolean, false),
    DEBUG_MODE("debug_mode", PropertyStore.PropertyType.Boolean, false),
    AUTO_IMPORT_MEDIA_STORE("auto_import_media_store", PropertyStore.PropertyType.Boolean, false),
    IMPORT_ONLY_CAMERA("import_only_camera", PropertyStore.PropertyType.Boolean, false),
    LIBRA_CONFIG("libra_config", PropertyStore.PropertyType.LibraConfig, null),
    ALGORITHM_MODEL_VERSION_CONFIG("algorithm_model_version", PropertyStore.PropertyType.AlgorithmModelVersion, null);

    private final String key;
    private final PropertyStore.PropertyType type;
    private final Object defValue;

    Property(String key, PropertyStore.PropertyType type, Object defValue) {
        this.key = key;
        this.type = type;
        this.defValue = defValue;
    }

    @Override
    public boolean supportPersist() {
        return true;
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public PropertyStore.PropertyType type() {
        return type;
    }

    @Override
    public Object defValue() {
        return defValue;
    }

    @Override
    public boolean isEncrypt() {
        return false;
    }
}
