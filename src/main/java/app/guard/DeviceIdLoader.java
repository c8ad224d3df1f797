package app.guard;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

import com.bytedance.mobsec.metasec.core.SwitchManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;
import java.util.concurrent.TimeUnit;

public final class DeviceIdLoader {
    public final IdentityHolder holder;

    // Reads a value through a reflectively resolved static getter; results containing the marker count as absent.
    public static String getSystemProperty(String str) {
        if (str == null) {
            return null;
        }
        String str2 = null;
        try {
            Class cls = Class.forName((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}));
            str2 = (String) cls.getMethod((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}), String.class, String.class).invoke(cls, str, (String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}));
        } catch (Exception unused) {
        }
        if (str2 != null && str2.contains((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}))) {
            return null;
        }
        return str2;
    }

    public DeviceIdLoader(IdentityHolder identityHolder) {
        this.holder = identityHolder;
    }

    public final void readFromService(Context context) throws InterruptedException {
        String readResult;
        HostConnection hostConnection = new HostConnection();
        Intent intent = new Intent((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}));
        intent.setPackage((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}));
        boolean bindService = context.bindService(intent, hostConnection, 1);
        if (bindService) {
            try {
                readResult = hostConnection.readResult();
            } finally {
                context.unbindService(hostConnection);
            }
        } else {
            readResult = null;
        }
        if (readResult != null) {
            this.holder.info.serviceId = readResult;
        }
    }

    // Picks an identifier source by manufacturer and stores what it yields in the holder.
    public final void fetchIdentifier(Context context) {
        String str = null;
        String manufacturer = Build.MANUFACTURER;
        if (((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase())) {
            BindingSession session = new BindingSession(context);
            IdentityHolder identityHolder = this.holder;
            if (PackageUtils.isPackageInstalled(session.context, (String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}))) {
                Intent intent = new Intent();
                intent.setAction((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}));
                intent.setComponent(new ComponentName((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}), (String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})));
                if (session.context.bindService(intent, session.connection, 1)) {
                    try {
                        IBinder binder = (IBinder) session.queue.take();
                        String id = new VendorIdProxy(binder).readId();
                        if (identityHolder != null) {
                            identityHolder.info.vendorId = id;
                        }
                    } catch (Exception unused) {
                    } finally {
                        session.context.unbindService(session.connection);
                    }
                }
            }
        } else if (!isPropertySet() && !((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()) && !((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase())) {
            if (((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase())) {
                ServiceConnectionHolder connectionHolder = new ServiceConnectionHolder(context);
                IdentityHolder identityHolder = this.holder;
                if (PackageUtils.isPackageInstalled(connectionHolder.context, (String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}))) {
                    Intent intent = new Intent();
                    intent.setAction((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}));
                    intent.setPackage((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}));
                    if (connectionHolder.context.bindService(intent, connectionHolder.connection, 1)) {
                        try {
                            IBinder binder = (IBinder) connectionHolder.queue.take();
                            RemoteIdService service;
                            if (binder == null) {
                                service = null;
                            } else {
                                IInterface localInterface = binder.queryLocalInterface(RemoteIdServiceStub.DESCRIPTOR);
                                service = localInterface != null && localInterface instanceof RemoteIdService ? (RemoteIdService) localInterface : new RemoteIdServiceProxy(binder);
                            }
                            RemoteCallback callback = new RemoteCallback(connectionHolder, identityHolder);
                            RemoteIdServiceProxy proxy = (RemoteIdServiceProxy) service;
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}));
                                data.writeStrongBinder(callback);
                                proxy.remote.transact(2, data, reply, 0);
                                reply.readException();
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                        } catch (Exception unused) {
                        } finally {
                            connectionHolder.context.unbindService(connectionHolder.connection);
                        }
                    }
                }
            } else if (!((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()) && !((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()) && !((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase())) {
                if (((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase())) {
                    BoundIdClient client = new BoundIdClient(context);
                    IdentityHolder identityHolder = this.holder;
                    if (PackageUtils.isPackageInstalled(client.context, (String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}))) {
                        try {
                            client.context.getPackageManager().getPackageInfo((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}), 0);
                        } catch (Exception unused) {
                        }
                        Intent intent = new Intent();
                        intent.setClassName((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}), (String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}));
                        boolean bound = false;
                        try {
                            bound = client.context.bindService(intent, client.connection, 1);
                            if (bound) {
                                IBinder binder = (IBinder) client.queue.take();
                                String id = new BoundIdProxy(binder).readId();
                                if (identityHolder != null) {
                                    identityHolder.info.vendorId = id;
                                }
                            }
                        } catch (Exception unused) {
                        } finally {
                            if (bound) {
                                client.context.unbindService(client.connection);
                            }
                        }
                    }
                } else if (((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase())) {
                    new ProviderBinding(context).bind(this.holder);
                } else if (((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase())) {
                    new ProviderBinding(context).bind(this.holder);
                } else if (((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase())) {
                    str = new PropertyFetcher(context).read();
                } else if (((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase())) {
                    str = new ProviderQuery(context).queryValue();
                } else if (((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase())) {
                    IdentityHolder identityHolder = this.holder;
                    boolean available;
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        available = packageManager != null && packageManager.resolveContentProvider((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}), 0) != null;
                    } catch (Exception unused) {
                        available = false;
                    }
                    if (available) {
                        Uri uri = Uri.parse((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}));
                        ContentResolver contentResolver = context.getContentResolver();
                        Cursor cursor = null;
                        try {
                            cursor = contentResolver.query(uri, null, null, new String[]{(String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})}, null);
                            String id = CursorUtils.readValue(cursor);
                            if (identityHolder != null) {
                                identityHolder.info.vendorId = id;
                            }
                        } catch (Throwable unused) {
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                } else {
                    String property = getSystemProperty((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}));
                    if (!(!TextUtils.isEmpty(property) && !property.contains((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}))) && !((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()) && !((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()) && !((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase())) {
                        new SettingsWriter(context).write(this.holder);
                    } else {
                        ReflectiveIdReader reader = new ReflectiveIdReader(context);
                        if (reader.idClass != null) {
                            Object instance = reader.instance;
                            if (instance != null) {
                                Method getter = reader.getter;
                                if (getter != null) {
                                    try {
                                        str = (String) getter.invoke(instance, context);
                                    } catch (Exception unused) {
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                new IdentityServiceClient(context).queryIdentity(this.holder);
            }
        } else {
            new ReflectiveLoader(context).loadDeviceIdAsStringFromFile(this.holder);
        }
        if (str != null) {
            IdentityHolder identityHolder = this.holder;
            if (identityHolder != null) {
                identityHolder.info.vendorId = str;
            }
        }
    }

    // Retries every 500 ms until the bridge reports readiness, then loads both identifiers.
    public final void scheduleLoad(Context context, Handler handler) {
        if ((Boolean) NativeBridge2.call(67108868, 0, 0L, null, null)) {
            try {
                fetchIdentifier(context);
                readFromService(context);
                return;
            } catch (Throwable unused) {
                return;
            }
        }
        handler.postDelayed(() -> {
            scheduleLoad(context, handler);
        }, 500L);
    }

    public static boolean isPropertySet() {
        boolean z;
        String systemProperty = getSystemProperty((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}));
        if (!TextUtils.isEmpty(systemProperty) && !systemProperty.contains((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}))) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    // Stores either a status value or the identifier read from the bound service or security provider.
    public static void loadExtraId(DeviceIdLoader deviceIdLoader, Context context) {
        String str;
        if (SwitchManager.a().a(9)) {
            deviceIdLoader.holder.info.extraId = Defaults.DISABLED.value;
        } else {
            deviceIdLoader.holder.info.extraId = Defaults.PENDING.value;
            String manufacturer = Build.MANUFACTURER;
            boolean z = ((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equalsIgnoreCase(manufacturer.toUpperCase()) || ((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equalsIgnoreCase(Build.BRAND.toUpperCase());
            if (!z && !(((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equalsIgnoreCase(manufacturer.toUpperCase()) || ((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).equalsIgnoreCase(Build.BRAND.toUpperCase())) && !isPropertySet()) {
                if (!IdentityBinder.bindIdentityService(context)) {
                    str = Defaults.UNSUPPORTED.value;
                } else {
                    PackageManager packageManager = context.getPackageManager();
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(IdentityBinder.packageName, IdentityBinder.serviceClassName));
                    if (packageManager.queryIntentServices(intent, 0).isEmpty()) {
                        str = Defaults.UNSUPPORTED.value;
                    } else {
                        try {
                            if (!IdentityBinder.serviceConnection.connectedLatch.await(10L, TimeUnit.SECONDS)) {
                                str = Defaults.TIMEOUT.value;
                            } else {
                                str = IdentityBinder.fetchIdentifier();
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            str = Defaults.FAILED.value;
                        } finally {
                            context.unbindService(IdentityBinder.serviceConnection);
                        }
                    }
                }
            } else if (Build.VERSION.SDK_INT < 23) {
                str = Defaults.SDK_TOO_LOW.value;
            } else {
                if (!IdentityBinder.loaded) {
                    try {
                        Method declaredMethod = Class.forName((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{})).getMethod((String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{}), null);
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(null, null);
                    } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException unused) {
                    } finally {
                        IdentityBinder.loaded = true;
                    }
                }

                Provider[] providers = Security.getProviders();
                String str2 = null;
                if (providers != null) {
                    int length = providers.length;
                    for (int i = 0; i < length; i++) {
                        String name = providers[i].getName();
                        if (name != null && name.startsWith(IdentityBinder.certificateKey)) {
                            str2 = name;
                            break;
                        }
                    }
                }
                if (str2 == null) {
                    str = Defaults.NO_PROVIDER.value;
                } else {
                    IdentityBinder.keyStoreProvider = str2;
                    try {
                        str = IdentityBinder.getKeyCertificateValue();
                    } catch (Exception unused2) {
                        str = Defaults.FAILED.value;
                    }
                }
            }
            deviceIdLoader.holder.info.extraId = str;
        }
    }
}
