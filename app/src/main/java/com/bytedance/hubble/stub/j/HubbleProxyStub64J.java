/*
 * Gives a set of static entry points, each returning a long, that pass only an integer id and
 * their arguments to HubbleProxyStubManager and return its result. Methods whose first parameter
 * is an Object call realInvokeJ with that object ahead of the longs, and all others call
 * realInvokeSJ with longs alone. Each id appears in exactly one method and matches that method's
 * name suffix, so the manager can tell apart stubs that share a signature. In an id 51xy, x is the
 * total parameter count; y of 0 to 4 marks the all-long form and 5 to 9 the Object-first form. The
 * exception is 5100 to 5109, which all take nothing. The stubs share no state and need no call
 * order among themselves.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Declares no fields and no instance members, so nothing carries over between calls, and every
 * result, exception or side effect comes from the manager. The methods are not in numeric order
 * (5115 comes before 5110, and 5165 before 5160). Only the id literal inside each body decides
 * what the manager receives, never the method's position in the class.
 */
public class HubbleProxyStub64J {
    /**
     * Takes no arguments, so the id alone identifies the call. The Object result is cast to Long
     * and then unboxed to long. A null result therefore fails with NullPointerException, and a
     * result of any other type fails with ClassCastException before the caller sees a value.
     */
    public static long stub5100() throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5100);
    }

    /**
     * Has the same shape as stub5100. The ten methods 5100 to 5109 differ only in their id, which
     * gives ten interchangeable no-argument slots that the manager can tell apart by number alone.
     */
    public static long stub5101() throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5101);
    }

    public static long stub5102() throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5102);
    }

    public static long stub5103() throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5103);
    }

    public static long stub5104() throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5104);
    }

    /**
     * Its suffix ends in 5, which everywhere above the 5100 block marks the Object-first form, yet
     * this method takes no receiver and still calls realInvokeSJ. The units digit carries no
     * meaning inside the zero-parameter block.
     */
    public static long stub5105() throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5105);
    }

    public static long stub5106() throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5106);
    }

    public static long stub5107() throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5107);
    }

    public static long stub5108() throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5108);
    }

    /**
     * Closes the zero-parameter block. Id 5110 begins the one-parameter group, so reusing an id
     * from one block for a different arity would break the rule that the tens digit counts the
     * parameters.
     */
    public static long stub5109() throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5109);
    }

    /**
     * Has one parameter in total: the Object goes to realInvokeJ right after the id, with no longs
     * after it. Tens digit 1 (one parameter) and units digit 5 (Object-first form) give 5115 under
     * the numbering rule.
     */
    public static long stub5115(Object obj) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5115, obj);
    }

    public static long stub5116(Object obj) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5116, obj);
    }

    public static long stub5117(Object obj) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5117, obj);
    }

    public static long stub5118(Object obj) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5118, obj);
    }

    /**
     * The Object is passed on as given, with no null check here. What a null receiver leads to is
     * decided by realInvokeJ, and any resulting exception reaches the caller through the throws
     * clause.
     */
    public static long stub5119(Object obj) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5119, obj);
    }

    /**
     * Takes one long and no Object, so realInvokeSJ receives id 5110 and that single value. For
     * example, stub5110(42L) passes 5110 and 42 and returns whatever long the manager yields after
     * the cast and unboxing.
     */
    public static long stub5110(long arg0) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5110, arg0);
    }

    public static long stub5111(long arg0) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5111, arg0);
    }

    public static long stub5112(long arg0) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5112, arg0);
    }

    public static long stub5113(long arg0) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5113, arg0);
    }

    /**
     * Ends the one-long group 5110 to 5114. The matching Object-only group, 5115 to 5119, sits
     * above it in the class, so the numbering, not the placement, pairs the two.
     */
    public static long stub5114(long arg0) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5114, arg0);
    }

    /**
     * Passes two longs in declared order, arg0 then arg1. Nothing but position separates them, so
     * reordering them in this call would change what the manager sees for id 5120.
     */
    public static long stub5120(long arg0, long arg1) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5120, arg0, arg1);
    }

    public static long stub5121(long arg0, long arg1) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5121, arg0, arg1);
    }

    public static long stub5122(long arg0, long arg1) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5122, arg0, arg1);
    }

    public static long stub5123(long arg0, long arg1) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5123, arg0, arg1);
    }

    public static long stub5124(long arg0, long arg1) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5124, arg0, arg1);
    }

    /**
     * An Object plus one long makes two parameters, so these ids fall in the 512x block at units 5
     * to 9. For example, 5125 is tens digit 2 and units digit 5, and realInvokeJ receives the
     * object first and then the long.
     */
    public static long stub5125(Object obj, long arg0) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5125, obj, arg0);
    }

    public static long stub5126(Object obj, long arg0) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5126, obj, arg0);
    }

    public static long stub5127(Object obj, long arg0) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5127, obj, arg0);
    }

    public static long stub5128(Object obj, long arg0) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5128, obj, arg0);
    }

    public static long stub5129(Object obj, long arg0) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5129, obj, arg0);
    }

    /**
     * Passes three longs, so the tens digit is 3 and the units digit 0 to 4. All three go to
     * realInvokeSJ in declared order after id 5130.
     */
    public static long stub5130(long arg0, long arg1, long arg2) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5130, arg0, arg1, arg2);
    }

    public static long stub5131(long arg0, long arg1, long arg2) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5131, arg0, arg1, arg2);
    }

    public static long stub5132(long arg0, long arg1, long arg2) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5132, arg0, arg1, arg2);
    }

    public static long stub5133(long arg0, long arg1, long arg2) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5133, arg0, arg1, arg2);
    }

    public static long stub5134(long arg0, long arg1, long arg2) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5134, arg0, arg1, arg2);
    }

    /**
     * An Object and two longs make three parameters, so these stubs take ids 5135 to 5139, next to
     * the three-long group 5130 to 5134.
     */
    public static long stub5135(Object obj, long arg0, long arg1) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5135, obj, arg0, arg1);
    }

    public static long stub5136(Object obj, long arg0, long arg1) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5136, obj, arg0, arg1);
    }

    public static long stub5137(Object obj, long arg0, long arg1) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5137, obj, arg0, arg1);
    }

    public static long stub5138(Object obj, long arg0, long arg1) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5138, obj, arg0, arg1);
    }

    public static long stub5139(Object obj, long arg0, long arg1) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5139, obj, arg0, arg1);
    }

    /**
     * Passes four longs, hence tens digit 4. Each of 5140 to 5144 hands the same four values in
     * the same order to realInvokeSJ and differs only in its id.
     */
    public static long stub5140(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5140, arg0, arg1, arg2, arg3);
    }

    public static long stub5141(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5141, arg0, arg1, arg2, arg3);
    }

    public static long stub5142(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5142, arg0, arg1, arg2, arg3);
    }

    public static long stub5143(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5143, arg0, arg1, arg2, arg3);
    }

    public static long stub5144(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5144, arg0, arg1, arg2, arg3);
    }

    /**
     * An Object and three longs make four parameters, which gives ids 5145 to 5149. The receiver
     * always goes first and the longs keep their declared order.
     */
    public static long stub5145(Object obj, long arg0, long arg1, long arg2) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5145, obj, arg0, arg1, arg2);
    }

    public static long stub5146(Object obj, long arg0, long arg1, long arg2) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5146, obj, arg0, arg1, arg2);
    }

    public static long stub5147(Object obj, long arg0, long arg1, long arg2) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5147, obj, arg0, arg1, arg2);
    }

    public static long stub5148(Object obj, long arg0, long arg1, long arg2) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5148, obj, arg0, arg1, arg2);
    }

    public static long stub5149(Object obj, long arg0, long arg1, long arg2) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5149, obj, arg0, arg1, arg2);
    }

    /**
     * Passes five longs, hence ids 5150 to 5154. The cast to Long still applies, so the manager
     * must return a boxed Long even though every argument is a plain long.
     */
    public static long stub5150(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5150, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub5151(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5151, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub5152(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5152, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub5153(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5153, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub5154(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5154, arg0, arg1, arg2, arg3, arg4);
    }

    /**
     * An Object and four longs make five parameters, which gives ids 5155 to 5159 on the
     * realInvokeJ path.
     */
    public static long stub5155(Object obj, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5155, obj, arg0, arg1, arg2, arg3);
    }

    public static long stub5156(Object obj, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5156, obj, arg0, arg1, arg2, arg3);
    }

    public static long stub5157(Object obj, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5157, obj, arg0, arg1, arg2, arg3);
    }

    public static long stub5158(Object obj, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5158, obj, arg0, arg1, arg2, arg3);
    }

    public static long stub5159(Object obj, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5159, obj, arg0, arg1, arg2, arg3);
    }

    /**
     * An Object and five longs make six parameters, so these ids are 5165 to 5169, even though
     * this group sits before the six-long group 5160 to 5164 in the class.
     */
    public static long stub5165(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5165, obj, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub5166(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5166, obj, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub5167(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5167, obj, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub5168(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5168, obj, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub5169(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5169, obj, arg0, arg1, arg2, arg3, arg4);
    }

    /**
     * Passes six longs through realInvokeSJ, hence tens digit 6 and units 0 to 4. These pair with
     * the Object-plus-five-longs stubs placed just above.
     */
    public static long stub5160(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5160, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub5161(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5161, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub5162(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5162, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub5163(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5163, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub5164(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5164, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * Passes seven longs, hence ids 5170 to 5174, passed to the manager in the order arg0 to arg6.
     */
    public static long stub5170(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5170, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub5171(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5171, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub5172(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5172, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub5173(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5173, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub5174(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5174, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * An Object and six longs make seven parameters, which gives ids 5175 to 5179 on the
     * realInvokeJ path.
     */
    public static long stub5175(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5175, obj, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub5176(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5176, obj, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub5177(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5177, obj, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub5178(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5178, obj, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub5179(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5179, obj, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * Passes eight longs, hence ids 5180 to 5184. Like the rest, these methods differ from one
     * another only in the id literal.
     */
    public static long stub5180(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5180, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub5181(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5181, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub5182(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5182, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub5183(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5183, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub5184(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5184, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * An Object and seven longs make eight parameters, so these stubs use ids 5185 to 5189.
     */
    public static long stub5185(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5185, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub5186(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5186, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub5187(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5187, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub5188(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5188, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub5189(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5189, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * Passes nine longs, the widest all-long form here. The id digit 9 equals the parameter count,
     * so each value from arg0 to arg8 is passed in order after id 5190.
     */
    public static long stub5190(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5190, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub5191(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5191, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub5192(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5192, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub5193(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5193, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub5194(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeSJ(5194, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * An Object and eight longs make nine parameters, the widest Object-first form, which gives
     * ids 5195 to 5199.
     */
    public static long stub5195(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5195, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub5196(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5196, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub5197(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5197, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub5198(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5198, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * This id, 5199, ends the 5100 to 5199 range. Like every stub, it declares throws Throwable,
     * so any checked or unchecked error raised inside the manager passes to the caller unwrapped.
     */
    public static long stub5199(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (Long) HubbleProxyStubManager.realInvokeJ(5199, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }
}
