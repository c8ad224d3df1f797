/*
 * A MutableLiveData that ignores setValue calls whose value equals the current one, so observers
 * are notified only when the value really changes. equals, hashCode and toString follow the held
 * value rather than object identity. As a result, a SmartData can compare equal to another
 * LiveData, or to a bare object, that holds the same content.
 */
package com.bytedance.dreamina.ui.newKeyboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class SmartData<T> extends MutableLiveData<T> {
    public static ChangeQuickRedirect redirector;

    /**
     * Package-private constructor. The initial value goes to MutableLiveData, so getValue returns
     * it right away.
     */
    SmartData(T t) {
        super(t);
        if (redirector != null && PatchProxy.a(t, this, redirector, false, 56220).a) {
        }
    }

    @Override
    public int hashCode() {
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirector, false, 56217);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // The hash follows the current value and so changes after each accepted setValue. A
        // SmartData kept in a hash-based collection must not have its value changed.
        T value = getValue();
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirector, false, 56219);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        T value = getValue();
        StringBuilder sb2 = new StringBuilder();
        sb2.append("SmartData(");
        sb2.append(value == null ? "null" : value.toString());
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(obj, this, redirector, false, 56218);
            if (proxy.a) {
                return proxy.e;
            }
        }
        if (this == obj) {
            return true;
        }
        T value = getValue();
        // Against another LiveData, the two current values are compared; for example, SmartData(3)
        // equals a MutableLiveData holding 3.
        if (obj instanceof LiveData) {
            Object value2 = ((LiveData) obj).getValue();
            if (value == null) {
                return value2 == null;
            }
            return value.equals(value2);
        }
        // Any other obj is treated as a raw value: SmartData("a").equals("a") is true, and a
        // SmartData holding null equals only null.
        if (value == null) {
            return obj == null;
        }
        return value.equals(obj);
    }

    @Override
    public void setValue(T t) {
        if (redirector != null && PatchProxy.a(t, this, redirector, false, 56221).a) {
            return;
        }
        // Skip the update when the value is unchanged
        T value = getValue();
        // null to null is ignored and null to non-null goes through. For a non-null current value,
        // equals decides, so an equal but distinct object is also ignored.
        if (value == null) {
            if (t == null) {
                return;
            }
        } else if (value.equals(t)) {
            return;
        }
        // LiveData.setValue must be called on the main thread. It bumps the data version, and
        // active observers are then notified.
        super.setValue(t);
    }
}
