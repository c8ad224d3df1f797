/*
 * Global switch deciding whether WebView managers route calls through extension stubs.
 */
package com.bytedance.webx.core.webview;

/**
 * to enable/disable WebView Extendable switch
 */
public class WebViewExtendableSwitch {
    /**
     * Must be set before the first isEnabled call; it is read once, when StaticValue loads, and
     * later changes are ignored.
     */
    public static volatile IEnable enableChecker;

    public static boolean isEnabled() {
        return StaticValue.isEnabled();
    }

    public interface IEnable {
        boolean isEnabled();
    }

    private static class StaticValue {
        private static boolean enabled;

        static {
            // Defaults to enabled when no checker was registered.
            enabled = true;
            if (enableChecker != null) {
                synchronized (WebViewExtendableSwitch.class) {
                    if (enableChecker != null) {
                        enabled = enableChecker.isEnabled();
                    }
                }
            }
        }

        public static boolean isEnabled() {
            return enabled;
        }
    }
}
