// Stand-in for the router SDK's SmartRouter (com.bytedance.router), which no registry serves. A route
// ("//main", "scheme://main?x=1") opens the activity registered for its path with addRoute, else the
// app's activity whose intent-filter takes the URL (ACTION_VIEW, the app's scheme when the URL has
// none). Interceptors may rewrite the URL or take over. The obfuscated forms: a(app) init,
// a(interceptor) addInterceptor, a(context, url) buildRoute, a(url) canOpen, b(scheme) the config.
package com.bytedance.router;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.bytedance.router.interceptor.IInterceptor;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SmartRouter {
    private static final Map<String, String> routes = new ConcurrentHashMap<>();
    private static final List<IInterceptor> interceptors = new CopyOnWriteArrayList<>();
    private static final RoutesConfig config = new RoutesConfig();
    private static Context appContext;

    public static void init(Application application) {
        appContext = application;
    }

    public static void a(Application application) {
        init(application);
    }

    public static RoutesConfig b(String scheme) {
        return config.setScheme(scheme);
    }

    public static RoutesConfig getRoutesConfig() {
        return config;
    }

    /** Registers the activity class that opens for a route path such as "//main". */
    public static void addRoute(String path, String className) {
        routes.put(path(path), className);
    }

    public static void addInterceptor(IInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public static void a(IInterceptor interceptor) {
        addInterceptor(interceptor);
    }

    public static SmartRoute buildRoute(Context context, String url) {
        return new SmartRoute(context, url);
    }

    public static SmartRoute a(Context context, String url) {
        return buildRoute(context, url);
    }

    public static boolean canOpen(String url) {
        Context context = appContext != null ? appContext : currentApplication();
        return context != null && resolve(context, url) != null;
    }

    public static boolean a(String url) {
        return canOpen(url);
    }

    static List<IInterceptor> interceptors() {
        return interceptors;
    }

    /** "scheme://host/path?q" and "//host/path" both give "//host/path". */
    static String path(String url) {
        Uri uri = Uri.parse(url);
        String authority = uri.getAuthority();
        String path = uri.getPath();
        return "//" + (authority == null ? "" : authority) + (path == null ? "" : path);
    }

    /** The activity class name that opens this URL, or null. */
    static String resolve(Context context, String url) {
        String className = routes.get(path(url));
        if (className != null) {
            return className;
        }
        Uri uri = Uri.parse(url);
        // A URL without a scheme, or in one of the other schemes the app answers to, takes the app's.
        if (config.getScheme() != null
                && (uri.getScheme() == null || Arrays.asList(config.getOtherSchemes()).contains(uri.getScheme()))) {
            uri = uri.buildUpon().scheme(config.getScheme()).build();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return found.isEmpty() ? null : found.get(0).activityInfo.name;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
