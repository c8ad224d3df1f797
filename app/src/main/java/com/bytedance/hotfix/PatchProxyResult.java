package com.bytedance.hotfix;

/**
 * What PatchProxy hands back: whether a patch handled the call and what it returned. Callers read
 * the flag and the value under several names (a / isSupported / handled / isHandled / isPatched / intercepted, b / result / proxyReturn),
 * and a primitive return in the field of its type.
 */
public class PatchProxyResult {
    public boolean isSupported;
    public boolean a;
    public boolean handled;
    public boolean isHandled;
    public boolean isPatched;
    public boolean intercepted;
    public Object result;
    public Object b;
    public Object proxyReturn;
    public char c;
    public byte d;
    public boolean e;
    public short f;
    public int g;
    public long h;
    public double i;
    public float j;
    public boolean booleanResult;
    public int intResult;
    public long longResult;
    public Object object;
    public boolean booleanValue;
    public int intValue;
    public long longValue;
    public float floatValue;
    public float floatResult;
    public Object value;

    public void setSupported(boolean supported) {
        isSupported = supported;
        a = supported;
        handled = supported;
        isHandled = supported;
        isPatched = supported;
        intercepted = supported;
    }

    public void setResult(Object value) {
        result = value;
        b = value;
        proxyReturn = value;
        object = value;
        this.value = value;
        if (value instanceof Boolean) {
            e = (Boolean) value;
            booleanResult = e;
            booleanValue = e;
        } else if (value instanceof Character) {
            c = (Character) value;
        } else if (value instanceof Number) {
            Number n = (Number) value;
            d = n.byteValue();
            f = n.shortValue();
            g = n.intValue();
            h = n.longValue();
            i = n.doubleValue();
            j = n.floatValue();
            intResult = g;
            longResult = h;
            intValue = g;
            longValue = h;
            floatValue = j;
            floatResult = j;
        }
    }
}
