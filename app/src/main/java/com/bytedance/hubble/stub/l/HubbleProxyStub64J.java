/*
 * Forwards calls from a hundred static entry points, each returning long, to
 * HubbleProxyStubManager.realInvokeL. Each call passes a fixed integer id followed by the entry
 * point's own arguments, unchanged and in order. The ids run from 6900 to 6999, and each method's
 * id literal equals the number in its name, so the id is what lets realInvokeL tell apart stubs
 * that receive the same kind of argument list. The tens digit of the id sets the arity: 6900–6909
 * take no arguments, 6910–6919 take one, and so on up to 6990–6999 with nine. The class holds no
 * fields, so the stubs share no state here and need no call order; whatever realInvokeL returns is
 * cast to long, and whatever it throws reaches the caller.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Every member is a public static method whose body is a single forward. Adding a stub therefore
 * means choosing an unused id, giving the method that number as its suffix, and matching its
 * parameter count to the id's tens digit. Two stubs with an equal id and arity would pass
 * identical values and be indistinguishable to realInvokeL.
 */
public class HubbleProxyStub64J {
    /**
     * First of the zero-argument group: realInvokeL receives only the id 6900, so the id alone
     * carries everything this call contributes.
     */
    public static long stub6900() throws Throwable {
        // The (long) cast is the only conversion between realInvokeL's result and the declared
        // return type. No default is substituted, so if the result cannot be converted to long,
        // the failure surfaces at this cast rather than being replaced.
        return (long) HubbleProxyStubManager.realInvokeL(6900);
    }

