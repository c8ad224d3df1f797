package app.guard;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.spec.ECGenParameterSpec;
import java.util.Date;

public abstract class KeyStoreHelper {

    /**
     * Builds an initialized EC key pair generator for the given alias, removing any existing entry first.
     */
    public static KeyPairGenerator createEcKeyPairGenerator(String provider) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        try {
            KeyStore ks = KeyStore.getInstance((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
            ks.load(null);
            if (ks.containsAlias(provider)) {
                ks.deleteEntry(provider);
            }
            Date start = new Date();
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    provider, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{})))
                    .setDigests((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}))
                    .setKeyValidityStart(start);
            builder.setAttestationChallenge(start.toString().getBytes());
            KeyGenParameterSpec ps = builder.build();
            KeyPairGenerator gen = KeyPairGenerator.getInstance((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}),
                    (String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
            gen.initialize(ps);
            return gen;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean checkAndDeleteAlias(Object obj, String alias) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        try {
            KeyStore ks = KeyStore.getInstance((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
            ks.load(null);
            ((KeyPairGenerator) obj).generateKeyPair();
            boolean b = ks.containsAlias(alias);
            if (b) {
                ks.deleteEntry(alias);
            }
            return b;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Generates an attested EC key pair with the given challenge and reports whether the key store holds it,
     * deleting the entry afterwards.
     */
    public static boolean generateAttestedKeyPair(String keyAlias, byte[] challenge) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            return false;
        try {
            KeyStore ks = KeyStore.getInstance((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
            ks.load(null);
            if (ks.containsAlias(keyAlias)) {
                ks.deleteEntry(keyAlias);
            }
            Date createTime = new Date();
            KeyGenParameterSpec.Builder builder;
            builder = new KeyGenParameterSpec.Builder(
                    keyAlias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{})))
                    .setAttestationChallenge(challenge)
                    .setDigests((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}))
                    .setKeyValidityStart(createTime);
            KeyPairGenerator gen = KeyPairGenerator.getInstance((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}),
                    (String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
            KeyGenParameterSpec spec = builder.build();
            gen.initialize(spec);
            gen.generateKeyPair();
            boolean ret = ks.containsAlias(keyAlias);
            if (ret) {
                ks.deleteEntry(keyAlias);
            }
            return ret;
        } catch (Exception e) {
            return false;
        }
    }
}
