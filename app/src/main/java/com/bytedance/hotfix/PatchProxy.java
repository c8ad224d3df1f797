/*
 * Routes calls from instrumented methods to a ChangeQuickRedirect and returns what it decided in a
 * PatchProxyResult. Each entry point packs the caller's arguments into an Object[]. The array form
 * of dispatch then asks the redirect whether it handles the method, identified by a key built from
 * the static flag and the method index, and only then calls accessDispatch to run the replacement
 * and store its value. Instance methods get their receiver appended to the argument array before
 * either call. The typed dispatch overloads and the varargs forms named a, proxy and the rest all
 * end in that array form. A class-loading failure while the replacement runs marks the result
 * unsupported, notifies the patch runtime and reports the error through reflected methods, whose
 * handles and on/off flags are held in static fields.
 */
package com.bytedance.hotfix;

import android.text.TextUtils;

import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.bytedance.hotfix.runtime.PatchLogger;
import com.bytedance.hotfix.runtime.RobustPatch;

import java.lang.reflect.Method;

public class PatchProxy {
    /**
     * Created once at class load and returned by dispatch on every call with a null redirect while
     * sSkipRedirect is set, so those calls allocate nothing. Nothing in this class ever passes it
     * to setSupported or setResult, and every such caller gets this same instance.
     */
    private static final PatchProxyResult sEmptyResult = new PatchProxyResult();
    /**
     * Read only by the array form of dispatch and written only by setSkipRedirect. It has no
     * effect on calls that supply a non-null redirect.
     */
    private static boolean sSkipRedirect = false;
    private static boolean sDebugMode = false;
    /**
     * Gate for reportInitError. Any failure to find or call the reporting method sets it to false,
     * and nothing in this class sets it back to true, so after the first failure no later errors
     * are reported. It is public, so code outside this class can still change it.
     */
    public static boolean sReportEnabled = true;
    /**
     * Reflective handle cached by the first successful lookup in reportInitError and reused by
     * every later report. A failed lookup leaves it null and also turns sReportEnabled off, so the
     * lookup is not retried.
     */
    public static Method sEnsureMethod;

    /**
     * Every other entry point ends up here. When isSupported answers false, which always happens
     * for a null redirect, a fresh result comes back with setSupported and setResult never called.
     * Otherwise the result is marked supported and holds whatever accessDispatch returns, null
     * included. Example: an instance method at index 4 with args [a] and receiver t is checked and
     * run with key "::false:4" and the array [a, t].
     */
    public static PatchProxyResult dispatch(Object[] arrayOfObject, Object target, ChangeQuickRedirect changeQuickRedirect, boolean isStatis, int methodIndex) {
        // Both conditions are needed: with a non-null redirect the flag is ignored and the full
        // check runs. With a null redirect and the flag off, the call still reaches isSupported,
        // which returns false.
        if (sSkipRedirect && changeQuickRedirect == null) {
            return sEmptyResult;
        }
        // A new result for each call, because setSupported and setResult write into it below. The
        // shared sEmptyResult is not written to.
        PatchProxyResult result = new PatchProxyResult();
        // isSupported catches any Throwable from the redirect's support check and answers false. A
        // failing check therefore yields an unsupported result instead of an exception.
        if (isSupported(arrayOfObject, target, changeQuickRedirect, isStatis, methodIndex, null, null)) {
            // The result is marked supported before the replacement runs. If the call below fails
            // with the tolerated class-loading error, the catch block has to set it back to false.
            result.setSupported(true);
            try {
                // accessDispatch builds the key and the boxed argument array again. The redirect
                // therefore receives a second, separate array with the same contents as the one
                // passed to isSupport.
                Object object = accessDispatch(arrayOfObject, target, changeQuickRedirect, isStatis, methodIndex, null, null);
                result.setResult(object);
            } catch (Exception e) {
                // Only class-loading failures inside the patch are swallowed; anything else propagates.
                if (e.getMessage() == null || !e.getMessage().contains("java.lang.NoClassDefFoundError: Class not found using the boot class loader; no stack trace available")) {
                    // Any other exception reaches the instrumented caller unchanged. Only
                    // Exception is caught, so an Error thrown directly by the redirect never
                    // enters this block. An exception with a null message counts as a non-match
                    // and is rethrown.
                    throw e;
                }
                // The result now reads the same as one where isSupport said no, and setResult was
                // never called on it.
                result.setSupported(false);
                PatchLogger.error("PatchProxy", "proxy error: " + e);
                // Hands the failing redirect object to the patch runtime singleton, which decides
                // what to do about it.
                RobustPatch.getInstance().onRedirectError(changeQuickRedirect);
                // Runs last, after the result is already marked unsupported. The reflective steps
                // inside reportInitError catch their own exceptions, so a reporting problem does
                // not stop this dispatch from returning.
                reportInitError(e);
            }
        }
        return result;
    }

