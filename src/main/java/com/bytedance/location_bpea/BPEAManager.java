/*
 * Routes the SDK's Wi-Fi, Bluetooth, telephony, sensor and location reads through the IBPEALocal
 * interface, and most of them go through a BPEA entry point that takes a Cert. Callers pass the
 * cert as a plain Object. Each wrapper casts it to Cert, logs only whether one was given, and
 * turns a cast failure or BPEAException into a fixed fallback value; the two location-request
 * methods and the cert check throw a BDLocationException instead. Most wrappers raise
 * LocateState's privacy-method counter on entry and lower it in a finally block.
 * checkAndTranslateCert chains getBpeaToken and getCheckResult and reports the outcome and timing
 * to LocationMonitor.
 */
package com.bytedance.location_bpea;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.bytedance.bdlocation.api.IBPEALocal;
import com.bytedance.bdlocation.client.BDLocationConfig;
import com.bytedance.bdlocation.entity.bpea.BPEACertCheckResult;
import com.bytedance.bdlocation.exception.BDLocationException;
import com.bytedance.bdlocation.log.Logger;
import com.bytedance.bdlocation.monitor.LocationMonitor;
import com.bytedance.bdlocation.permission.PermissionManager;
import com.bytedance.bdlocation.trace.LocateState;
import com.bytedance.bpea.basics.BPEAException;
import com.bytedance.bpea.basics.Cert;
import com.bytedance.bpea.cert.token.TokenCert;
import com.bytedance.bpea.entry.api.device.info.BluetoothEntry;
import com.bytedance.bpea.entry.api.device.info.SensorEntry;
import com.bytedance.bpea.entry.api.device.info.TelephonyManagerEntry;
import com.bytedance.bpea.entry.api.device.info.WifiInfoEntry;
import com.bytedance.bpea.entry.api.device.info.WifiManagerEntry;
import com.bytedance.bpea.entry.api.location.LocationEntry;
import com.bytedance.bpea.entry.api.location.sdk.LocationCertCheckResult;
import com.bytedance.bpea.entry.api.location.sdk.LocationSDKEntry;

import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Keeps no fields of its own. The only state these methods touch is LocateState's counter, the
 * static Logger and LocationMonitor.
 */
