/*
 * Wraps each call to a hooked member in a per-hook callback. invokeInternal first tests the
 * recorded caller class against include and exclude name fragments. It then either forwards
 * straight to Hubble.callOrigin, or runs beforeInvoke, invoke and afterInvoke in that order. bind
 * stores the hooked member and its proxy method, and setCaller supplies the caller class used for
 * filtering. Subclasses override the three hook methods and can use the final printing helpers,
 * which all write through Hubble.log.
 */
package com.bytedance.hubble;

import android.text.TextUtils;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class HubbleCallback {

    /**
     * Class that called the hooked member; while it is null, exclude returns false and the hooks
     * always run.
     */
    private Class<?> caller;
    /**
     * Substrings matched against the caller's class name; a non-empty includes array takes
     * precedence, and excludes is then never consulted.
     */
    private final String[] includes;
    private final String[] excludes;

    public Class<?> getCaller() {
        return caller;
    }

    public HubbleCallback() {
        this(null, null);
    }

    public Member getTarget() {
        return target;
    }

    final public void printStackTrace() {
        printStackTrace(false, null);
    }

    /**
     * An empty array still counts as set here, although exclude treats an empty array like null.
     */
    boolean needCaller() {
        return includes != null || excludes != null;
    }

    /**
     * Example: caller com.example.Foo with includes {"example"} returns false, so the hooks run;
     * with includes {"other"} it returns true and the call is skipped. With no includes, a match
     * in excludes returns true.
     */
    private boolean exclude() {
        if (caller == null) {
            return false;
        }

        String callerName = caller.getName();
        if (includes != null && includes.length > 0) {
            for (String included : includes) {
                if (callerName.contains(included)) {
                    return false;
                }
            }
            return true;
        }
        if (excludes != null && excludes.length > 0) {
            for (String excluded : excludes) {
                if (callerName.contains(excluded)) {
                    return true;
                }
            }
        }

        return false;

    }

    void setCaller(Class<?> caller) {
        this.caller = caller;
    }

    public void beforeInvoke(Object instance, Object[] arguments) {

    }

    public void afterInvoke(Object instance, Object[] arguments, Object result) {

    }

    final public void printStackTrace(boolean showHubbleFrame) {
        printStackTrace(showHubbleFrame, null);
    }

    /**
     * Set by bind; nothing in this class clears it.
     */
    boolean inUse;
    private Member target;
    Method proxy;

    void bind(Member target, Method proxy) {
        inUse = true;
        this.target = target;
        this.proxy = proxy;
    }

    /**
     * The default just calls the original member; an override can replace or wrap that call.
     */
    public Object invoke(Object instance, Object[] arguments) throws Throwable {
        return Hubble.callOrigin(target, instance, arguments);
    }

    public HubbleCallback(String[] includes, String[] excludes) {
        this.includes = includes;
        this.excludes = excludes;
    }

    /**
     * If invoke throws, afterInvoke is skipped and the Throwable propagates to the caller.
     */
    Object invokeInternal(Object instance, Object... arguments) throws Throwable {

        if (exclude()) {
            // An excluded caller bypasses beforeInvoke, afterInvoke and any override of invoke.
            return Hubble.callOrigin(target, instance, arguments);
        }

        beforeInvoke(instance, arguments);

        Object result = invoke(instance, arguments);

        afterInvoke(instance, arguments, result);
        return result;
    }

    /**
     * Does nothing until bind has set target; example output: "On method X invoke start,instance
     * is Y,arg0 is 1,".
     */
    final public void printMethodInfo(Object instance, Object[] arguments) {
        if (target == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("On method ").append(target).append(" invoke start,");
        if (instance != null) {
            sb.append("instance is ").append(instance).append(",");
        }
        if (arguments != null) {
            for (int i = 0; i < arguments.length; i++) {
                Object argument = arguments[i];
                sb.append("arg").append(i).append(" is ").append(argument).append(",");
            }
        }
        Hubble.log(sb.toString());
    }

    /**
     * Frames from the library's own package are dropped unless showHubbleFrame is true. A null or
     * empty filter always matches. Otherwise nothing is logged unless at least one kept frame's
     * text contains the filter.
     */
    final public void printStackTrace(boolean showHubbleFrame, String filter) {
        boolean matchedFilter = TextUtils.isEmpty(filter);
        ArrayList<StackTraceElement> stackList = new ArrayList<>();
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : stackTrace) {
            if (showHubbleFrame || !element.getClassName().startsWith("com.bytedance.hubble")) {
                if (!matchedFilter && element.toString().contains(filter)) {
                    matchedFilter = true;
                }
                stackList.add(element);
            }
        }
        // The filter is checked only against kept frames, so a match in a dropped library frame
        // does not count.
        if (!matchedFilter) {
            return;
        }
        for (StackTraceElement element : stackList) {
            Hubble.log(element.toString());
        }
    }

    final public void printMethodInfo(Object instance, Object[] arguments, Object result) {
        if (target == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("On method ").append(target).append(" invoke end,");
        if (instance != null) {
            sb.append("instance is ").append(instance).append(",");
        }
        if (arguments != null) {
            for (int i = 0; i < arguments.length; i++) {
                Object argument = arguments[i];
                sb.append("arg").append(i).append(" is ").append(argument).append(",");
            }
        }
        // Same format as the start message, with "invoke end" and the result appended.
        sb.append("result is ").append(result).append(",");

        Hubble.log(sb.toString());
    }

    /**
     * Factory that builds the callback for a given hooked member.
     */
    public interface HubbleCallbackProvider {
        HubbleCallback createCallback(Member member);
    }
}
