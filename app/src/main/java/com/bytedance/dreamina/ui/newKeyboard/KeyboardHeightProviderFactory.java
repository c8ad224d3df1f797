/*
 * Keeps one keyboard height provider per activity in a static SparseArray keyed by the activity's
 * hashCode. Missing providers are built through a factory registered for that activity or, by
 * default, through this class. getOrCreateProvider looks in the cache, builds and stores a
 * provider on a miss, and on pad devices below API 30 refreshes a popup-based provider whose popup
 * is not showing. On API 30 and above it builds KeyboardHeightProviderImplV2, and otherwise
 * KeyboardHeightProviderImpl. Entries stay in the static array until removeProvider is called for
 * that activity.
 */
package com.bytedance.dreamina.ui.newKeyboard;

import android.app.Activity;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.core.utils.PadUtil;

public class KeyboardHeightProviderFactory extends KeyboardHeightProvider.Factory {
    public static ChangeQuickRedirect redirector10;
    /**
     * Holds per-activity factory overrides, keyed the same way as providers. When an activity has
     * no entry here, buildProvider uses a new instance of this class.
     */
    private static SparseArray<KeyboardHeightProvider.Factory> factories;
    private static SparseArray<KeyboardHeightProvider> providers;

    /**
     * API 30 is Android 11 (R), the line that divides the two provider implementations.
     */
    private static boolean isSdkAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    static {
        if (redirector10 == null || !PatchProxy.a(null, redirector10, true, 56171).a) {
            factories = new SparseArray<>();
            providers = new SparseArray<>();
        }
    }

    public KeyboardHeightProviderFactory() {
        if (redirector10 != null && PatchProxy.a(this, redirector10, false, 56173).a) {
        }
    }

    /**
     * Uses activity.hashCode() as the key, so any two activities that return the same hash code
     * share one slot in both arrays.
     */
    private static int getActivityKey(Activity activity) {
        if (redirector10 != null) {
            PatchProxyResult dispatch = PatchProxy.a(activity, null, redirector10, true, 56172);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return activity.hashCode();
    }

    public static void putProvider(Activity activity, KeyboardHeightProvider keyboardHeightProvider) {
        if (redirector10 == null || !PatchProxy.a(activity, keyboardHeightProvider, null, redirector10, true, 56170).a) {
            // Overwrites any provider already stored under the same key.
            providers.put(getActivityKey(activity), keyboardHeightProvider);
        }
    }

    public static void removeProvider(Activity activity) {
        if (redirector10 == null || !PatchProxy.a(activity, null, redirector10, true, 56168).a) {
            providers.remove(getActivityKey(activity));
        }
    }

    @Override
    public KeyboardHeightProvider createProvider(Activity activity) {
        if (redirector10 != null) {
            PatchProxyResult dispatch = PatchProxy.a(activity, this, redirector10, false, 56167);
            if (dispatch.a) {
                return (KeyboardHeightProvider) dispatch.b;
            }
        }
        // API 30 and above get the V2 implementation. Older versions get
        // KeyboardHeightProviderImpl, the only type refreshProvider acts on.
        if (isSdkAtLeastR()) {
            return new KeyboardHeightProviderImplV2(activity);
        }
        return new KeyboardHeightProviderImpl(activity);
    }

    /**
     * Acts only on a KeyboardHeightProviderImpl below API 30. refresh() is called only when its
     * popup is not showing and its content view is non-null and attached to a window. A showing
     * popup, or a null or detached view, is left untouched.
     */
    private static void refreshProvider(KeyboardHeightProvider keyboardHeightProvider) {
        if ((redirector10 == null || !PatchProxy.a(keyboardHeightProvider, null, redirector10, true, 56174).a) && !isSdkAtLeastR() && (keyboardHeightProvider instanceof KeyboardHeightProviderImpl)) {
            KeyboardHeightProviderImpl keyboardHeightProviderImpl = (KeyboardHeightProviderImpl) keyboardHeightProvider;
            if (!keyboardHeightProviderImpl.getPopupWindow().isShowing()) {
                View contentView = keyboardHeightProviderImpl.getContentView();
                if (contentView != null && contentView.isAttachedToWindow()) {
                    keyboardHeightProviderImpl.refresh();
                }
            }
        }
    }

    static KeyboardHeightProvider getOrCreateProvider(Activity activity) {
        if (redirector10 != null) {
            PatchProxyResult dispatch = PatchProxy.a(activity, null, redirector10, true, 56175);
            if (dispatch.a) {
                return (KeyboardHeightProvider) dispatch.b;
            }
        }
        // A cache hit returns the stored provider, so every caller for one activity shares the
        // same instance.
        KeyboardHeightProvider keyboardHeightProvider = providers.get(getActivityKey(activity));
        if (keyboardHeightProvider == null) {
            keyboardHeightProvider = buildProvider(activity);
            putProvider(activity, keyboardHeightProvider);
        }
        // On pad devices below API 30, the provider goes through refreshProvider on every fetch,
        // whether it came from the cache or was just built.
        if (!isSdkAtLeastR() && PadUtil.INSTANCE.isPad()) {
            refreshProvider(keyboardHeightProvider);
        }
        return keyboardHeightProvider;
    }

    private static KeyboardHeightProvider buildProvider(Activity activity) {
        KeyboardHeightProvider.Factory factory;
        if (redirector10 != null) {
            PatchProxyResult dispatch = PatchProxy.a(activity, null, redirector10, true, 56169);
            if (dispatch.a) {
                return (KeyboardHeightProvider) dispatch.b;
            }
        }
        // A factory registered for this activity takes precedence. Otherwise a fresh instance of
        // this class chooses the implementation by SDK level.
        factory = factories.get(getActivityKey(activity));
        if (factory == null) {
            factory = new KeyboardHeightProviderFactory();
        }
        return factory.createProvider(activity);
    }
}
