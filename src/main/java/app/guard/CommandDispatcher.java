package app.guard;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils;
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatches commands identified by an integer code and returns their results.
 */
public abstract class CommandDispatcher {
    public static final HttpResultUtils signer = new HttpResultUtils();
    public static final CallbackHolder holder = new CallbackHolder();

    /**
     * Registers the shared callback holder.
     */
    static {
        synchronized (CallbackHolder.class) {
            CallbackHolder.instance = holder;
        }
    }

    /**
     * Runs the command {@code cmd} with an integer param, a long param, a string param and an Object param,
     * and returns its result as a Serializable.
     */
    public static Serializable dispatch(
            final int cmd,
            final int iParam,
            final long lParam,
            final String sParam,
            final Object oParam) throws PackageManager.NameNotFoundException, IOException, JSONException {
        switch (cmd) {
            case 65537:
                try {
                    Context context = AppContextHolder.instance.context;
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable throwable) {
                    NativeBridge.call(16777217, 0, 0L, "", new byte[]{});
                }
                return "";
            case 65538:
                Context context = AppContextHolder.instance.context;
                return context != null ? context.getPackageName() : "";
            case 65539:
                File dataDir = AppContextHolder.instance.context.getFilesDir();
                File dir = new PolarisFileWrapper(dataDir, (String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                return dir.getAbsolutePath();
            case 65540: {
                boolean copied = false;
                String targetPath = oParam.toString();
                try {
                    copied = copyAssetsTo(AppContextHolder.instance.context, sParam, targetPath);
                } catch (Throwable throwable) {
                    NativeBridge.call(16777217, 0, 0L, "", new byte[]{});
                }
                if (copied) {
                    return (String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{});
                }
                return null;
            }
            case 65541: {
                context = AppContextHolder.instance.context;
                AssetManager assetManager = context.getAssets();
                String suffix = sParam;
                if (!sParam.startsWith((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}))) {
                    suffix = (String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}) + sParam;
                }
                String[] files = assetManager.list("");
                ArrayList fileList = new ArrayList();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].endsWith(suffix)) {
                        String file = files[i];
                        String abspath = File.createTempFile((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}), "").getAbsolutePath();
                        InputStream in = null;
                        OutputStream out = null;
                        int read_count = 0;
                        long read_size = 0;
                        try {
                            in = assetManager.open(file);
                            out = new PolarisFileOutputStreamWrapper(abspath);
                            byte[] buf = new byte[256];
                            while ((read_count = in.read(buf)) > 0) {
                                out.write(buf, 0, read_count);
                                read_size += read_count;
                            }
                            out.flush();
                            if (read_size > 0) {
                                fileList.add(abspath);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            StreamUtils.closeQuietly(in);
                            StreamUtils.closeQuietly(out);
                        }
                    }
                }
                dataDir = context.getFilesDir();
                dir = new PolarisFileWrapper(dataDir, (String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
                File[] subFiles = dir.listFiles();
                if (null != subFiles) {
                    for (File file : subFiles) {
                        if (file.isFile() && file.getName().endsWith(suffix)) {
                            fileList.add(file.getAbsolutePath());
                        }
                    }
                }
                return fileList.toArray(new String[0]);
            }
            case 65542: {
                String s = "";
                context = AppContextHolder.instance.context;
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                String path = info.sourceDir;
                if (path == null) {
                    path = info.publicSourceDir;
                }
                Map<Integer, String> signer_info = null;
                if (!TextUtils.isEmpty(path)) {
                    RandomAccessFile raf = null;
                    Map<Integer, String> strmap = new HashMap<Integer, String>();
                    try {
                        raf = new RandomAccessFile(path, (String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
                        ZipEntryIndex idx = ApkSignatureReader.readZipEntryIndex(raf.getChannel());
                        if (idx != null) {
                            Map<Integer, ByteBuffer> id_values = ApkSignatureReader.parseIdValuePairs((ByteBuffer) idx.buffer);
                            for (Map.Entry<Integer, ByteBuffer> entry : id_values.entrySet()) {
                                if (entry == null || entry.getKey() == null || entry.getKey() == 1896449818) {
                                    continue;
                                }
                                try {
                                    ByteBuffer valueBuf = entry.getValue();
                                    byte[] arr = Arrays.copyOfRange(valueBuf.array(), valueBuf.arrayOffset() + valueBuf.position(), valueBuf.arrayOffset() + valueBuf.limit());
                                    String v = new String(arr);
                                    strmap.put(entry.getKey(), v);
                                } catch (Throwable _e) {
                                }
                            }
                        }
                    } catch (Throwable _e) {
                    } finally {
                        try {
                            if (raf != null) {
                                raf.close();
                            }
                        } catch (Throwable _e) {
                        }
                    }
                    signer_info = strmap;
                }
                if (signer_info != null && signer_info.containsKey(1903654775)) {
                    s = signer_info.get(1903654775);
                }
                String result = "";
                if (s != null && !s.isEmpty()) {
                    JSONObject json = new JSONObject(s);
                    String version = "";
                    try {
                        version = json.getString((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
                    } catch (JSONException ignored) {
                    }
                    version += (String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{});
                    try {
                        version += json.getString((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
                    } catch (JSONException ignored) {
                    }
                    result = version;
                }
                if (result.isEmpty()) {
                    result = (String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{});
                }
                return result;
            }
            case 65543: {
                try {
                    Class EC_clz = Class.forName((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
                    Method getter_ec_signer = EC_clz.getDeclaredMethod((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
                    getter_ec_signer.setAccessible(true);
                    Object instance = EC_clz.newInstance();
                    boolean provided = false;
                    if (instance != null) {
                        Object res = getter_ec_signer.invoke(instance);
                        if (res instanceof Boolean) {
                            provided = ((Boolean) res).booleanValue();
                        }
                    }
                    if (provided) {
                        return (String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{});
                    }
                } catch (Throwable e) {
                    NativeBridge.call(16777217, 0, 0L, "", new byte[]{});
                    return null;
                }
                break;
            }
            case 65544: {
                try {
                    context = AppContextHolder.instance.context;
                    ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                            context.getPackageName(),
                            PackageManager.GET_META_DATA
                    );
                    return ai.metaData.getString((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
                } catch (Throwable e) {
                    NativeBridge.call(16777217, 0, 0L, "", new byte[]{});
                }
                return "";
            }
            case 196609:
            case 196610:
            case 196611: {
                if (!PermissionChecker.checkPermissions((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}))) {
                    return null;
                }
                switch (cmd) {
                    case 196609: {
                        Object[] pars = (Object[]) oParam;
                        byte[] body = (byte[]) pars[0];
                        String first = (String) pars[1];
                        String second = (String) pars[2];
                        HashMap<String, String> hd = new HashMap<String, String>();
                        if (pars.length > 3) {
                            String[] s = (String[]) pars[3];
                            if (s != null && s.length % 2 == 0) {
                                for (int i = 0; i < s.length; i += 2) {
                                    hd.put(s[i], s[i + 1]);
                                }
                            }
                        }
                        return HttpResultUtils.doRequest(sParam, body, first, second, hd, null, true);
                    }
                    case 196610: {
                        Object[] pars = (Object[]) oParam;
                        return HttpResultUtils.doRequest(sParam, null, (String) pars[0], (String) pars[1], null, null, false);
                    }
                    case 196611: {
                        Object[] pars = (Object[]) oParam;
                        String first = (String) pars[0];
                        return HttpResultUtils.doRequest(sParam, null, null, (String) pars[1], null, first, false);
                    }
                }
                return null;
            }
            case 196612: {
                return NetworkStateMonitor.hasInternetCapability();
            }
            case 196613: {
                signer.refresh();
                return null;
            }
            case 131073: {
                if (sParam != null) {
                    context = AppContextHolder.instance.context;
                    JSONObject params;
                    try {
                        params = new JSONObject(sParam);
                    } catch (JSONException e) {
                        NativeBridge.call(16777217, 0, 0L, "", new byte[]{});
                        params = null;
                    }
                    if (params != null) {
                        String monitorId = null;
                        String callbackValue = null;
                        try {
                            monitorId = params.getString((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
                            callbackValue = params.getString((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
                            ArrayList<String> primaryList = new ArrayList<String>();
                            ArrayList<String> secondaryList = new ArrayList<String>();
                            JSONArray primaryArray = params.getJSONArray((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
                            JSONArray secondaryArray = params.getJSONArray((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
                            for (int i = 0; i < primaryArray.length(); i++) {
                                primaryList.add(primaryArray.getString(i));
                            }
                            for (int i = 0; i < secondaryArray.length(); i++) {
                                secondaryList.add(secondaryArray.getString(i));
                            }
                            if (primaryList.size() == 0 || secondaryList.size() == 0) {
                                return null;
                            }
                            SDKMonitorUtils.a(monitorId, primaryList);
                            SDKMonitorUtils.b(monitorId, secondaryList);
                        } catch (JSONException e) {
                            NativeBridge.call(16777217, 0, 0L, "", new byte[]{});
                        }
                        params.remove((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
                        params.remove((String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}));
                        SDKMonitorUtils.a(context, monitorId, params, new MonitorCallback(params, callbackValue));
                        holder.config = SDKMonitorUtils.a(monitorId);
                        return (String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{});
                    }
                }
                return null;
            }
            case 131074: {
                String[] paramArr = (String[]) oParam;
                JSONObject event = null;
                JSONObject jp = null;
                JSONObject jf = null;
                if (sParam != null && paramArr != null && paramArr.length != 0) {
                    event = new JSONObject(paramArr[0]);
                    jp = new JSONObject(paramArr[1]);
                    jf = new JSONObject(paramArr[2]);
                    if (holder.config != null) {
                        if (event.length() > 0 || jp.length() > 0) {
                            holder.config.a(sParam, event, jp, jf);
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Recursively copy Assets to target path
     *
     * @param context    application context
     * @param assetDir   asset file or directory to copy
     * @param targetPath target path for holding assets
     * @return false if copying failed with an exception, true otherwise
     */
    public static boolean copyAssetsTo(Context context, String assetDir, String targetPath) {
        try {
            String[] files = context.getAssets().list(assetDir);
            if (files.length > 0) {
                File file = new PolarisFileWrapper(targetPath);
                file.mkdirs();
                for (String f : files) {
                    copyAssetsTo(context, assetDir + (String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}) + f,
                            targetPath + (String) NativeBridge.call(16777217, 0, 0L, "", new byte[]{}) + f);
                }
            } else {
                InputStream in = context.getAssets().open(assetDir);
                OutputStream out = new PolarisFileOutputStreamWrapper(targetPath);
                byte[] buffer = new byte[256];
                int len = 0;
                try {
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                    out.flush();
                } catch (IOException ioe) {
                } finally {
                    StreamUtils.closeQuietly(out);
                    StreamUtils.closeQuietly(in);
                }
            }
            return true;
        } catch (Exception e) {
            NativeBridge.call(16777217, 0, 0L, "", new byte[]{});
        }
        return false;
    }
}
