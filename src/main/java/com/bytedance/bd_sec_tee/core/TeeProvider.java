/*
 * Manages a signing key pair in a platform keystore for one alias and checks whether the live
 * public key matches a reference copy. isCurrentPublicKeySameAs, also reached through
 * compareWithLocalKey, takes the reference from the caller or from the configured preferences,
 * obtains the live pair through getKeyPair and compares encoded bytes under a static lock.
 * getKeyPair serves the pair from a static per-alias memory cache, or loads or creates it in the
 * keystore with retries. After enough fully failed calls it can also generate the pair directly,
 * and each newly obtained public key is written to preferences. Results are collected in a
 * TeeMonitor and passed to the configured event callback.
 */
package com.bytedance.bd_sec_tee.core;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.bd_sec_tee.core.model.TeeConfig;
import com.bytedance.bd_sec_tee.core.model.TeeResult;
import com.bytedance.bd_sec_tee.core.monitor.TeeMonitor;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

import org.json.JSONObject;

/**
 * Caches and locks are static and keyed by alias, so instances sharing an alias share key pairs
 * and compare results, while the failure counters belong to each instance.
 */
public final class TeeProvider {
    private final TeeConfig config;
    private final Random random = new Random();
    /**
     * Preference key for the Base64 public key: the alias plus "_pub", which becomes "null_pub" if
     * the alias is null.
     */
    private final String publicKeySpKey;
    private final String signAlias;

    /**
     * Optional log sink; each log helper below does nothing when the config has no logger.
     */
    public interface Logger {
        void debug(String tag, String message);
        void info(String tag, String message);
        void warn(String tag, String message);
        void error(String tag, String message, Throwable t);
    }

    /**
     * Receives each built monitor report; without it, results are not collected and no events are
     * sent.
     */
    public interface TractEvent {
        void onEvent(String eventName, JSONObject tractValue);
    }

    /**
     * Operation stage attached to each result; value is the string form used in reports.
     */
    public enum TeeStage {
        LOAD_KEYPAIR("load_keypair"),
        SIGN("sign"),
        SIGN_COMPARE("sign_compare"),
        PUBLIC_COMPARE("public_compare"),
        DERIVE_SIGN("derive_sign"),
        DERIVE_LOAD_SECRET("derive_load_secret"),
        VERIFY_SIGN("verify_sign"),
        VERIFY_COMPARE("verify_compare");

        public final String value;

        TeeStage(String value) {
            this.value = value;
        }
    }

    private final String logTag = "TeeCrypto";

    private static final Object initLock = new Object();
    private final TeeMonitor monitor;
    /**
     * Key pairs by alias, filled on a successful getKeyPair and cleared for the alias after any
     * failed attempt.
     */
    private static final ConcurrentHashMap<String, KeyPair> keyPairCache = new ConcurrentHashMap<>();
    /**
     * Compare results by alias, stored only when the reference came from preferences, so later
     * calls of that kind return without touching the keystore.
     */
    private static final ConcurrentHashMap<String, TeeResult<String>> publicKeyCompareCache = new ConcurrentHashMap<>();
    /**
     * Static, so compares are serialized across all instances.
     */
    private static final Object compareLock = new Object();
    private static final ConcurrentHashMap<String, TeeResult<Boolean>> verifyResultCache = new ConcurrentHashMap<>();
    private static final Object signLock = new Object();
    private static final ConcurrentHashMap<String, SecretKey> secretKeyCache = new ConcurrentHashMap<>();
    private static final Object deriveLock = new Object();
    /**
     * Number of getKeyPair calls whose keystore retry loop failed completely since the last
     * success; checked against selfGenerateFailureThreshold.
     */
    private int keyGenFailureCount = 0;
    /**
     * Wall time of the first failure in the current run of failures; set back to 0 on any success.
     */
    private long firstFailureTime = 0L;

