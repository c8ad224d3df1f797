/*
 * Forwards calls from one hundred static methods, each returning short, to
 * HubbleProxyStubManager.realInvokeL, passing a fixed integer from 7000 to 7099 ahead of the
 * caller's arguments. The integers rise in blocks of ten, and each block takes one more Object
 * parameter than the block before it. The tens digit of the integer minus 7000 therefore gives the
 * parameter count: 7000 through 7009 take none, and 7090 through 7099 take nine. No fields or
 * shared state exist here, so the methods are independent and may be called in any order. Each one
 * narrows whatever realInvokeL hands back to short, and anything realInvokeL throws passes through
 * unchanged, since each method declares Throwable and catches nothing.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * 代理层代码
 */
public class HubbleProxyStub64S {

    /**
     * First of ten stubs with no parameters, so the integer 7000 is the only value handed to
     * realInvokeL and alone distinguishes this call from 7001 through 7009. The (short) cast works
     * on the returned value in one of two ways. If realInvokeL returns an Object, the value must
     * be a Short or a ClassCastException follows, and null gives a NullPointerException. If it
     * returns a wider primitive, the upper bits are dropped, so 70000 would come back as 4464.
     */
    public static short stub7000() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7000);
    }

    /**
     * Same shape as stub7000 but with 7001; within one arity the integer is the only thing that
     * differs between two stubs, so a newly added stub needs an integer not already used here.
     */
    public static short stub7001() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7001);
    }

    public static short stub7002() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7002);
    }

    public static short stub7003() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7003);
    }

    public static short stub7004() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7004);
    }

    public static short stub7005() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7005);
    }

    public static short stub7006() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7006);
    }

    public static short stub7007() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7007);
    }

    public static short stub7008() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7008);
    }

    /**
     * Last zero-argument stub; the next integer, 7010, starts the one-argument block, so adding a
     * parameterless stub after this one would break the rule that the tens digit counts
     * parameters.
     */
    public static short stub7009() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7009);
    }

    /**
     * Opens the one-parameter block, 7010 to 7019. p0 is typed Object, so a primitive argument
     * from the caller is boxed before it reaches this method, and p0 is passed to realInvokeL
     * right after the integer. Null is forwarded as is, because nothing here checks it.
     */
    public static short stub7010(Object p0) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7010, p0);
    }

    public static short stub7011(Object p0) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7011, p0);
    }

    public static short stub7012(Object p0) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7012, p0);
    }

    /**
     * The integer is a compile-time literal, so it is the same on every call and only p0 varies.
     */
    public static short stub7013(Object p0) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7013, p0);
    }

    public static short stub7014(Object p0) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7014, p0);
    }

    public static short stub7015(Object p0) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7015, p0);
    }

    public static short stub7016(Object p0) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7016, p0);
    }

    public static short stub7017(Object p0) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7017, p0);
    }

    public static short stub7018(Object p0) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7018, p0);
    }

    /**
     * Last one-argument stub, 7019; 7020 begins the two-argument block.
     */
    public static short stub7019(Object p0) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7019, p0);
    }

    /**
     * Opens the two-parameter block, 7020 to 7029. p0 and p1 keep their order after the integer,
     * so swapping them at the call site changes what realInvokeL receives, and the result is
     * narrowed with the same (short) cast as in every other stub.
     */
    public static short stub7020(Object p0, Object p1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7020, p0, p1);
    }

    public static short stub7021(Object p0, Object p1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7021, p0, p1);
    }

    public static short stub7022(Object p0, Object p1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7022, p0, p1);
    }

    public static short stub7023(Object p0, Object p1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7023, p0, p1);
    }

    public static short stub7024(Object p0, Object p1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7024, p0, p1);
    }

    public static short stub7025(Object p0, Object p1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7025, p0, p1);
    }

    public static short stub7026(Object p0, Object p1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7026, p0, p1);
    }

    public static short stub7027(Object p0, Object p1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7027, p0, p1);
    }

    public static short stub7028(Object p0, Object p1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7028, p0, p1);
    }

    /**
     * Last two-argument stub, 7029; calling stub7030 by mistake with two arguments fails to
     * compile, since that method takes three.
     */
    public static short stub7029(Object p0, Object p1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7029, p0, p1);
    }

    /**
     * Three-parameter block, 7030 to 7039, passing the integer first and then p0, p1 and p2 in
     * declared order. For example, stub7034 hands realInvokeL the values 7034, p0, p1 and p2, and
     * (7034 - 7000) / 10 = 3 matches its three parameters.
     */
    public static short stub7030(Object p0, Object p1, Object p2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7030, p0, p1, p2);
    }

    public static short stub7031(Object p0, Object p1, Object p2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7031, p0, p1, p2);
    }

    public static short stub7032(Object p0, Object p1, Object p2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7032, p0, p1, p2);
    }

    /**
     * Apart from the cast, the method evaluates nothing of its own, so the argument order, the
     * integer and the throws clause make up its whole contract with realInvokeL.
     */
    public static short stub7033(Object p0, Object p1, Object p2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7033, p0, p1, p2);
    }

    public static short stub7034(Object p0, Object p1, Object p2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7034, p0, p1, p2);
    }

    public static short stub7035(Object p0, Object p1, Object p2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7035, p0, p1, p2);
    }

    public static short stub7036(Object p0, Object p1, Object p2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7036, p0, p1, p2);
    }

    public static short stub7037(Object p0, Object p1, Object p2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7037, p0, p1, p2);
    }

    public static short stub7038(Object p0, Object p1, Object p2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7038, p0, p1, p2);
    }

    public static short stub7039(Object p0, Object p1, Object p2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7039, p0, p1, p2);
    }

    /**
     * Four-parameter block, 7040 to 7049. As in the smaller blocks, each argument is forwarded
     * untouched and unchecked, and any Throwable from realInvokeL, checked or not, escapes to the
     * caller.
     */
    public static short stub7040(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7040, p0, p1, p2, p3);
    }

    public static short stub7041(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7041, p0, p1, p2, p3);
    }

    public static short stub7042(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7042, p0, p1, p2, p3);
    }

    public static short stub7043(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7043, p0, p1, p2, p3);
    }

    public static short stub7044(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7044, p0, p1, p2, p3);
    }

    public static short stub7045(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7045, p0, p1, p2, p3);
    }

    public static short stub7046(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7046, p0, p1, p2, p3);
    }

    public static short stub7047(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7047, p0, p1, p2, p3);
    }

    public static short stub7048(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7048, p0, p1, p2, p3);
    }

    public static short stub7049(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7049, p0, p1, p2, p3);
    }

    /**
     * Five-parameter block, 7050 to 7059; integer division of 7050 - 7000 = 50 by ten gives 5, the
     * number of Object parameters from p0 to p4.
     */
    public static short stub7050(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7050, p0, p1, p2, p3, p4);
    }

    public static short stub7051(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7051, p0, p1, p2, p3, p4);
    }

    public static short stub7052(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7052, p0, p1, p2, p3, p4);
    }

    public static short stub7053(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7053, p0, p1, p2, p3, p4);
    }

    public static short stub7054(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7054, p0, p1, p2, p3, p4);
    }

    public static short stub7055(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7055, p0, p1, p2, p3, p4);
    }

    public static short stub7056(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7056, p0, p1, p2, p3, p4);
    }

    public static short stub7057(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7057, p0, p1, p2, p3, p4);
    }

    public static short stub7058(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7058, p0, p1, p2, p3, p4);
    }

    /**
     * stub7059 forwards six values, the integer plus p0 through p4, so realInvokeL receives one
     * more value than the method declares parameters.
     */
    public static short stub7059(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7059, p0, p1, p2, p3, p4);
    }

    /**
     * Six-parameter block, 7060 to 7069, forwarding p0 through p5 after the integer in declared
     * order.
     */
    public static short stub7060(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7060, p0, p1, p2, p3, p4, p5);
    }

    public static short stub7061(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7061, p0, p1, p2, p3, p4, p5);
    }

    public static short stub7062(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7062, p0, p1, p2, p3, p4, p5);
    }

    public static short stub7063(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7063, p0, p1, p2, p3, p4, p5);
    }

    public static short stub7064(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7064, p0, p1, p2, p3, p4, p5);
    }

    public static short stub7065(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7065, p0, p1, p2, p3, p4, p5);
    }

    public static short stub7066(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7066, p0, p1, p2, p3, p4, p5);
    }

    public static short stub7067(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7067, p0, p1, p2, p3, p4, p5);
    }

    public static short stub7068(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7068, p0, p1, p2, p3, p4, p5);
    }

    /**
     * For stub7069, (7069 - 7000) / 10 = 6 in integer division, since the remainder 9 is dropped,
     * which agrees with its six parameters p0 through p5.
     */
    public static short stub7069(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7069, p0, p1, p2, p3, p4, p5);
    }

    /**
     * Seven-parameter block, 7070 to 7079. Primitives such as int or boolean passed by a caller
     * are boxed into Object before the call, and those boxed values are what realInvokeL receives.
     */
    public static short stub7070(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7070, p0, p1, p2, p3, p4, p5, p6);
    }

    public static short stub7071(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7071, p0, p1, p2, p3, p4, p5, p6);
    }

    public static short stub7072(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7072, p0, p1, p2, p3, p4, p5, p6);
    }

    public static short stub7073(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7073, p0, p1, p2, p3, p4, p5, p6);
    }

    public static short stub7074(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7074, p0, p1, p2, p3, p4, p5, p6);
    }

    public static short stub7075(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7075, p0, p1, p2, p3, p4, p5, p6);
    }

    public static short stub7076(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7076, p0, p1, p2, p3, p4, p5, p6);
    }

    public static short stub7077(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7077, p0, p1, p2, p3, p4, p5, p6);
    }

    public static short stub7078(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7078, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * Last seven-argument stub; its result goes through the same narrowing as stub7000, so if
     * realInvokeL returns a wider primitive, a value outside -32768 to 32767 does not come back
     * intact.
     */
    public static short stub7079(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7079, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * Eight-parameter block, 7080 to 7089, following the same order of integer first and then
     * arguments as every other stub.
     */
    public static short stub7080(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7080, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static short stub7081(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7081, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static short stub7082(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7082, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static short stub7083(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7083, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static short stub7084(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7084, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static short stub7085(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7085, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static short stub7086(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7086, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static short stub7087(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7087, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static short stub7088(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7088, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * stub7089 forwards nine values: 7089 followed by p0 through p7.
     */
    public static short stub7089(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7089, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * Nine-parameter block, 7090 to 7099, the widest arity among these methods, so a call needing
     * ten or more arguments has no matching stub here.
     */
    public static short stub7090(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7090, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static short stub7091(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7091, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static short stub7092(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7092, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static short stub7093(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7093, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static short stub7094(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7094, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static short stub7095(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7095, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static short stub7096(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7096, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static short stub7097(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7097, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static short stub7098(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7098, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * Last method, 7099; taken together, the blocks use every integer from 7000 to 7099 exactly
     * once, so no two methods here forward the same integer.
     */
    public static short stub7099(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeL(7099, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

}
