/*
 * Sets a PopupWindow's non-public window layout type through reflection, and creates a static list
 * when the class is loaded.
 */
package com.bytedance.dreamina.ui.newKeyboard;

import android.widget.PopupWindow;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class KeyBoardUtils {
    public static ChangeQuickRedirect redirector;
    private static List<Object> list;

    static {
        if (redirector == null || !PatchProxy.a(null, redirector, true, 56148).a) {
            list = new ArrayList();
        }
    }

    /**
     * Writes i into PopupWindow's private mWindowLayoutType field. Any reflection failure is
     * caught and ignored, for example a missing field or a refused access change, so the popup
     * keeps its current type and the caller gets no signal.
     */
    public static void setWindowLayoutType(PopupWindow popupWindow, int i) {
        if (redirector == null || !PatchProxy.a(popupWindow, i, null, redirector, true, 56139).a) {
            // mWindowLayoutType is not public, so it is set via reflection
            try {
                Field declaredField = PopupWindow.class.getDeclaredField("mWindowLayoutType");
                declaredField.setAccessible(true);
                declaredField.set(popupWindow, i);
            } catch (Exception unused) {
            }
        }
    }
}