    /**
     * Returns the live public key in Base64, typed PUB_COMPARE_EQUAL or PUB_COMPARE_NOT_EQUAL
     * against the reference key. Calls with a null key are answered from the cache when possible,
     * and the cache is checked again under the lock so that concurrent first calls compute only
     * once.
     */
    public TeeResult<String> isCurrentPublicKeySameAs(String tag, PublicKey currentPublicKey) {
        if ((currentPublicKey == null)) {
            TeeResult<String> cachedResult = publicKeyCompareCache.get(config.keyPairAlias);
            if (cachedResult != null) {
                return cachedResult;
            }
        }
        synchronized (compareLock) {
            if ((currentPublicKey == null)) {
                TeeResult<String> secondCheck = publicKeyCompareCache.get(config.keyPairAlias);
                if (secondCheck != null) {
                    return secondCheck;
                }
            }
            long startTime = System.currentTimeMillis();
            byte[] spKey = null;
            TeeResult.KeySource keySource = null;
            if (currentPublicKey != null) {
                spKey = currentPublicKey.getEncoded();
                keySource = TeeResult.KeySource.EXTERNAL;
            } else {
                spKey = getPublicKeyFromSp();
                if (spKey != null) {
                    keySource = TeeResult.KeySource.DISK;
                }
            }
            // The cached returns above sit outside this try, so they skip the finally block and
            // report no event.
            try {
                // No reference bytes exist (nothing stored, or an empty external encoding), so the
                // live key itself is returned with getKeyPair's result type, and a success is
                // cached for null-argument calls.
                if (spKey == null || spKey.length == 0) {
                        TeeResult<KeyPair> newKeyPairResult = getKeyPair();
                    reportResult("comparePublicKeyWithLocal", newKeyPairResult);
                    if (newKeyPairResult.errorCode == 0 && newKeyPairResult.data != null && newKeyPairResult.data.getPublic() != null) {
                        String pubKeyBase64 = encodeBase64(newKeyPairResult.data.getPublic().getEncoded());
                        TeeResult<String> success = TeeResult.successWithRetry(newKeyPairResult.stage, pubKeyBase64, System.currentTimeMillis() - startTime, config.keyPairAlias, newKeyPairResult.result, newKeyPairResult.retryCount, newKeyPairResult.keySource);
                        if ((currentPublicKey == null)) {
                            publicKeyCompareCache.put(config.keyPairAlias, success);
                        }
                        return success;
                    }
                    return TeeResult.errorWithRetry(newKeyPairResult.stage, newKeyPairResult.errorCode, newKeyPairResult.errorMessage, System.currentTimeMillis() - startTime, config.keyPairAlias, newKeyPairResult.result, newKeyPairResult.retryCount, newKeyPairResult.keySource);
                }
                byte[] current = spKey;
                // Records the reference key as loaded before the live key is fetched; keySource
                // tells whether it came from the caller (EXTERNAL) or from preferences (DISK).
                reportResult("comparePublicKeyWithLocal", TeeResult.success(TeeStage.LOAD_KEYPAIR, encodeBase64(spKey), System.currentTimeMillis() - startTime, config.keyPairAlias, TeeResult.ResultType.KEYPAIR_SUCCESS, keySource));
                TeeResult<KeyPair> keyPairResult = getKeyPair();
                // On failure the stage is set to PUBLIC_COMPARE and nothing is cached, so the next
                // call tries again; the raw key pair result is what gets reported.
                if (keyPairResult.errorCode != 0 || keyPairResult.data == null || keyPairResult.data.getPublic() == null) {
                    TeeResult<String> failed = TeeResult.errorWithRetry(TeeStage.PUBLIC_COMPARE, keyPairResult.errorCode, keyPairResult.errorMessage, System.currentTimeMillis() - startTime, config.keyPairAlias, keyPairResult.result, keyPairResult.retryCount, keyPairResult.keySource);
                    reportResult("comparePublicKeyWithLocal", keyPairResult);
                    return failed;
                }
                byte[] publicKey = keyPairResult.data.getPublic().getEncoded();
                // Compares raw encoded bytes, so a reference taken from an earlier key pair for
                // this alias compares unequal.
                boolean same = Arrays.equals(publicKey, current);
                String pubKeyBase64 = encodeBase64(publicKey);
                TeeResult<String> success;
                // A mismatch is still a success with PUB_COMPARE_NOT_EQUAL, so callers must check
                // the result type, not errorCode. When the stored copy was compared, it is removed.
                if (!same) {
                    // Only the copy in preferences is removed; an external key leaves preferences
                    // untouched. Any copy getKeyPair has just written there is removed as well.
                    if (currentPublicKey == null) {
                        clearSpPublicKey();
                    }
                    success = TeeResult.successWithRetry(
                            TeeStage.PUBLIC_COMPARE,
                            pubKeyBase64,
                            System.currentTimeMillis() - startTime,
                            config.keyPairAlias,
                            TeeResult.ResultType.PUB_COMPARE_NOT_EQUAL,
                            keyPairResult.retryCount,
                            keySource
                    );
                } else {
                    success = TeeResult.successWithRetry(
                            TeeStage.PUBLIC_COMPARE,
                            pubKeyBase64,
                            System.currentTimeMillis() - startTime,
                            config.keyPairAlias,
                            TeeResult.ResultType.PUB_COMPARE_EQUAL,
                            keyPairResult.retryCount,
                            keySource
                    );
                    reportResult("comparePublicKeyWithLocal", success);
                    if ((currentPublicKey == null)) {
                        publicKeyCompareCache.put(config.keyPairAlias, success);
                    }
                    return success;
                }
                reportResult("comparePublicKeyWithLocal", success);
                if ((currentPublicKey == null)) {
                    publicKeyCompareCache.put(config.keyPairAlias, success);
                }
                return success;
            } catch (Exception e) {
                logError("isCurrentPublicKeySameAs error", e);
                TeeResult<String> fail;
                fail = TeeResult.error(TeeStage.PUBLIC_COMPARE, -1001, "isCurrentPublicKeySameAs error: " + (e), System.currentTimeMillis() - startTime, config.keyPairAlias, TeeResult.ResultType.PUB_COMPARE_NOT_EQUAL);
                reportResult("comparePublicKeyWithLocal", fail);
                return fail;
            } finally {
                // Runs on every exit from the try, so each uncached call sends one event with
                // whatever results it collected.
                reportEvent("comparePublicKeyWithLocal", tag);
            }
        }
    }