    /**
     * Checks whether the redirect handles the method without running it. It returns false for a
     * null redirect, for an empty key, and for anything thrown by isSupport, including Errors,
     * because the catch is on Throwable. Example: a static method at index 2 with [x, y] is
     * checked with "::true:2" and [x, y]. For an instance method the receiver is appended to the
     * array.
     */
    public static boolean isSupported(Object[] arrayOfObject, Object target, ChangeQuickRedirect changeQuickRedirect, boolean isStatic, int methodIndex, Class[] arrayOfClass, Class clazz) {
        if (changeQuickRedirect == null) {
            return false;
        }
        String string = buildKey(isStatic, methodIndex);
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        // boxArgs always builds a new array for non-null input, so the array the caller passed is
        // not changed. Reassigning the parameter only rebinds the local variable.
        arrayOfObject = boxArgs(arrayOfObject, target, isStatic);
        try {
            return changeQuickRedirect.isSupport(string, arrayOfObject);
        } catch (Throwable ignored) {
        }
        return false;
    }

    // Instance methods get their receiver appended as the last argument.
    private static Object[] boxArgs(Object[] arrayOfObject, Object target, boolean z) {
        int i;
        // A null argument array stays null even for an instance method, so in that case the
        // receiver is not passed. Every typed overload in this class builds a non-null array, so a
        // null here comes only from a direct caller of an array form.
        if (arrayOfObject == null) {
            return null;
        } else {
            Object[] arrayOfObject2;
            int j = arrayOfObject.length;
            // z receives the caller's static flag. In the true case the copy has the same length
            // as the input; in the false case it has one extra trailing slot for the receiver.
            if (z) {
                i = 0;
                arrayOfObject2 = new Object[j];
            } else {
                i = 0;
                arrayOfObject2 = new Object[j + 1];
            }
            // i starts at 0 on both branches and leaves the loop equal to j, the input length.
            // That value is exactly the index of the extra slot used below.
            for (; i < j; i++) {
                arrayOfObject2[i] = arrayOfObject[i];
            }

            if (!z) {
                // Example: args [a, b] with receiver t. The loop fills indexes 0 and 1, i ends at
                // 2, and t lands at index 2, giving [a, b, t]. A static call with the same args
                // gets a plain copy, [a, b].
                arrayOfObject2[i] = target;
            }
            return arrayOfObject2;
        }
    }

    /**
     * The key holds only the static flag and the method index, for example "::true:5" or
     * "::false:12". The same flag and index always give the same string, and the redirect object
     * passed alongside is the only other input identifying the method.
     */
    private static String buildKey(boolean isStatic, int index) {
        String key = "";
        try {
            key = "::" + isStatic + ":" + index;
        } catch (Exception ignored) {
        }
        return key;
    }

