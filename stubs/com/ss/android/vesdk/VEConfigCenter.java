// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) config center: a real
// key-value store of the engine's switches, each value kept with its data type.
package com.ss.android.vesdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VEConfigCenter {
    public enum DataType {
        BOOLEAN, INTEGER, LONG, STRING, FLOAT
    }

    public static class ValuePkt {
        private final DataType dataType;
        private final Object value;
        private final String description;

        public ValuePkt(DataType dataType, Object value, String description) {
            this.dataType = dataType;
            this.value = value;
            this.description = description;
        }

        public DataType getDataType() {
            return dataType;
        }

        public Object getValue() {
            return value;
        }
    }

    private static final VEConfigCenter INSTANCE = new VEConfigCenter();

    private final Map<String, ValuePkt> configs = new ConcurrentHashMap<>();

    public static VEConfigCenter getInstance() {
        return INSTANCE;
    }

    public Map<String, ValuePkt> getConfigs() {
        return configs;
    }

    /** Stores the value under key; a value of no supported type is refused with -1. */
    public int updateValue(String key, Object value) {
        DataType type = typeOf(value);
        if (key == null || type == null) {
            return -1;
        }
        ValuePkt old = configs.get(key);
        configs.put(key, new ValuePkt(type, value, old != null ? old.description : null));
        return 0;
    }

    public boolean getValue(String key, boolean defaultValue) {
        ValuePkt pkt = configs.get(key);
        return pkt != null && pkt.value instanceof Boolean ? (Boolean) pkt.value : defaultValue;
    }

    private static DataType typeOf(Object value) {
        if (value instanceof Boolean) return DataType.BOOLEAN;
        if (value instanceof Integer) return DataType.INTEGER;
        if (value instanceof Long) return DataType.LONG;
        if (value instanceof String) return DataType.STRING;
        if (value instanceof Float || value instanceof Double) return DataType.FLOAT;
        return null;
    }
}