    /**
     * Same shape as stub6900; between stubs of one group only the id literal changes, here 6901.
     */
    public static long stub6901() throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6901);
    }

    public static long stub6902() throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6902);
    }

    public static long stub6903() throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6903);
    }

    public static long stub6904() throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6904);
    }

    public static long stub6905() throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6905);
    }

    public static long stub6906() throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6906);
    }

    public static long stub6907() throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6907);
    }

    public static long stub6908() throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6908);
    }

    /**
     * Last zero-argument stub; the next id, 6910, starts the one-argument group, so the tens digit
     * rises together with the argument count.
     */
    public static long stub6909() throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6909);
    }

    /**
     * One-argument group, ids 6910 through 6919. Parameters are typed Object, so a caller passing
     * a primitive has it boxed before the call. Nothing here checks p1, so realInvokeL sees it
     * exactly as received, including null.
     */
    public static long stub6910(Object p1) throws Throwable {
        // The id comes first and p1 follows it; no stub reorders or drops its parameters, so
        // position in the call matches position in the signature.
        return (long) HubbleProxyStubManager.realInvokeL(6910, p1);
    }

    public static long stub6911(Object p1) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6911, p1);
    }

    public static long stub6912(Object p1) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6912, p1);
    }

    public static long stub6913(Object p1) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6913, p1);
    }

    public static long stub6914(Object p1) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6914, p1);
    }

    public static long stub6915(Object p1) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6915, p1);
    }

    public static long stub6916(Object p1) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6916, p1);
    }

    public static long stub6917(Object p1) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6917, p1);
    }

    public static long stub6918(Object p1) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6918, p1);
    }

    public static long stub6919(Object p1) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6919, p1);
    }

    /**
     * Two-argument group, 6920 to 6929. Worked example: (6923 - 6900) / 10 = 2 in integer
     * division, matching the two parameters p1 and p2.
     */
    public static long stub6920(Object p1, Object p2) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6920, p1, p2);
    }

    public static long stub6921(Object p1, Object p2) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6921, p1, p2);
    }

    public static long stub6922(Object p1, Object p2) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6922, p1, p2);
    }

    public static long stub6923(Object p1, Object p2) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6923, p1, p2);
    }

    public static long stub6924(Object p1, Object p2) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6924, p1, p2);
    }

    public static long stub6925(Object p1, Object p2) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6925, p1, p2);
    }

    public static long stub6926(Object p1, Object p2) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6926, p1, p2);
    }

    public static long stub6927(Object p1, Object p2) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6927, p1, p2);
    }

    public static long stub6928(Object p1, Object p2) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6928, p1, p2);
    }

    public static long stub6929(Object p1, Object p2) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6929, p1, p2);
    }

    /**
     * Three-argument group, 6930 to 6939. Like every stub it declares throws Throwable and has no
     * try block, so any exception or error from realInvokeL propagates to the caller unchanged,
     * checked or not.
     */
    public static long stub6930(Object p1, Object p2, Object p3) throws Throwable {
        // p1, p2 and p3 are forwarded as the same references the caller passed, neither copied nor
        // inspected by the stub.
        return (long) HubbleProxyStubManager.realInvokeL(6930, p1, p2, p3);
    }

    public static long stub6931(Object p1, Object p2, Object p3) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6931, p1, p2, p3);
    }

    public static long stub6932(Object p1, Object p2, Object p3) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6932, p1, p2, p3);
    }

    public static long stub6933(Object p1, Object p2, Object p3) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6933, p1, p2, p3);
    }

    public static long stub6934(Object p1, Object p2, Object p3) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6934, p1, p2, p3);
    }

    public static long stub6935(Object p1, Object p2, Object p3) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6935, p1, p2, p3);
    }

    public static long stub6936(Object p1, Object p2, Object p3) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6936, p1, p2, p3);
    }

    public static long stub6937(Object p1, Object p2, Object p3) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6937, p1, p2, p3);
    }

    public static long stub6938(Object p1, Object p2, Object p3) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6938, p1, p2, p3);
    }

    public static long stub6939(Object p1, Object p2, Object p3) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6939, p1, p2, p3);
    }

    /**
     * Four-argument group, 6940 to 6949; for example, stub6947 gives (6947 - 6900) / 10 = 4
     * parameters.
     */
    public static long stub6940(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6940, p1, p2, p3, p4);
    }

    public static long stub6941(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6941, p1, p2, p3, p4);
    }

    public static long stub6942(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6942, p1, p2, p3, p4);
    }

    public static long stub6943(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6943, p1, p2, p3, p4);
    }

    public static long stub6944(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6944, p1, p2, p3, p4);
    }

    public static long stub6945(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6945, p1, p2, p3, p4);
    }

    public static long stub6946(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6946, p1, p2, p3, p4);
    }

    public static long stub6947(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6947, p1, p2, p3, p4);
    }

    public static long stub6948(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6948, p1, p2, p3, p4);
    }

    public static long stub6949(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6949, p1, p2, p3, p4);
    }

    /**
     * Five-argument group, 6950 to 6959. The method is static and touches no field, so concurrent
     * calls from several threads share nothing within this class.
     */
    public static long stub6950(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        // Five arguments follow the id 6950, giving realInvokeL six values for this call.
        return (long) HubbleProxyStubManager.realInvokeL(6950, p1, p2, p3, p4, p5);
    }

    public static long stub6951(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6951, p1, p2, p3, p4, p5);
    }

    public static long stub6952(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6952, p1, p2, p3, p4, p5);
    }

    public static long stub6953(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6953, p1, p2, p3, p4, p5);
    }

    public static long stub6954(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6954, p1, p2, p3, p4, p5);
    }

    public static long stub6955(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6955, p1, p2, p3, p4, p5);
    }

    public static long stub6956(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6956, p1, p2, p3, p4, p5);
    }

    public static long stub6957(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6957, p1, p2, p3, p4, p5);
    }

    public static long stub6958(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6958, p1, p2, p3, p4, p5);
    }

    public static long stub6959(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6959, p1, p2, p3, p4, p5);
    }

    /**
     * Six-argument group, 6960 to 6969. The units digit of the id only numbers the ten stubs
     * inside the group and does not affect the parameter list.
     */
    public static long stub6960(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        // The id 6960 precedes p1 to p6, so the number of values realInvokeL receives here is one
        // more than the tens digit.
        return (long) HubbleProxyStubManager.realInvokeL(6960, p1, p2, p3, p4, p5, p6);
    }

    public static long stub6961(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6961, p1, p2, p3, p4, p5, p6);
    }

    public static long stub6962(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6962, p1, p2, p3, p4, p5, p6);
    }

    public static long stub6963(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6963, p1, p2, p3, p4, p5, p6);
    }

    public static long stub6964(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6964, p1, p2, p3, p4, p5, p6);
    }

    public static long stub6965(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6965, p1, p2, p3, p4, p5, p6);
    }

    public static long stub6966(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6966, p1, p2, p3, p4, p5, p6);
    }

    public static long stub6967(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6967, p1, p2, p3, p4, p5, p6);
    }

    public static long stub6968(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6968, p1, p2, p3, p4, p5, p6);
    }

    public static long stub6969(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6969, p1, p2, p3, p4, p5, p6);
    }

    /**
     * Seven-argument group, 6970 to 6979. The signature wraps onto a second line, but the
     * parameter list follows the same Object-only pattern as the shorter groups.
     */
    public static long stub6970(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7) throws Throwable {
        // Arguments p1 through p7 go to realInvokeL in order after the id 6970. If the literal did
        // not match the method name, this call would reach realInvokeL under another stub's id.
        return (long) HubbleProxyStubManager.realInvokeL(6970, p1, p2, p3, p4, p5, p6, p7);
    }

    public static long stub6971(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6971, p1, p2, p3, p4, p5, p6, p7);
    }

    public static long stub6972(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6972, p1, p2, p3, p4, p5, p6, p7);
    }

    public static long stub6973(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6973, p1, p2, p3, p4, p5, p6, p7);
    }

    public static long stub6974(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6974, p1, p2, p3, p4, p5, p6, p7);
    }

    public static long stub6975(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6975, p1, p2, p3, p4, p5, p6, p7);
    }

    public static long stub6976(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6976, p1, p2, p3, p4, p5, p6, p7);
    }

    public static long stub6977(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6977, p1, p2, p3, p4, p5, p6, p7);
    }

    public static long stub6978(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6978, p1, p2, p3, p4, p5, p6, p7);
    }

    public static long stub6979(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6979, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * Eight-argument group, 6980 to 6989; for example, stub6985 gives (6985 - 6900) / 10 = 8, so
     * it takes p1 to p8.
     */
    public static long stub6980(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6980, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static long stub6981(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6981, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static long stub6982(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6982, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static long stub6983(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6983, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static long stub6984(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6984, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static long stub6985(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6985, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static long stub6986(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6986, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static long stub6987(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6987, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static long stub6988(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6988, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static long stub6989(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6989, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * Nine-argument group, 6990 to 6999, the widest in the class. No stub takes more than nine
     * parameters, since the tens digit cannot exceed 9 within the 6900 to 6999 range.
     */
    public static long stub6990(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8, Object p9) throws Throwable {
        // realInvokeL is called here with ten values in total: the id 6990 and nine arguments.
        return (long) HubbleProxyStubManager.realInvokeL(6990, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static long stub6991(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8, Object p9) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6991, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static long stub6992(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8, Object p9) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6992, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static long stub6993(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8, Object p9) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6993, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static long stub6994(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8, Object p9) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6994, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static long stub6995(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8, Object p9) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6995, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static long stub6996(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8, Object p9) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6996, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static long stub6997(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8, Object p9) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6997, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static long stub6998(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8, Object p9) throws Throwable {
        return (long) HubbleProxyStubManager.realInvokeL(6998, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    /**
     * Final stub, id 6999: (6999 - 6900) / 10 = 9 parameters, and its units digit 9 marks it as
     * the tenth stub of the nine-argument group.
     */
    public static long stub6999(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6,
                               Object p7, Object p8, Object p9) throws Throwable {
        // As with every stub, the return value is exactly the cast result of realInvokeL. Nothing
        // is cached or adjusted here, so repeated calls with the same arguments return whatever
        // realInvokeL yields each time.
        return (long) HubbleProxyStubManager.realInvokeL(6999, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