    /**
     * Sends an exception, passed through wrapWithStack, to a static reporting method that takes
     * (Throwable, String) and is found by reflection, tagged with a fixed string. Class loading,
     * method lookup and the call itself each switch sReportEnabled off if they throw. Reporting
     * therefore works until its first failure and stays off after that. Because it is public, it
     * can also be called from outside dispatch.
     */
    public static void reportInitError(Exception e) {
        if (!sReportEnabled) {
            return;
        }
        if (sEnsureMethod == null) {
            try {
                // With initialize set to true, Class.forName runs the class's static initializer
                // if it has not run yet. Using this class's own loader means the class is found
                // only if that loader can see it.
                Class ensureClass =
                        Class.forName("com.bytedance.services.apm.api.EnsureManager", true,
                                PatchProxy.class.getClassLoader());
                if (ensureClass == null) {
                    sReportEnabled = false;
                    return;
                }
                // The exact parameter list (Throwable, String) must match. A method with any other
                // signature throws NoSuchMethodException, which the catch below turns into
                // disabling reporting.
                sEnsureMethod =
                        ensureClass.getDeclaredMethod("ensureNotReachHere", Throwable.class, String.class);
                // Lets the reflective call go through even if the method is not public.
                sEnsureMethod.setAccessible(true);
            } catch (Exception e1) {
                sReportEnabled = false;
                return;
            }
        }

        try {
            // The null receiver works only for a static method. For an instance method, invoke
            // throws NullPointerException, and, like any other failure of the call, that turns
            // reporting off.
            sEnsureMethod.invoke(null, wrapWithStack(e), "RobustInitException");
        } catch (Exception e1) {
            sReportEnabled = false;
        }
    }

