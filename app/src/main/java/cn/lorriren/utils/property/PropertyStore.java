/*
 * Typed key-value store that puts a ConcurrentHashMap cache in front of a SharedStorage backend.
 * Each key is described by an IProperty, which gives its key string, declared type, default,
 * whether it persists and whether it is encrypted. Reads check the cache first; on a miss they
 * load from storage, or take the default when the property does not persist, and remember the
 * result. Writes update the cache and, for persisted properties, commit to storage at once. Object
 * values travel as JSON through GsonAdapter, and encrypted strings or JSON pass through DESUtils.
 */
package cn.lorriren.utils.property;

import cn.lorriren.utils.DESUtils;
import cn.lorriren.utils.GsonAdapter;
import cn.lorriren.utils.Preconditions;

import com.google.gson.JsonSyntaxException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PropertyStore {

    private Map<String, Object> cache;
    private SharedStorage storage;
    private static Stringer<Object> stringer = new Stringer<Object>() {
    };

    /**
     * Drops cached values only; the backing storage is untouched, so later reads refill the cache
     * from it.
     */
    void clear() {
        cache.clear();
    }

    public enum PropertyType {
        Boolean, Integer, Long, String, Float, AppUpdateInfo, LongMap, UriTemplate, Profile, LibraConfig, CHECK_IN_INFO, SearchHistory, AlgorithmModelVersion
    }

    /**
     * Descriptor for one stored value; the typed accessors check type() against the expected
     * PropertyType before casting defValue().
     */
    public interface IProperty {
        boolean supportPersist();

        String key();

        PropertyType type();

        Object defValue();

        boolean isEncrypt();
    }

    public interface Stringer<T> {
    }

    public PropertyStore(SharedStorage storage) {
        this.cache = new ConcurrentHashMap<>();
        this.storage = storage;
    }

    public synchronized long getLong(IProperty property) {
        // Rejects descriptors of another type, which would otherwise fail on the Long casts below.
        Preconditions.checkArgument(property.type() == PropertyType.Long);

        Long value = (Long) cache.get(property.key());
        if (value == null) {
            if (property.supportPersist()) {
                value = storage.getLong(property.key(), (Long) property.defValue());
            } else {
                value = (Long) property.defValue();
            }
            cache.put(property.key(), value);
        }
        return value;
    }

    public synchronized java.lang.String getString(IProperty property) {
        Preconditions.checkArgument(property.type() == PropertyType.String);

        // The cache holds the string as stored, so for an encrypted property it is still
        // ciphertext here and is decrypted on every read.
        String value = (String) cache.get(property.key());
        if (value == null) {
            if (property.supportPersist()) {
                value = storage.getString(property.key(), (String) property.defValue());
            } else {
                value = (String) property.defValue();
            }
            // ConcurrentHashMap refuses null values, so a missing string with a null default is
            // not cached and is looked up again on the next call.
            if (value != null) {
                cache.put(property.key(), value);
            }
        }
        if (property.isEncrypt()) {
            String decrypt = DESUtils.decrypt(value, "des_key_placeholder");
            // When decryption returns null, the stored text is returned unchanged.
            if (decrypt != null) {
                value = decrypt;
            }
        }
        return value;
    }

    public synchronized boolean getBoolean(IProperty property) {
        Preconditions.checkArgument(property.type() == PropertyType.Boolean);

        Boolean value = (Boolean) cache.get(property.key());
        if (value == null) {
            if (property.supportPersist()) {
                value = storage.getBoolean(property.key(), (Boolean) property.defValue());
            } else {
                value = (Boolean) property.defValue();
            }
            cache.put(property.key(), value);
        }
        return value;
    }

    public synchronized void putBoolean(IProperty property, boolean value) {
        Preconditions.checkArgument(property.type() == PropertyType.Boolean);

        // The cache is updated before the commit, so readers of this store see the new value
        // whether or not the write to storage succeeds.
        cache.put(property.key(), value);
        if (property.supportPersist()) {
            // commit() writes synchronously, so the caller waits for the file write to finish.
            storage.edit().putBoolean(property.key(), value).commit();
        }
    }

    /**
     * Unlike the typed getters, this method does not check the descriptor's type; the
     * PropertyProxy callers check it before calling.
     */
    synchronized <T> T getObject(IProperty property, Class<T> type) throws JsonSyntaxException {
        Object object = cache.get(property.key());
        if (object == null) {
            if (property.supportPersist()) {
                // Persisted objects are kept as JSON strings under the key, so the descriptor's
                // default must be a String holding JSON, or null.
                String json = storage.getString(property.key(), (String) property.defValue());
                if (property.isEncrypt()) {
                    String decrypt = DESUtils.decrypt(json, "des_key_placeholder");
                    if (decrypt != null) {
                        json = decrypt;
                    }
                }
                // The cache stores the decoded object rather than its JSON, so later reads skip
                // decryption and parsing.
                object = GsonAdapter.fromJson(json, type);
            } else {
                object = GsonAdapter.fromJson((String) property.defValue(), type);
            }
            if (object != null) {
                cache.put(property.key(), object);
            }
        }
        return (T) object;
    }

    synchronized <T> void putObject(IProperty property, T object) {
        // ConcurrentHashMap does not accept null values, so storing null removes the cached entry
        // instead.
        if (object == null) {
            cache.remove(property.key());
        } else {
            cache.put(property.key(), object);
        }
        if (property.supportPersist()) {
            String json = GsonAdapter.toJson(object);
            // Only the persisted JSON is encrypted; the cache keeps the plain object.
            if (property.isEncrypt()) {
                String encrypt = DESUtils.encrypt(json, "des_key_placeholder");
                if (encrypt != null) {
                    json = encrypt;
                }
            }
            storage.edit().putString(property.key(), json).commit();
        }
    }

    public synchronized void putString(IProperty property, java.lang.String str) {
        Preconditions.checkArgument(property.type() == PropertyType.String);
        // Encryption happens before caching, so the cache holds the same ciphertext as storage,
        // and getString decrypts it on each read.
        if (property.isEncrypt()) {
            String encrypt = DESUtils.encrypt(str, "des_key_placeholder");
            if (encrypt != null) {
                str = encrypt;
            }
        }
        cache.put(property.key(), str);
        if (property.supportPersist()) {
            storage.edit().putString(property.key(), str).commit();
        }
    }
}
