package com.android.ttcjpaysdk.base.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.android.ttcjpaysdk.base.service.annotation.bean.CJRouterBean;
import com.ralmedor.host.hook.StartMainActivityHook;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * parse stores module and route in this singleton and navigate reads them, so parse must run for a
 * path just before navigating it.
 */
public class CJPayRouterAPI {
    private static CJPayRouterAPI instance;
    private String route;
    private String module;

    private CJPayRouterAPI() {

    }

    public static CJPayRouterAPI getInstance() {
        if (instance == null) {
            synchronized (CJPayRouterAPI.class) {
                if (instance == null) {
                    instance = new CJPayRouterAPI();
                }
            }
        }
        return instance;
    }

    private String parseModule(String substring) {
        //只有开头一个/，缺少模块名后的/，路由格式不对
        if (substring.lastIndexOf("/") == 0) {
            throw new IllegalArgumentException("路由schema需要以/开头，如cardbin页面：/bankcard/CJPayCardBinActivity");
        }
        String module = substring.substring(1, substring.indexOf("/", 1));
        // Catches an empty module segment, as in "//x".
        if (TextUtils.isEmpty(module)) {
            throw new IllegalArgumentException("路由schema需要以/开头，如cardbin页面：/bankcard/CJPayCardBinActivity");
        }
        return module;
    }

    private CJPayBundle buildBundle(String path) {
        CJPayBundle bundle = new CJPayBundle();
        String query = Uri.parse(path).getQuery();
        if (!TextUtils.isEmpty(query)) {
            String[] paramsArray = query.split("&");
            for (int i = 0; i < paramsArray.length; i++) {
                String[] itemArray = paramsArray[i].split("=");
                String key = itemArray[0];
                String value = itemArray[1];
                // Each value is stored as an int if it fits, else as a long, else as a string.
                // "42" becomes an int, "3000000000" a long and "abc" a string.
                try {
                    bundle.putInt(key, Integer.parseInt(value));
                } catch (Exception e) {
                    try {
                        bundle.putLong(key, Long.parseLong(value));
                    } catch (Exception e2) {
                        try {
                            bundle.putString(key, value);
                        } catch (Exception e3) {
                        }
                    }
                }
            }
        }
        return bundle;
    }

    public CJPayBundle parse(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("路由schema不能为空");
        }
        if (path.startsWith("sslocal://cjpay")) {
            //去掉开头的sslocal://cjpay 获取新字符串module
            module = parseModule(path.substring(15));

            // The route is the path without its query. "/bankcard/CJPayCardBinActivity?a=1" gives
            // the route "/bankcard/CJPayCardBinActivity".
            int index = path.indexOf("?");
            //有查询参数
            if (index > -1) {
                route = path.substring(15, index);
            } else {
                route = path.substring(15);
            }
            return buildBundle(path);
        } else if (!TextUtils.isEmpty(path) && path.startsWith("/")) {
            //获取新字符串module
            module = parseModule(path);

            int index = path.indexOf("?");
            //有查询参数
            if (index > -1) {
                route = path.substring(0, index);
            } else {
                route = path;
            }
            // The prefix is added so both forms go through the same query parsing.
            return buildBundle("sslocal://cjpay" + path);
        } else {
            throw new IllegalArgumentException("路由schema需要以/开头，如cardbin页面：/bankcard/CJPayCardBinActivity");
        }
    }

    public static void startIntent(Context context, Intent intent) {
        // Every activity start made here passes the intent to the host hook first.
        StartMainActivityHook.beforeStartActivity(intent);
        context.startActivity(intent);
    }

    Object navigate(final Context context, CJPayBundle bundle, int intent) {
        // The route table class is looked up by module name, so the module "bankcard" loads
        // CJPayRouter$$bankcard. Its getRouterMap is called reflectively.
        String routerClass = "com.android.ttcjpaysdk.base.service.CJPayRouter$$" + module;
        try {
            Class<?> clazz = Class.forName(routerClass);
            Method m = clazz.getDeclaredMethod("getRouterMap");
            HashMap<String, CJRouterBean> routerMap = (HashMap<String, CJRouterBean>) m.invoke(clazz);
            if (routerMap.isEmpty()) {
                throw new RuntimeException("CJPayRouter路由表加载失败");
            }
            CJRouterBean entity = routerMap.get(route);
            if (entity == null) {
                throw new RuntimeException(route + "未被注册，请检查代码中是否注册了此路由");
            }
            if (entity.type == CJRouterBean.Type.ACTIVITY) {
                Intent intentObj = new Intent(context, entity.targetClz);
                intentObj.putExtras(bundle.getBundle());
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity)) {
                    intentObj.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // A positive request code goes through startActivityForResult. The -1 passed by
                // CJPayBundle.open starts the activity normally.
                if (intent > 0 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intentObj, intent);
                } else {
                    startIntent(context, intentObj);
                }
                // The transition can only be overridden when starting from an Activity.
                if ((bundle.exitAnim != 0 || bundle.enterAnim != 0)
                        && context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(bundle.enterAnim, bundle.exitAnim);
                }
            } else if (entity.type == CJRouterBean.Type.FRAGMENT) {
                Fragment fragment = (Fragment) entity.targetClz.newInstance();
                fragment.setArguments(bundle.getBundle());
                return fragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