    /**
     * The typed overloads only pack their arguments, in declaration order, into a new Object[] and
     * call the array form. Primitives are autoboxed, so the redirect always receives wrapper
     * objects, and Object arguments, nulls included, go in as given.
     */
    public static PatchProxyResult dispatch(Object arg,
            Object target, ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * Example: an instance call at index 6 with arg p, arg2 q and receiver t reaches the redirect
     * as key "::false:6" and [p, q, t].
     */
    public static PatchProxyResult dispatch(Object arg,
            Object arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * A primitive int becomes an Integer. A short or byte argument also lands here, because for it
     * int is the most specific of the int, long, float and double forms, so it arrives as Integer,
     * not Short. The byte overload is picked only for a byte argument, which matches it exactly. A
     * caller passing an Integer variable binds to the Object overload instead, but the array holds
     * the same Integer either way.
     */
    public static PatchProxyResult dispatch(int arg,
            Object target, ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, Object arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * A boolean arrives at the redirect as a Boolean.
     */
    public static PatchProxyResult dispatch(boolean arg,
            Object target, ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * When the second argument's static type is int, this overload beats the (Object, long),
     * (Object, float) and (Object, double) forms, because int is the most specific. The wrapper
     * type in the array follows the overload that was chosen.
     */
    public static PatchProxyResult dispatch(
            Object arg, int arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, Object arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    /**
     * A long arrives as a Long, never an Integer, so code reading it on the redirect side must
     * expect Long. An int argument does not bind here while the int overload exists, because that
     * one is more specific.
     */
    public static PatchProxyResult dispatch(long arg,
            Object target, ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            boolean arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, int arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            int arg, Object arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            int arg, int arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            int arg2, Object arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            int arg2, int arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * A float arrives as a Float. For example, 2.5f becomes Float 2.5, and a double argument would
     * need the double overload instead.
     */
    public static PatchProxyResult dispatch(float arg,
            Object target, ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, Object arg3, Object arg4, Object arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, boolean arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * A long second argument keeps its width and is boxed as a Long. An int second argument would
     * choose the (Object, int) form instead.
     */
    public static PatchProxyResult dispatch(Object arg,
            long arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, int arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            int arg, Object arg2, Object arg3, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(long arg,
            Object arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(boolean arg,
            Object arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, Object arg3, int arg4, Object arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect,
            isStatic,
            index);
    }

    /**
     * Example: a static call at index 9 with six arguments sends "::true:9" and a six-element
     * array. The instance form sends seven elements, with the receiver last.
     */
    public static PatchProxyResult dispatch(
            Object arg, Object arg2, Object arg3, Object arg4, Object arg5,
            Object arg6, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5, arg6}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg, Object arg2,
            int arg3, int arg4, Object arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * Both flags are boxed separately, so the redirect sees two Boolean elements in order,
     * followed by the receiver for instance calls.
     */
    public static PatchProxyResult dispatch(boolean arg,
            boolean arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, Object arg3, int arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            float arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            boolean arg2, Object arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, Object arg3, boolean arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            int arg, int arg2, Object arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg, Object arg2,
            long arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            Object arg, int arg2, Object arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            long arg2, Object arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * Two longs become two Long elements. Passing two ints binds to the (int, int) form and yields
     * Integers instead.
     */
    public static PatchProxyResult dispatch(
            long arg, long arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            Object arg, Object arg2, int arg3, int arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(int arg,
            boolean arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(int arg,
            int arg2, int arg3, int arg4, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            int arg2, int arg3, int arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * Seven arguments plus the receiver make an eight-element array for an instance call.
     */
    public static PatchProxyResult dispatch(
            Object arg, Object arg2, Object arg3, Object arg4, Object arg5,
            Object arg6, Object arg7, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5, arg6, arg7}, target,
            sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            Object arg, Object arg2, Object arg3, Object arg4, int arg5,
            Object arg6, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5, arg6}, target, sPatchRedirect,
            isStatic, index);
    }

    public static PatchProxyResult dispatch(
            int arg, int arg2, int arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(boolean arg,
            Object arg2, Object arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, boolean arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            long arg, Object arg2, Object arg3, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            boolean arg2, boolean arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            int arg2, boolean arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            int arg2, int arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            long arg, int arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            int arg, long arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(boolean arg,
            int arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * With eight arguments, an instance call sends nine elements. The receiver always comes after
     * every declared argument, never before them.
     */
    public static PatchProxyResult dispatch(
            Object arg, Object arg2, Object arg3, Object arg4, Object arg5,
            Object arg6, Object arg7, Object arg8, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5, arg6, arg7, arg8}, target,
            sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            int arg, Object arg2, Object arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            Object arg, Object arg2, Object arg3, Object arg4, Object arg5,
            int arg6, Object arg7, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5, arg6, arg7}, target,
            sPatchRedirect,
            isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            float arg2, float arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(int arg,
            float arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, long arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            int arg2, int arg3, int arg4, int arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(long arg,
            boolean arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, Object arg3, Object arg4, int arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, Object arg3, Object arg4, boolean arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(boolean arg,
            int arg2, int arg3, int arg4, int arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            long arg2, Object arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            long arg2, long arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, boolean arg3, boolean arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            boolean arg2, Object arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(boolean arg,
            Object arg2, Object arg3, Object arg4, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, Object arg3, boolean arg4, Object arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(int arg,
            float arg2, int arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, Object arg3, long arg4, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            boolean arg2, int arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            Object arg, boolean arg2, int arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, int arg3, Object arg4, Object arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, boolean arg3, int arg4, Object arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            Object arg, Object arg2, Object arg3, Object arg4, Object arg5,
            Object arg6, int arg7, Object arg8, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5, arg6, arg7, arg8}, target, sPatchRedirect,
            isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            int arg2, long arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            long arg, Object arg2, Object arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            float arg, Object arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            int arg, Object arg2, boolean arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            long arg2, boolean arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            int arg, int arg2, Object arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, int arg3, boolean arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, Object arg3, int arg4, boolean arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            int arg, Object arg2, int arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * Nine object arguments. For a static call nothing is appended, so the array length equals the
     * argument count.
     */
    public static PatchProxyResult dispatch(
            Object arg, Object arg2, Object arg3, Object arg4, Object arg5,
            Object arg6, Object arg7, Object arg8, Object arg9, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9}, target,
            sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            int arg2, Object arg3, int arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            Object arg, int arg2, Object arg3, Object arg4, Object arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(int arg,
            int arg2, boolean arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(boolean arg,
            int arg2, Object arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, boolean arg3, Object arg4, Object arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            Object arg, Object arg2, Object arg3, Object arg4, Object arg5,
            int arg6, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5, arg6}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            int arg2, Object arg3, boolean arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, float arg3, float arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    /**
     * Ten arguments is the largest count among the typed overloads. A method with more must go
     * through an array form or one of the varargs entry points.
     */
    public static PatchProxyResult dispatch(
            Object arg, Object arg2, Object arg3, Object arg4, Object arg5,
            Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10}, target,
            sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            long arg, int arg2, int arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, float arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg, Object arg2,
            Object arg3, int arg4, int arg5, Object arg6, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5, arg6}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            long arg, long arg2, Object arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            Object arg, Object arg2, Object arg3, Object arg4, Object arg5,
            boolean arg6, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5, arg6}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            int arg, Object arg2, Object arg3, int arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    /**
     * The eight int arguments become eight separate Integer objects. With the receiver, an
     * instance call passes ten elements.
     */
    public static PatchProxyResult dispatch(Object arg,
            int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9,
            Object target, ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9}, target,
            sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            int arg, Object arg2, Object arg3, Object arg4, Object arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            int arg2, int arg3, int arg4, Object arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            long arg, Object arg2, int arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            int arg2, Object arg3, int arg4, Object arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    /**
     * A double arrives as a Double. A float argument would bind to (Object, float) and stay a
     * Float.
     */
    public static PatchProxyResult dispatch(Object arg,
            double arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, boolean arg3, int arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(boolean arg,
            long arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            long arg, Object arg2, boolean arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            Object arg, Object arg2, Object arg3, int arg4, Object arg5, Object arg6,
            Object target, ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5, arg6}, target, sPatchRedirect,
            isStatic, index);
    }

    public static PatchProxyResult dispatch(boolean arg,
            boolean arg2, boolean arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, Object arg3, boolean arg4, boolean arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            int arg, Object arg2, int arg3, int arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            long arg2, int arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            boolean arg2, Object arg3, Object arg4, Object arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            long arg, int arg2, Object arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            Object arg, Object arg2, int arg3, int arg4, int arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            boolean arg2, boolean arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg, Object arg2,
            Object arg3, int arg4, int arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            int arg, long arg2, Object arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            Object arg, Object arg2, Object arg3, Object arg4, Object arg5,
            Object arg6, Object arg7, int arg8, Object arg9, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9}, target,
            sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(
            int arg, Object arg2, long arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * Three Long elements. Their order follows the parameters, so arg is at index 0 and arg3 at
     * index 2.
     */
    public static PatchProxyResult dispatch(
            long arg, long arg2, long arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            long arg2, long arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, long arg3, Object arg4, Object arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(Object arg,
            boolean arg2, boolean arg3, boolean arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(boolean arg,
            boolean arg2, Object arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, int arg3, long arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(boolean arg,
            Object arg2, Object arg3, Object arg4, Object arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(float arg,
            boolean arg2, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(Object arg,
            Object arg2, Object arg3, Object arg4, long arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            int arg, long arg2, Object arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(int arg,
            boolean arg2, boolean arg3, Object target, ChangeQuickRedirect sPatchRedirect,
            boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3}, target, sPatchRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatch(int arg,
            int arg2, int arg3, int arg4, int arg5, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4, arg5}, target, sPatchRedirect, isStatic,
            index);
    }

    public static PatchProxyResult dispatch(
            int arg, Object arg2, int arg3, Object arg4, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg, arg2, arg3, arg4}, target, sPatchRedirect, isStatic,
            index);
    }

    /**
     * Changes behavior only for calls with a null redirect. Calls with a non-null redirect go
     * through the full check whatever the value.
     */
    public static void setSkipRedirect(boolean value) {
        sSkipRedirect = value;
    }

    public static void setDebugMode(boolean flag) {
        sDebugMode = flag;
    }

    /**
     * Returns a new exception whose message is thread stack text from a reflected no-argument
     * static method and whose cause is e. When that text cannot be obtained, it returns e itself.
     * A failed lookup is not remembered: sStackHookMethod stays null, so the next call tries the
     * lookup again. Each failure path logs before returning e.
     */
    private static Exception wrapWithStack(Exception e) {
        if (sStackHookMethod == null) {
            try {
                // With initialize set to true, the static initializer of the named class runs here
                // if it has not run yet. Any loading or lookup exception is logged and e is passed
                // on unwrapped.
                Class threadJStackClass = Class.forName("com.bytedance.platform.godzilla.sysopt"
                        + ".ThrowEarlierClassFailureHook", true, PatchProxy.class.getClassLoader());
                if (threadJStackClass != null) {
                    sStackHookMethod = threadJStackClass.getDeclaredMethod("getThreadJStack");
                }
            } catch (Exception e1) {
                PatchLogger.error("PatchProxy", "throwEarlierClassFailureHookClazz error: " + e1);
                return e;
            }
        }

        // The handle can still be null here only if no lookup succeeded, so e is logged and
        // returned as it is.
        if (sStackHookMethod == null) {
            PatchLogger.error("PatchProxy", "no stack Info: " + e);
            return e;
        }
        try {
            // The cast throws ClassCastException if the method returns a non-String, and the catch
            // below then returns e. A null return gives a wrapper with a null message that still
            // carries e as its cause.
            String info = (String) sStackHookMethod.invoke(null);
            PatchLogger.error("PatchProxy", "StackInfo: " + info);
            // Putting the stack text in the message and e in the cause keeps the original
            // exception reachable from the reported one.
            return new Exception(info, e);
        } catch (Exception e1) {
            PatchLogger.error("PatchProxy", "getThreadJStackMethod.invoke error: " + e1);
            return e;
        }
    }

    /**
     * Cache shared by calls to wrapWithStack. Because it is public, code outside this class may
     * also set it, and then the lookup is skipped.
     */
    public static Method sStackHookMethod;

    /**
     * A no-argument method still builds a non-null array. For an instance method, boxArgs turns it
     * into [target]; for a static method it stays empty. Passing null to the array form instead
     * would drop the receiver.
     */
    public static PatchProxyResult dispatch(Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[0], target, sPatchRedirect, isStatic, index);
    }

    /**
     * A byte arrives as a Byte. This overload is chosen only when the argument's static type is
     * byte, since a byte matches it exactly.
     */
    public static PatchProxyResult dispatch(byte arg, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * A char arrives as a Character, not as its numeric code, because this overload is more
     * specific than the int one for a char argument.
     */
    public static PatchProxyResult dispatch(char arg, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{arg}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * A double arrives as a Double. An int or long argument would choose its own overload and
     * never widen to double while that overload exists.
     */
    public static PatchProxyResult dispatch(double v, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{v}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * Two Double elements in order, followed by the receiver for instance calls.
     */
    public static PatchProxyResult dispatch(double v, double v2, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{v, v2}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * Two Float elements. Two int arguments would bind to (int, int) instead, because int is more
     * specific than float.
     */
    public static PatchProxyResult dispatch(float v, float v2, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{v, v2}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * A float followed by an int becomes a Float and an Integer, in that order.
     */
    public static PatchProxyResult dispatch(float v, int v2, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{v, v2}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * Runs the replacement and returns whatever the redirect's accessDispatch returns. It does not
     * consult isSupport itself, so calling it directly skips that check; dispatch calls it only
     * after isSupported answers true. Exceptions from the redirect are not caught here. A null
     * redirect or an empty key gives null, the same value a replacement returning null would give.
     */
    public static Object accessDispatch(Object[] arrayOfObject, Object target,
            ChangeQuickRedirect changeQuickRedirect, boolean isStatic, int index, Class[] arrayOfClass, Class clazz) {
        if (changeQuickRedirect == null) {
            return null;
        }
        String key = buildKey(isStatic, index);
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        arrayOfObject = boxArgs(arrayOfObject, target, isStatic);
        // Uses the same key and argument layout as isSupported, so the check and the call agree on
        // the method and the values.
        return changeQuickRedirect.accessDispatch(key, arrayOfObject);
    }

    /**
     * Three Float elements in declaration order.
     */
    public static PatchProxyResult dispatch(float v, float v2, float v3, Object target,
            ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{v, v2, v3}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * Four Float elements. Four int arguments would choose the all-int overload instead.
     */
    public static PatchProxyResult dispatch(float v, float v2, float v3, float v4,
            Object target, ChangeQuickRedirect sPatchRedirect, boolean isStatic, int index) {
        return dispatch(new Object[]{v, v2, v3, v4}, target, sPatchRedirect, isStatic, index);
    }

    /**
     * The short form that the generated callers use: the arguments, then target, redirect,
     * isStatic and index, as in the dispatch overloads. A lone Object[] before those four is the
     * argument array itself, as Java picks the array form of dispatch for it.
     */
    public static PatchProxyResult a(Object... all) {
        // The last four elements are always target, redirect, static flag and index, so n is the
        // argument count. Example: a(x, y, t, r, false, 3) has six elements, so n = 2, args = [x,
        // y], target = t and key = "::false:3". With exactly four elements n is 0 and args is
        // empty. With fewer than four, n is negative and new Object[n] throws
        // NegativeArraySizeException.
        int n = all.length - 4;
        Object[] args;
        if (n == 1 && all[0] instanceof Object[]) {
            // The lone array is used as it is, not copied, so its elements reach the redirect as
            // separate arguments. A lone int[] or other primitive array fails the instanceof test
            // and is wrapped as a single argument.
            args = (Object[]) all[0];
        } else {
            args = new Object[n];
            System.arraycopy(all, 0, args, 0, n);
        }
        // The casts unbox the flag and index. A null in either slot throws NullPointerException,
        // and a wrong type throws ClassCastException, before any redirect call. A null redirect is
        // allowed and handled by dispatch.
        return dispatch(args, all[n], (ChangeQuickRedirect) all[n + 1], (Boolean) all[n + 2], (Integer) all[n + 3]);
    }

    public static PatchProxyResult proxy(Object... all) {
        // Passing all straight on fills the varargs parameter of a with this same array rather
        // than wrapping it, so the last four elements stay in their positions.
        return a(all);
    }

    // The array forms let a Kotlin caller pass an empty arrayOf() as the argument array.
    public static PatchProxyResult a(Object[] args, Object target, ChangeQuickRedirect changeQuickRedirect, boolean isStatic, int index) {
        // A call whose arguments already fit these five parameter types binds here rather than to
        // a(Object...), because Java tries fixed-arity overloads before varargs ones. The array is
        // then passed on without unpacking.
        return dispatch(args, target, changeQuickRedirect, isStatic, index);
    }

    public static PatchProxyResult proxy(Object[] args, Object target, ChangeQuickRedirect changeQuickRedirect, boolean isStatic, int index) {
        // Fixed-arity twin of proxy(Object...), chosen by the same rule as the array form of a. It
        // behaves exactly like dispatch.
        return dispatch(args, target, changeQuickRedirect, isStatic, index);
    }

    public static PatchProxyResult dispatchWithArg(Object... all) {
        // Every varargs entry point from here down forwards to a(Object...) and behaves the same;
        // none of them checks the argument count its name suggests. For example, dispatchOneArg
        // given three arguments before the final four passes all three.
        return a(all);
    }

    public static PatchProxyResult dispatchOneArg(Object... all) {
        return a(all);
    }

    public static PatchProxyResult dispatchWithTwoArgs(Object... all) {
        return a(all);
    }

    public static PatchProxyResult dispatchWithArgs(Object... all) {
        return a(all);
    }

    public static PatchProxyResult dispatchNoArgs(Object... all) {
        // Example: dispatchNoArgs(t, r, false, 0) gives n = 0 and an empty argument array, so an
        // instance call reaches the redirect with [t].
        return a(all);
    }

    public static PatchProxyResult dispatchWithoutArgs(Object... all) {
        return a(all);
    }

    public static PatchProxyResult dispatchTwoArgs(Object... all) {
        return a(all);
    }

    public static PatchProxyResult One(Object... all) {
        // One, Two and Three, like the other aliases, accept any number of arguments and forward
        // them to a(all).
        return a(all);
    }

    public static PatchProxyResult Two(Object... all) {
        return a(all);
    }

    public static PatchProxyResult Three(Object... all) {
        return a(all);
    }

    public static PatchProxyResult isSupport(Object... all) {
        // This runs the full dispatch, invoking the replacement when the redirect supports it, and
        // returns the result object rather than a boolean.
        return a(all);
    }

    public static PatchProxyResult isSupported(Object... all) {
        // A call matching the seven-parameter isSupported binds to that method and only checks
        // support, returning a boolean. Any other argument shape lands here and runs the full
        // dispatch, replacement included.
        return a(all);
    }
}