public class BPEAManager implements IBPEALocal {
   /**
    * Returns the scan list from WifiManagerEntry, or null when bpeaCert is a non-Cert object or
    * the entry throws BPEAException, so callers must null-check. This method and getAllCellInfo
    * log the cast failure at error level with the exception text; the other wrappers log it at
    * info level.
    */
   @Override
   public List<ScanResult> getScanResults(WifiManager wifiManager, Object bpeaCert) {
      try {
         // Paired with the decrement in finally, so a normal return, a caught exception or an
         // uncaught runtime exception thrown after this point all bring the counter back down.
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getScanResults bpeaCert:");
         // Only the presence of a cert is logged, appended as true or false, never its contents.
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         // Casting null to Cert succeeds and passes null on, so only a non-null object of another
         // type raises the ClassCastException caught below.
         return WifiManagerEntry.getScanResultsUnsafe(wifiManager, (Cert) bpeaCert);
      } catch (ClassCastException e) {
         Logger.e("ClassCastException getScanResults error" + e);
         return null;
      } catch (BPEAException e) {
         Logger.i("BPEAException getScanResults error:" + e.getErrorCode());
         return null;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns false both when the entry reports no scan and when the cert is rejected; the two
    * cases differ only in the log line.
    */
   @Override
   public boolean wifiStartScan(WifiManager wifiManager, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA wifiStartScan bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return WifiManagerEntry.startScanUnsafe(wifiManager, (Cert) bpeaCert);
      } catch (ClassCastException e) {
         Logger.i("ClassCastException wifiStartScan error");
         return false;
      } catch (BPEAException e) {
         Logger.i("BPEAException wifiStartScan error:" + e.getErrorCode());
         return false;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Results come back only through callback on executor. When the cast or the entry fails, the
    * failure is logged and swallowed, so this method gives the caller no other signal.
    */
   @Override
   public void requestCellInfoUpdate(TelephonyManager telephonyManager, Executor executor, TelephonyManager.CellInfoCallback callback, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA requestCellInfoUpdate bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         TelephonyManagerEntry.requestCellInfoUpdateUnsafe(telephonyManager, executor, callback, (Cert) bpeaCert);
      } catch (ClassCastException e) {
         Logger.i("ClassCastException requestCellInfoUpdate error");
      } catch (BPEAException e) {
         Logger.i("BPEAException requestCellInfoUpdate error:" + e.getErrorCode());
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * From API level 31 the platform requires runtime Bluetooth permissions, so the method returns
    * false when PermissionManager reports them missing. Below 31 that check is skipped and the
    * entry is always called.
    */
   @Override
   public boolean startDiscovery(BluetoothAdapter adapter, Object bpeaCert) {
      // This return comes before the try, so neither the increment nor the decrement runs and the
      // counter stays balanced.
      if (Build.VERSION.SDK_INT >= 31 && !PermissionManager.hasBluetoothPermissions(BDLocationConfig.getContext())) {
         return false;
      }
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA bluetooth startDiscovery bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return BluetoothEntry.startDiscoveryUnsafe(adapter, (Cert) bpeaCert);
      } catch (BPEAException e) {
         Logger.i("BPEAException startDiscovery error:" + e.getErrorCode());
         return false;
      } catch (ClassCastException e) {
         Logger.i("ClassCastException startDiscovery error");
         return false;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Uses the same API-31 permission gate as startDiscovery before handing the LE callback to
    * BluetoothEntry. It returns false for a missing permission, a non-Cert object or a
    * BPEAException.
    */
   @Override
   public boolean startLeScan(BluetoothAdapter adapter, BluetoothAdapter.LeScanCallback callback, Object bpeaCert) {
      if (Build.VERSION.SDK_INT >= 31 && !PermissionManager.hasBluetoothPermissions(BDLocationConfig.getContext())) {
         return false;
      }
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA bluetooth startLeScan bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return BluetoothEntry.startLeScanUnsafe(adapter, callback, (Cert) bpeaCert);
      } catch (BPEAException e) {
         Logger.i("BPEAException startLeScan error:" + e.getErrorCode());
         return false;
      } catch (ClassCastException e) {
         Logger.i("ClassCastException startLeScan error");
         return false;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns nothing, so a missing permission, a non-Cert object or a BPEAException all end
    * quietly. Each of these leaves at most a log line, and the permission case leaves none.
    */
   @Override
   public void bluetoothStartScan(BluetoothLeScanner scanner, List<ScanFilter> filters, ScanSettings settings, ScanCallback callback, Object bpeaCert) {
      if (Build.VERSION.SDK_INT >= 31 && !PermissionManager.hasBluetoothPermissions(BDLocationConfig.getContext())) {
         return;
      }
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA bluetooth startScan bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         BluetoothEntry.startScanUnsafe(scanner, filters, settings, callback, (Cert) bpeaCert);
      } catch (BPEAException e) {
         Logger.i("BPEAException startScan error:" + e.getErrorCode());
      } catch (ClassCastException e) {
         Logger.i("ClassCastException startScan error");
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns an empty string rather than null on failure, so a caller that checks only for null
    * will treat the failure as an address.
    */
   @Override
   public String getAddress(BluetoothDevice device, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA bluetooth getAddress bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return BluetoothEntry.getAddressUnsafe(device, (Cert) bpeaCert);
      } catch (BPEAException e) {
         Logger.i("BPEAException getAddress error:" + e.getErrorCode());
         return "";
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getAddress error");
         return "";
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * The Context argument is not stored or read.
    */
   public BPEAManager(Context context) {
   }

   /**
    * Builds a TokenCert from the fixed token name shown. Any Throwable from TokenCert.with, errors
    * included, yields null, and the other wrappers then pass that null on as the cert.
    */
   @Override
   public Object getBpeaCert(String action) {
      try {
         return TokenCert.with("bpea-location_sdk_rescan_wifi");
      } catch (Throwable e) {
         return null;
      }
   }

   /**
    * A null cert yields the placeholder "bpea-error-token" without error. A non-null cert is cast
    * and asked for its token. Any Exception there, including a ClassCastException for a non-Cert
    * object, is logged and rethrown as BDLocationException with code "82". Errors that are not
    * Exceptions propagate unchanged.
    */
   @Override
   public String getBpeaToken(Object bpeaCert) throws BDLocationException {
      String token = "bpea-error-token";
      if (bpeaCert != null) {
         try {
            token = ((Cert) bpeaCert).certToken();
         } catch (Exception e) {
            Logger.i("getBpeaToken error:" + e.toString());
            throw new BDLocationException("BPEA getBpeaToken Exception", "unknown", "82");
         }
      }

      return token;
   }

   /**
    * bpeaCert is only logged and never cast, so it has no effect on the registration. The callback
    * goes straight to LocationManager.registerGnssStatusCallback.
    */
   @Override
   public void registerGnssStatusCallback(LocationManager locationManager, GnssStatus.Callback callback, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA registerGnssStatusCallback bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         locationManager.registerGnssStatusCallback(callback);
      } catch (ClassCastException e) {
         Logger.i("ClassCastException addGpsStatusListener error");
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Fetches the token first and then asks LocationSDKEntry to check the cert for the action. The
    * answer is wrapped by getCheckResult, and success is reported with the elapsed time. Every
    * failure is reported to LocationMonitor before a BDLocationException leaves this method.
    */
   @Override
   public BPEACertCheckResult checkAndTranslateCert(Object bpeaCert, String action) throws BDLocationException {
      // Starts empty because when getBpeaToken throws, the assignment never completes and the
      // failure report below sends this empty value as the token.
      String token = "";
      try {
         token = getBpeaToken(bpeaCert);
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA checkAndTranslateCert action:");
         message.append(action);
         Logger.i(message.toString());
         // Timing covers only the entry check and building the result, not the token lookup. For
         // example, a start of 1000 ms and an end of 1012 ms report 12 ms with success true.
         long startTime = System.currentTimeMillis();
         // The cert is cast again here; a null cert passes as null. A non-null cert has already
         // been cast in getBpeaToken, so a wrong type is caught there first.
         BPEACertCheckResult checkResult = getCheckResult(token, action, LocationSDKEntry.a.a((Cert) bpeaCert, action));
         // On success the token argument sent to the monitor is the empty string; only the failure
         // reports carry the token.
         LocationMonitor.doBpeaCertCheck(action, true, "", System.currentTimeMillis() - startTime);
         return checkResult;
      } catch (BPEAException e) {
         LocationMonitor.doBpeaCertCheck(action, false, token, 0L);
         throw new BDLocationException("BPEA requestLocationUpdates error:" + e.getErrorMsg(), "unknown", "58");
      } catch (ClassCastException e) {
         LocationMonitor.doBpeaCertCheck(action, false, token, 0L);
         throw new BDLocationException("BPEA Cert ClassCastException:" + e.getMessage(), "unknown", "82");
      } catch (BDLocationException e) {
         LocationMonitor.doBpeaCertCheck(action, false, token, 0L);
         throw e;
      }
   }

   /**
    * Always returns a non-null result. When checkResult is null, the result keeps whatever code,
    * msg and params the new object started with, and only the params-null report below runs.
    */
   private BPEACertCheckResult getCheckResult(String token, String action, LocationCertCheckResult checkResult) {
      BPEACertCheckResult result = new BPEACertCheckResult();
      if (checkResult != null) {
         result.setCode(checkResult.b());
         result.setMsg(checkResult.c());
         // Params are copied only when both the nested value and the JSON object it yields are
         // non-null. Either null leaves params unset and triggers the report below.
         if (checkResult.d() != null) {
            JSONObject params = checkResult.d().a();
            if (params != null) {
               StringBuilder message = new StringBuilder();
               message.append("BPEACertCheckResult params is:");
               message.append(params.toString());
               Logger.i(message.toString());
               result.setParams(params);
            }
         }
      }

      // A missing params value is logged and reported with token and action, but the result is
      // still returned, so callers must handle null params themselves.
      if (result.getParams() == null) {
         Logger.i("BPEACertCheckResult params is null");
         LocationMonitor.doBpeaCertParamsNull(token, action);
      }

      return result;
   }

   /**
    * Hands the listener and the cast cert to LocationEntry.a. A BPEAException or a cast failure is
    * logged and swallowed, so the caller is not told that registration failed.
    */
   @Override
   public void addGpsStatusListener(LocationManager locationManager, GpsStatus.Listener listener, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA addGpsStatusListener bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         LocationEntry.a(locationManager, listener, (Cert) bpeaCert);
      } catch (BPEAException e) {
         Logger.i("BPEAException addGpsStatusListener error:" + e.getErrorCode());
      } catch (ClassCastException e) {
         Logger.i("ClassCastException addGpsStatusListener error");
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Unlike the getters, failures are rethrown rather than swallowed. A BPEAException becomes a
    * BDLocationException with code "58" and the entry's message, and a non-Cert object becomes one
    * with code "82". The finally block still lowers the counter before the exception leaves.
    */
   @Override
   public void requestSingleUpdate(LocationManager locationManager, String provider, LocationListener listener, Looper looper, Object bpeaCert) throws BDLocationException {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA requestSingleUpdate bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         LocationEntry.a(locationManager, provider, listener, looper, (Cert) bpeaCert);
      } catch (BPEAException e) {
         StringBuilder error = new StringBuilder();
         error.append("BPEA requestLocationUpdates error:");
         error.append(e.getErrorMsg());
         throw new BDLocationException(error.toString(), "unknown", "58");
      } catch (ClassCastException e) {
         StringBuilder error = new StringBuilder();
         error.append("BPEA Cert ClassCastException:");
         error.append(e.getMessage());
         throw new BDLocationException(error.toString(), "unknown", "82");
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Maps failures to exceptions the same way as requestSingleUpdate, and also checks location
    * permission before calling LocationEntry.a.
    */
   @Override
   public void requestLocationUpdates(LocationManager locationManager, String provider, long minTime, float minDistance, LocationListener listener, Looper looper, Object bpeaCert) throws BDLocationException {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA requestLocationUpdates bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         // Either coarse or fine location permission is enough. With neither, the request is
         // skipped and the method returns normally, so nothing here tells the caller that no
         // updates will arrive.
         if (PermissionManager.hasAnyPermission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            LocationEntry.a(locationManager, provider, minTime, minDistance, listener, looper, (Cert) bpeaCert);
         }
      } catch (BPEAException e) {
         throw new BDLocationException("BPEA requestLocationUpdates error:" + e.getErrorMsg(), "unknown", "58");
      } catch (ClassCastException e) {
         throw new BDLocationException("BPEA Cert ClassCastException:" + e.getMessage(), "unknown", "82");
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Only a ClassCastException is caught here. A null cert is replaced by a token cert, so the
    * cast runs only for a caller-supplied object.
    */
   @Override
   public Sensor getDefaultSensor(SensorManager sensorManager, int type, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         // Without a caller cert, fall back to the sensor collection token
         Cert cert;
         if (bpeaCert == null) {
            cert = TokenCert.with("bpea-location_sdk_collect_sensor_info");
         } else {
            cert = (Cert) bpeaCert;
         }
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA sensor getDefaultSensor bpeaCert:");
         // Logs whether the effective cert is non-null after the fallback, whereas the other
         // wrappers log the caller's own argument.
         message.append(cert != null);
         Logger.i(message.toString());
         return SensorEntry.Companion.getDefaultSensor(sensorManager, type, cert);
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getDefaultSensor error");
         return null;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns null for a non-Cert object or a BPEAException, the same value LocationManager gives
    * when it has no last fix, so callers cannot tell the two apart.
    */
   @Override
   public Location getLastKnownLocation(LocationManager locationManager, String provider, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getLastKnownLocation bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return LocationEntry.a(locationManager, provider, (Cert) bpeaCert);
      } catch (BPEAException e) {
         Logger.i("BPEAException getLastKnownLocation error:" + e.getErrorCode());
         return null;
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getLastKnownLocation error");
         return null;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns null when the cert is rejected or has the wrong type; otherwise it returns whatever
    * TelephonyManagerEntry gives back.
    */
   @Override
   public CellLocation getCellLocation(TelephonyManager telephonyManager, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getCellLocation bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return TelephonyManagerEntry.getCellLocationUnsafe(telephonyManager, (Cert) bpeaCert);
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getCellLocation error");
         return null;
      } catch (BPEAException e) {
         Logger.i("BPEAException getCellLocation error:" + e.getErrorCode());
         return null;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns null on a cast failure or BPEAException; callers reading SSID or BSSID afterwards
    * must check for that first.
    */
   @Override
   public WifiInfo getConnectionInfo(WifiManager wifiManager, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getConnectionInfo bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return WifiManagerEntry.getConnectionInfoUnsafe(wifiManager, (Cert) bpeaCert);
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getConnectionInfo error");
         return null;
      } catch (BPEAException e) {
         Logger.i("BPEAException getConnectionInfo error:" + e.getErrorCode());
         return null;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns null rather than an empty list on failure, so iterating the result without a null
    * check fails.
    */
   @Override
   public List<CellInfo> getAllCellInfo(TelephonyManager telephonyManager, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getAllCellInfo bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return TelephonyManagerEntry.getAllCellInfoUnsafe(telephonyManager, (Cert) bpeaCert);
      } catch (ClassCastException e) {
         Logger.e("ClassCastException getAllCellInfo error" + e);
         return null;
      } catch (BPEAException e) {
         Logger.i("BPEAException getAllCellInfo error:" + e.getErrorCode());
         return null;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns null on a cast failure or BPEAException, the same fallback getBSSID uses.
    */
   @Override
   public String getSSID(WifiInfo wifiInfo, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getSSID bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return WifiInfoEntry.getSSIDUnsafe(wifiInfo, (Cert) bpeaCert);
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getBSSID error");
         return null;
      } catch (BPEAException e) {
         Logger.i("BPEAException getBSSID error:" + e.getErrorCode());
         return null;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns null on a cast failure or BPEAException.
    */
   @Override
   public String getBSSID(WifiInfo wifiInfo, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getBSSID bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return WifiInfoEntry.getBSSIDUnsafe(wifiInfo, (Cert) bpeaCert);
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getBSSID error");
         return null;
      } catch (BPEAException e) {
         Logger.i("BPEAException getBSSID error:" + e.getErrorCode());
         return null;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns -1 on failure, the value GsmCellLocation itself uses for an unknown location area
    * code.
    */
   @Override
   public int getLac(GsmCellLocation cellLocation, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getLac bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return TelephonyManagerEntry.getLacUnsafe(cellLocation, (Cert) bpeaCert);
      } catch (BPEAException e) {
         Logger.i("BPEAException getLac error:" + e.getErrorCode());
         return -1;
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getLac error");
         return -1;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns -1 on failure, the value GsmCellLocation uses for an unknown cell id.
    */
   @Override
   public int getCid(GsmCellLocation cellLocation, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getCid bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return TelephonyManagerEntry.getCidUnsafe(cellLocation, (Cert) bpeaCert);
      } catch (BPEAException e) {
         Logger.i("BPEAException getCid error:" + e.getErrorCode());
         return -1;
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getCid error");
         return -1;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns -1 on failure, the value CdmaCellLocation uses for an unknown network id.
    */
   @Override
   public int getNetworkId(CdmaCellLocation cellLocation, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getNetworkId bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return TelephonyManagerEntry.getNetworkIdUnsafe(cellLocation, (Cert) bpeaCert);
      } catch (BPEAException e) {
         Logger.i("BPEAException getNetworkId error:" + e.getErrorCode());
         return -1;
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getNetworkId error");
         return -1;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns -1 on failure, the value CdmaCellLocation uses for an unknown system id.
    */
   @Override
   public int getSystemId(CdmaCellLocation cellLocation, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getSystemId bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return TelephonyManagerEntry.getSystemIdUnsafe(cellLocation, (Cert) bpeaCert);
      } catch (BPEAException e) {
         Logger.i("BPEAException getSystemId error:" + e.getErrorCode());
         return -1;
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getSystemId error");
         return -1;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns -1 on failure, the value CdmaCellLocation uses for an unknown base station id.
    */
   @Override
   public int getBaseStationId(CdmaCellLocation cellLocation, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getBaseStationId bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return TelephonyManagerEntry.getBaseStationIdUnsafe(cellLocation, (Cert) bpeaCert);
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getBaseStationId error");
         return -1;
      } catch (BPEAException e) {
         Logger.i("BPEAException getBaseStationId error:" + e.getErrorCode());
         return -1;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Falls back to Integer.MAX_VALUE rather than -1 because coordinates can be negative, so -1
    * could be a real longitude. Integer.MAX_VALUE is the value CdmaCellLocation uses for an
    * unknown coordinate.
    */
   @Override
   public int getBaseStationLongitude(CdmaCellLocation cellLocation, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getBaseStationLongitude bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return TelephonyManagerEntry.getBaseStationLongitudeUnsafe(cellLocation, (Cert) bpeaCert);
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getBaseStationLongitude error");
         return Integer.MAX_VALUE;
      } catch (BPEAException e) {
         Logger.i("BPEAException getBaseStationLongitude error:" + e.getErrorCode());
         return Integer.MAX_VALUE;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Uses Integer.MAX_VALUE as the failure value for the same reason as the longitude, since a
    * negative latitude is a valid reading.
    */
   @Override
   public int getBaseStationLatitude(CdmaCellLocation cellLocation, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getBaseStationLatitude bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return TelephonyManagerEntry.getBaseStationLatitudeUnsafe(cellLocation, (Cert) bpeaCert);
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getBaseStationLatitude error");
         return Integer.MAX_VALUE;
      } catch (BPEAException e) {
         Logger.i("BPEAException getBaseStationLatitude error:" + e.getErrorCode());
         return Integer.MAX_VALUE;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Falls back to Integer.MAX_VALUE, which equals CellInfo.UNAVAILABLE, the value the platform
    * uses when an LTE cell identity has no tracking area code.
    */
   @Override
   public int getTac(CellIdentityLte cellIdentity, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getTac bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return TelephonyManagerEntry.getTacUnsafe(cellIdentity, (Cert) bpeaCert);
      } catch (BPEAException e) {
         Logger.i("BPEAException getTac error:" + e.getErrorCode());
         return Integer.MAX_VALUE;
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getTac error");
         return Integer.MAX_VALUE;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }

   /**
    * Returns -1 on failure, the value GsmCellLocation uses for an unknown primary scrambling code.
    */
   @Override
   public int getPsc(GsmCellLocation cellLocation, Object bpeaCert) {
      try {
         LocateState.privacyMethodExecuteAdd();
         StringBuilder message = new StringBuilder();
         message.append("LocationPrivacy API BPEA getPsc bpeaCert:");
         message.append(bpeaCert != null);
         Logger.i(message.toString());
         return TelephonyManagerEntry.getPscUnsafe(cellLocation, (Cert) bpeaCert);
      } catch (BPEAException e) {
         Logger.i("BPEAException getPsc error:" + e.getErrorCode());
         return -1;
      } catch (ClassCastException e) {
         Logger.i("ClassCastException getPsc error");
         return -1;
      } finally {
         LocateState.privacyMethodExecuteSubtract();
      }
   }
}