    /**
     * load(null) initialises a provider-backed keystore that has no backing file; getInstance
     * throws if config.provider is unknown.
     */
    private KeyStore loadKeyStore() throws Exception {
        KeyStore ks = KeyStore.getInstance(config.provider);
        ks.load(null);
        return ks;
    }

    /**
     * nextInt(100) gives 0 to 99, so a sampleRatePercent of 30 passes about 30% of calls, 0 passes
     * none, and 100 or more passes all.
     */
    private boolean shouldSampleReport() {
        int percent = random.nextInt(100);
        return percent < config.sampleRatePercent;
    }

    /**
     * Keystore key generation specs need API 23; below that, getKeyPair returns error -1000
     * without touching the keystore.
     */
    private boolean checkTeeSupported() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            logWarn("TEE requires Android M (23+)");
            return false;
        }
        return true;
    }

    /**
     * A negative delay counts as 0; an interrupt ends the sleep early and is swallowed, so the
     * retry loop carries on.
     */
    private void sleepBeforeRetry() {
        long delay = Math.max(0L, config.retryDelayMillis);
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException ignore) {
            }
        }
    }

    private void clearSpPublicKey() {
        try {
            config.preferences.edit().remove(publicKeySpKey).apply();
        } catch (Exception e) {
            logError("clearSpPublicKey error", e);
        }
    }

    /**
     * Returns null when no preferences are configured, when no key is stored, or when the stored
     * Base64 fails to decode.
     */
    private byte[] getPublicKeyFromSp() {
        if (config.preferences == null) {
            return null;
        }
        try {
            String base64 = config.preferences.getString(publicKeySpKey, null);
            if (base64 != null) {
                return Base64.decode(base64, Base64.DEFAULT);
            }
        } catch (Exception e) {
            logError("getPublicKeyFromSp error", e);
        }
        return null;
    }

    /**
     * Used for direct generation after repeated failures. Unlike generateNewKeyPair it applies the
     * configured curve and self-signed certificate options. It throws on a null alias, which
     * getKeyPair catches, and below API 23 the generator is used without a spec.
     */
    private KeyPair generateKeyPair() throws Exception {
        if (config.keyPairAlias == null) {
            throw new IllegalStateException("keyPairAlias is null");
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance(config.algorithm, config.provider);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    config.keyPairAlias,
                    KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256);
            if (config.useEcCurve) {
                builder.setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"));
            }
            if (config.useSelfSignedCertificate) {
                builder.setCertificateSubject(new X500Principal("CN=" + config.keyPairAlias))
                        .setCertificateSerialNumber(BigInteger.ONE)
                        .setCertificateNotBefore(new Date(0))
                        .setCertificateNotAfter(new Date(2461449600000L));
            }
            generator.initialize(builder.build());
        }
        logDebug("generateKeyPair: alias=" + config.keyPairAlias);
        return generator.generateKeyPair();
    }

    /**
     * Serves the memory-cached pair if there is one. Otherwise it makes up to maxRetries+1
     * keystore attempts, and then, if self-generation is enabled and this instance has reached the
     * failure threshold, up to as many direct generations. Example: maxRetryCount 2 gives 3
     * keystore attempts, and with a threshold of 1 the same call then makes 3 generation attempts.
     */
    private TeeResult<KeyPair> getKeyPair() {
        long totalStart = System.currentTimeMillis();
        KeyPair cached = keyPairCache.get(config.keyPairAlias);
        if (cached != null) {
            return TeeResult.success(TeeStage.LOAD_KEYPAIR, cached, System.currentTimeMillis() - totalStart, config.keyPairAlias, TeeResult.ResultType.KEYPAIR_SUCCESS, TeeResult.KeySource.MEMORY);
        }
        if (!checkTeeSupported()) {
            return TeeResult.error(TeeStage.LOAD_KEYPAIR, -1000, "TEE requires Android M (23+)", System.currentTimeMillis() - totalStart, config.keyPairAlias, TeeResult.ResultType.KEYPAIR_ERROR);
        }
        {
            cached = keyPairCache.get(config.keyPairAlias);
            if (cached != null) {
                return TeeResult.success(TeeStage.LOAD_KEYPAIR, cached, System.currentTimeMillis() - totalStart, config.keyPairAlias, TeeResult.ResultType.KEYPAIR_SUCCESS, TeeResult.KeySource.MEMORY);
            }
            // The value is at least 1 and the loop below is inclusive, so at least 2 attempts are
            // made; maxRetryCount 0 and 1 both give 2.
            int maxRetries = Math.max(1, config.maxRetryCount);
            Exception lastError = null;
            for (int i = 0; i <= maxRetries; i++) {
                    try {
                    KeyStore ks = loadKeyStore();
                    KeyPair keyPair = null;
                    TeeResult.KeySource keySource = null;
                    // A missing alias is created (SYSTAM). A present alias is read
                    // (ANDROID_KEYSTORE), and if that read returns null it is created again
                    // (SYSTAM_AGAIN).
                    if (!ks.containsAlias(config.keyPairAlias)) {
                        keyPair = generateNewKeyPair(config.keyPairAlias);
                        keySource = TeeResult.KeySource.SYSTAM;
                    }
                    if (keyPair == null) {
                        keyPair = loadKeyPairFromKeyStore(ks, config.keyPairAlias);
                        keySource = TeeResult.KeySource.ANDROID_KEYSTORE;
                    }
                    if (keyPair == null) {
                        keyPair = generateNewKeyPair(config.keyPairAlias);
                        keySource = TeeResult.KeySource.SYSTAM_AGAIN;
                    }
                    // Success clears the failure tracking, caches the pair and stores its public
                    // key as the reference for later compares. The type is KEYPAIR_NEW even for a
                    // loaded key, and the retry count is the index of the attempt.
                    if (keyPair != null) {
                        keyGenFailureCount = 0;
                        firstFailureTime = 0L;
                        keyPairCache.put(config.keyPairAlias, keyPair);
                        savePublicKeyToSp(keyPair.getPublic());
                        return TeeResult.successWithRetry(TeeStage.LOAD_KEYPAIR, keyPair, System.currentTimeMillis() - totalStart, config.keyPairAlias, TeeResult.ResultType.KEYPAIR_NEW, i, keySource);
                    }
                    // Reached only if key generation returned null; the call ends here with no
                    // more attempts.
                    return TeeResult.errorWithRetry(TeeStage.LOAD_KEYPAIR, -1002, "keyPair is null", System.currentTimeMillis() - totalStart, config.keyPairAlias, TeeResult.ResultType.KEYPAIR_NEW, i, keySource);
                } catch (Exception e) {
                    // Drops any cached pair for the alias, then waits retryDelayMillis before the
                    // next attempt.
                    lastError = e;
                    keyPairCache.remove(config.keyPairAlias);
                    logError("getKeyPair load attempt error", e);
                    sleepBeforeRetry();
                }
            }
            if (firstFailureTime == 0L) {
                firstFailureTime = System.currentTimeMillis();
            }
            // Counted once per fully failed call, not once per attempt.
            keyGenFailureCount++;
            // After repeated load failures, fall back to generating the key pair directly
            if (config.enableSelfGenerate) {
                // The threshold is at least 1. Example: with threshold 2 the first failing call
                // returns an error, and the second also tries direct generation.
                int threshold = Math.max(1, config.selfGenerateFailureThreshold);
                if (keyGenFailureCount >= threshold) {
                    for (int retry = 0; retry <= maxRetries; retry++) {
                        try {
                            KeyPair keyPair = generateKeyPair();
                            keyGenFailureCount = 0;
                            firstFailureTime = 0L;
                            keyPairCache.put(config.keyPairAlias, keyPair);
                            savePublicKeyToSp(keyPair.getPublic());
                            return TeeResult.successWithRetry(TeeStage.LOAD_KEYPAIR, keyPair, System.currentTimeMillis() - totalStart, config.keyPairAlias, TeeResult.ResultType.KEYPAIR_NEW, retry, TeeResult.KeySource.SYSTAM_SELF);
                        } catch (Exception e) {
                            lastError = e;
                            keyPairCache.remove(config.keyPairAlias);
                            logError("generateKeyPair attempt error", e);
                            sleepBeforeRetry();
                        }
                    }
                }
            }

            // Reached when every attempt has failed; the message carries the last exception, which
            // may come from either loop.
            return TeeResult.error(TeeStage.LOAD_KEYPAIR, -1001, "getKeyPair failed: " + (lastError), System.currentTimeMillis() - totalStart, config.keyPairAlias, TeeResult.ResultType.KEYPAIR_ERROR);
        }
    }

    /**
     * Returns null for null input; Base64.DEFAULT wraps lines, so the encoded strings can contain
     * line breaks.
     */
    private String encodeBase64(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Minimal signing spec with SHA-256 only; curve, key size and certificate are not set here.
     */
    private KeyGenParameterSpec buildKeySpec(String alias) {
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_SIGN)
                .setDigests(KeyProperties.DIGEST_SHA256);
        return builder.build();
    }

    private KeyPair generateNewKeyPair(String alias) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(config.algorithm, config.provider);
        generator.initialize(buildKeySpec(alias));
        logInfo("getOrCreateKeyPair: generating new key alias");
        return generator.generateKeyPair();
    }

    /**
     * Returns null when the alias has no entry, and the cast throws if the entry is not a private
     * key entry, which the caller's retry loop catches. The public key is taken from the entry's
     * certificate.
     */
    private KeyPair loadKeyPairFromKeyStore(KeyStore ks, String alias) throws Exception {
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) ks.getEntry(alias, null);
        if (privateKeyEntry != null) {
            logInfo("getOrCreateKeyPair: use existing key alias");
            return new KeyPair(
                    privateKeyEntry.getCertificate().getPublicKey(),
                    privateKeyEntry.getPrivateKey());
        }
        return null;
    }

    /**
     * Decodes a Base64 X.509 public key using config.algorithm; returns null for null or empty
     * input and for any decode or key-spec error.
     */
    public PublicKey parsePublicKey(String publicKeyBase64) {
        if (TextUtils.isEmpty(publicKeyBase64)) {
            return null;
        }
        try {
            byte[] data = Base64.decode(publicKeyBase64, Base64.DEFAULT);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(data);
            KeyFactory factory = KeyFactory.getInstance(config.algorithm);
            return factory.generatePublic(spec);
        } catch (Exception e) {
            logError("Failed to decode public key", e);
        }
        return null;
    }

    /**
     * Both derived names come from config.keyPairAlias, so config must not be null.
     */
    public TeeProvider(TeeConfig config) {
        this.config = config;
        this.monitor = new TeeMonitor();
        this.publicKeySpKey = config.keyPairAlias + "_pub";
        this.signAlias = config.keyPairAlias + "_sign";
    }

    private void logError(String msg, Throwable t) {
        if (config.logger != null) {
            config.logger.error(logTag, msg, t);
        }
    }

    private void logWarn(String msg) {
        if (config.logger != null) {
            config.logger.warn(logTag, msg);
        }
    }

    private void logInfo(String msg) {
        if (config.logger != null) {
            config.logger.info(logTag, msg);
        }
    }

    private void logDebug(String msg) {
        if (config.logger != null) {
            config.logger.debug(logTag, msg);
        }
    }

    /**
     * Results are collected only when an event callback exists, so without one the monitor stays
     * empty.
     */
    private void reportResult(String event, TeeResult<?> result) {
    if (config.tractEvent == null) {
        return;
    }
    monitor.addResult(event, result);
    }

    private void reportEvent(String selfTag, String tag) {
        reportSampledEvent(selfTag, tag, false);
    }

    /**
     * With requireSample the event goes out only on a sampled call. Results for selfTag are
     * removed only after onEvent returns, so if building or sending throws they are not removed.
     */
    private void reportSampledEvent(String selfTag, String tag, boolean requireSample) {
        if (config.tractEvent == null) {
            return;
        }
        if (requireSample && !shouldSampleReport()) {
            return;
        }
        try {
            config.tractEvent.onEvent(monitor.getMonitorName(), monitor.buildReport(tag, config.keyPairAlias, selfTag));
            monitor.remove(selfTag);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Skipped when the key or the preferences are null; errors are logged and not thrown.
     */
    private void savePublicKeyToSp(PublicKey publicKey) {
        if (publicKey == null || config.preferences == null) {
            return;
        }
        try {
            String base64 = encodeBase64(publicKey.getEncoded());
            config.preferences.edit().putString(publicKeySpKey, base64).apply();
        } catch (Exception e) {
            logError("savePublicKeyToSp error", e);
        }
    }

    /**
     * Compares against the stored public key; once a result for the alias is cached, repeated
     * calls return it.
     */
    public TeeResult<String> compareWithLocalKey(String tag) {
        return isCurrentPublicKeySameAs(tag, null);
    }
}
