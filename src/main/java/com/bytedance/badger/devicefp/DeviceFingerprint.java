/*
 * Binds to a fingerprint service in another package and extracts a CPU identifier from the data it
 * returns. initialize sends a bind request through FingerprintConnection, which stores the
 * resulting FingerprintService in the static service field and then calls the registered
 * InitCallback on a new thread; getCpuId must only run after that, since it dereferences service
 * without a null check. initProvider separately tries to install a security provider by reflection
 * and records the name of the first registered provider matching a prefix. All state lives in
 * static fields, so one binding serves the whole process.
 */
package com.bytedance.badger.devicefp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import com.bytedance.badger.BadgerCore;
import com.bytedance.badger.BadgerLog;
import com.bytedance.badger.BadgerUtils;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceFingerprint {
    /**
     * Replaced on each initialize call and read by CallbackNotifier after connection.
     */
    public static InitCallback callback;
    public static ServiceConnection connection = new FingerprintConnection();
    /**
     * Written from the connection callbacks on another thread, hence volatile; null until
     * connected and again after a disconnect.
     */
    public static volatile FingerprintService service;
    public static String providerName;
    /**
     * Holds the bindService result and is cleared on disconnect, which lets initialize bind again.
     */
    static volatile boolean bound;
    /**
     * Guards the reflective install so it is attempted once per process, whether or not it
     * succeeds.
     */
    private static boolean installed = false;

    public static String getCpuId() throws RemoteException, CertificateException, JSONException {
        FingerprintService fingerprintService = service;
        // If the service reports not ready, getStatus is called and its result discarded, then
        // getInfo proceeds regardless.
        if (!fingerprintService.isReady(0)) {
            service.getStatus(0);
        }
        FingerprintInfo info = service.getInfo(0);
        if (info == null) {
            return "";
        }
        // Only status 0 carries a usable payload; any other status yields an empty string.
        if (info.status == 0) {
            // Payload: 4-byte little-endian length followed by a JSON document
            byte[] payload = info.data;
            if (payload == null || payload.length < 4) {
                return "";
            }
            byte[] lengthBytes = new byte[4];
            System.arraycopy(payload, 0, lengthBytes, 0, 4);
            int length = 0;
            for (int index = 0; index < 4; index++) {
                // Assembles the length little-endian: header bytes 0x10 0x00 0x00 0x00 give 16,
                // and 0x00 0x01 0x00 0x00 give 256.
                length |= (lengthBytes[index] & 255) << (index * 8);
            }
            // A top byte of 0x80 or above makes length negative; that, or a length larger than the
            // bytes after the header, rejects the payload, so a 10-byte payload allows at most 6
            // and the copy below cannot overrun.
            if (length < 0 || length > payload.length - 4) {
                return "";
            }
            byte[] jsonBytes = new byte[length];
            System.arraycopy(payload, 4, jsonBytes, 0, length);
            // Decoded with the platform default charset.
            JSONObject json = new JSONObject(new String(jsonBytes));
            // With a pub_key field the cpu_id is read straight from this JSON; getString throws
            // JSONException if cpu_id is absent.
            if (json.has("pub_key")) {
                return json.getString("cpu_id");
            }
            String cert = "";
            // Otherwise the first entry of certs is taken as the certificate text; without certs,
            // cert stays empty rather than null.
            if (json.has("certs")) {
                cert = json.getJSONArray("certs").getString(0);
            }
            if (cert == null) {
                return "";
            }
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            // The text is parsed as an X.509 certificate, BadgerUtils pulls extension octets from
            // it, and those bytes are parsed as a second JSON object holding cpu_id.
            return new JSONObject(new String(BadgerUtils.getCertificateExtensionOctets((X509Certificate) factory.generateCertificate(new ByteArrayInputStream(cert.getBytes())))))
                    .getString("cpu_id");
        }
        return "";
    }

    /**
     * Returns true and records providerName when a registered security provider's name starts with
     * a prefix obtained from BadgerCore; otherwise false.
     */
    public static boolean initProvider() {
        if (!installed) {
            try {
                // The class name comes from BadgerCore's string lookup; each reflective failure
                // below is only logged.
                Class<?> cls = Class.forName(BadgerCore.Companion.getObfString("fd1aafba7ea83818"));
                BadgerLog.info("DeviceFp1", "dfp1 provider: " + cls);
                Method method = cls.getMethod("install", new Class[0]);
                method.setAccessible(true);
                // install is called as a static method with no arguments.
                method.invoke((Object) null, new Object[0]);
            } catch (ClassNotFoundException e) {
                BadgerLog.info("DeviceFp1", "dfp1: no DeviceFp1Provider found");
            } catch (NoSuchMethodException e) {
                BadgerLog.info("DeviceFp1", "dfp1: function not found");
            } catch (IllegalAccessException e) {
                BadgerLog.info("DeviceFp1", "dfp1: cannot access");
            } catch (InvocationTargetException e) {
                BadgerLog.info("DeviceFp1", "dfp1: InvocationTargetException");
            } finally {
                // Set in finally so a missing or failing provider class is not retried on later
                // calls.
                installed = true;
            }
        }
        Provider[] providers = Security.getProviders();
        if (providers == null) {
            BadgerLog.error("DeviceFp1", "dfp1: no provider supported");
            return false;
        }
        for (Provider provider : providers) {
            String name = provider.getName();
            // The double negation accepts a provider only when its name is non-null and starts
            // with the prefix; the first match in provider order wins.
            if (!(name == null || !name.startsWith(BadgerCore.Companion.getObfString("6a2428b58028a0b4")))) {
                BadgerLog.info("DeviceFp1", "dfp1: found provider:" + name);
                providerName = name;
                return true;
            }
        }
        BadgerLog.info("DeviceFp1", "dfp1: provider not found");
        return false;
    }

    /**
     * Returns the bindService result, or true at once when a binding already exists.
     */
    public static boolean initialize(Context context, InitCallback initCallback) {
        // The callback is replaced before the bound check, so a connection still pending notifies
        // the newest callback.
        callback = initCallback;
        // When already bound and connected, onReady runs synchronously on the caller's thread.
        if (bound) {
            // When bound but not yet connected nothing is called here; onReady comes later from
            // FingerprintConnection.
            if (callback != null && service != null) {
                BadgerLog.debug("DeviceFp1", "已经初始化，直接返回," + Thread.currentThread().getName());
                callback.onReady();
            }
            return true;
        }
        // Action, package and component all come from BadgerCore's string lookup; the action
        // string is also the binder descriptor used by FingerprintConnection and ServiceProxy.
        Intent intent = new Intent();
        BadgerCore.Companion companion = BadgerCore.Companion;
        intent.setAction(companion.getObfString("8f14e371b4c698f0"));
        intent.setPackage(companion.getObfString("15d4c643b4f8b614"));
        ComponentName componentName = new ComponentName(
                companion.getObfString("15d4c643b4f8b614"),
                companion.getObfString("3cfb46ed5c51b5d4"));
        intent.setComponent(componentName);
        // Flag 1 is Context.BIND_AUTO_CREATE, starting the service if needed; a false result
        // leaves bound false so a later call tries again.
        bound = context.bindService(intent, connection, 1);
        return bound;
    }
}
