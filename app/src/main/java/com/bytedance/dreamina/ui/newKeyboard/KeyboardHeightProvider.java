/*
 * Defines the contract for reporting the soft keyboard's height to registered observers. It also
 * declares a factory base class whose static create method gives callers a provider for each
 * activity, through KeyboardHeightProviderFactory.
 */
package com.bytedance.dreamina.ui.newKeyboard;

import android.app.Activity;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public interface KeyboardHeightProvider {
    void addObserver(KeyboardHeightObserver keyboardHeightObserver);

    int getKeyboardHeight();

    void removeObserver(KeyboardHeightObserver keyboardHeightObserver);

    public static abstract class Factory {
        public static ChangeQuickRedirect redirector;

        public Factory() {
            if (redirector != null && PatchProxy.a(this, redirector, false, 56164).a) {
            }
        }

        /**
         * Subclasses decide which concrete provider to build for one activity.
         * KeyboardHeightProviderFactory chooses by SDK level.
         */
        public abstract KeyboardHeightProvider createProvider(Activity activity);

        /**
         * Returns the cached provider for this activity, building and caching one on the first
         * call. Repeated calls for the same activity therefore share one provider and its
         * observers.
         */
        public static KeyboardHeightProvider create(Activity activity) {
            if (redirector != null) {
                PatchProxyResult dispatch = PatchProxy.a(activity, null, redirector, true, 56163);
                if (dispatch.a) {
                    return (KeyboardHeightProvider) dispatch.b;
                }
            }
            return KeyboardHeightProviderFactory.getOrCreateProvider(activity);
        }

        /**
         * Behaves exactly like create, so it builds a provider when none exists instead of
         * returning null.
         */
        public static KeyboardHeightProvider get(Activity activity) {
            return create(activity);
        }
    }
}
