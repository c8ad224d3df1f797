package com.bytedance.account.sdk.login.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for the login pages: for the view given, or else for the
 * view that has focus in the page's activity.
 */
public final class KeyboardController {

    private KeyboardController() {
    }

    public static void hideKeyboard(Context context) {
        View view = focusedView(context);
        InputMethodManager imm = inputMethodManager(context);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context) {
        showKeyboard(context, focusedView(context));
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = inputMethodManager(context);
        if (view != null && imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Opens the keyboard when a page is shown. */
    public static void openKeyboard(Context context) {
        showKeyboard(context);
    }

    /** Shows the keyboard again for the view that has just taken focus. */
    public static void updateKeyboard(Context context) {
        showKeyboard(context);
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static View focusedView(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return null;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        return view != null ? view : activity.getWindow().getDecorView();
    }
}
