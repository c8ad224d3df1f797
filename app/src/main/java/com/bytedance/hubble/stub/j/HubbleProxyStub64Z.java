/*
 * Forwards each call to one of two static methods on com.bytedance.hubble.HubbleProxyStubManager,
 * passing an integer id equal to the number in the stub's name, then the stub's own arguments in
 * their declared order, and casts what comes back to boolean. Stubs with no leading Object call
 * realInvokeSJ, and stubs whose first parameter is an Object call realInvokeJ. The ids run from
 * 5300 to 5399, and the tens digit of each id equals how many values follow the id in the
 * forwarded call. No state is held and no call order is required.
 */
package com.bytedance.hubble.stub.j;

/**
 * Holds only static methods and no fields, so calls from different threads share nothing in this
 * class. No body catches anything, so whatever the manager throws, checked or not, passes to the
 * caller under the throws Throwable clause.
 */
public class HubbleProxyStub64Z {

    /**
     * Ids 5300 through 5309 are the only ones with no parameters. Each passes just its id to
     * realInvokeSJ, so this literal is the only value that tells this call apart from its nine
     * siblings.
     */
    public static boolean stub5300() throws Throwable {
        // The cast is the stub's only handling of the result. No default or fallback is added, so
        // the caller gets the manager's answer as a boolean or whatever the manager throws.
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5300));
    }

    public static boolean stub5301() throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5301));
    }

    public static boolean stub5302() throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5302));
    }

    /**
     * Same shape as stub5300 with a different literal. In every stub the literal equals the number
     * in the method name, so a new or copied stub must change both together.
     */
    public static boolean stub5303() throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5303));
    }

    public static boolean stub5304() throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5304));
    }

    public static boolean stub5305() throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5305));
    }

    /**
     * The name-to-literal match is the only link between a stub and its id. A mismatch would still
     * compile, because nothing here checks it.
     */
    public static boolean stub5306() throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5306));
    }

    public static boolean stub5307() throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5307));
    }

    public static boolean stub5308() throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5308));
    }

    /**
     * This is the last stub with no arguments. Ids 5310 to 5314 take one long and are declared
     * below the Object-only group, so the methods are not in id order.
     */
    public static boolean stub5309() throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5309));
    }

    /**
     * Ids 5315 to 5319 take an Object and no long. That is one value after the id, the same count
     * as 5310 to 5314, which pass a single long instead, so this tens digit is 1.
     */
    public static boolean stub5315(Object obj) throws Throwable {
        // Calls realInvokeJ, not realInvokeSJ, as every stub with a leading Object does. obj is
        // forwarded as given with no null check, so a null argument reaches the manager as null.
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5315, obj));
    }

    public static boolean stub5316(Object obj) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5316, obj));
    }

    /**
     * The parameter is typed Object, so any reference type compiles here. The stub does not narrow
     * or check it, and any such check is left to the manager.
     */
    public static boolean stub5317(Object obj) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5317, obj));
    }

    public static boolean stub5318(Object obj) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5318, obj));
    }

    /**
     * stub5319 ends the Object-only group, and stub5310 below starts at a lower id. To find the
     * stub for an id, search by name rather than by position in the file.
     */
    public static boolean stub5319(Object obj) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5319, obj));
    }

    /**
     * Ids 5310 to 5314 take one long each and go through realInvokeSJ. An int or short argument is
     * widened to long by Java at the call site, and the stub itself converts nothing.
     */
    public static boolean stub5310(long arg0) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5310, arg0));
    }

    public static boolean stub5311(long arg0) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5311, arg0));
    }

    /**
     * Same shape as stub5310. arg0 is forwarded unchanged as the only value after the id 5312.
     */
    public static boolean stub5312(long arg0) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5312, arg0));
    }

    public static boolean stub5313(long arg0) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5313, arg0));
    }

    /**
     * Closes the one-long group. Together with 5315 to 5319 above, it fills id range 531x, whose
     * tens digit is 1.
     */
    public static boolean stub5314(long arg0) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5314, arg0));
    }

    /**
     * In range 532x, 5320 to 5324 pass two longs and 5325 to 5329 pass obj plus one long. Both
     * halves hand over two values after the id, matching tens digit 2.
     */
    public static boolean stub5320(long arg0, long arg1) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5320, arg0, arg1));
    }

    public static boolean stub5321(long arg0, long arg1) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5321, arg0, arg1));
    }

    /**
     * Traced: stub5322(7L, 8L) calls realInvokeSJ(5322, 7L, 8L). The order of arg0 and arg1 is
     * kept exactly as declared.
     */
    public static boolean stub5322(long arg0, long arg1) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5322, arg0, arg1));
    }

    public static boolean stub5323(long arg0, long arg1) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5323, arg0, arg1));
    }

    public static boolean stub5324(long arg0, long arg1) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5324, arg0, arg1));
    }

    /**
     * Object-first stubs keep obj ahead of the longs in the forwarded call. Swapping or reordering
     * the parameters would move every value into a different slot of what realInvokeJ receives.
     */
    public static boolean stub5325(Object obj, long arg0) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5325, obj, arg0));
    }

    public static boolean stub5326(Object obj, long arg0) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5326, obj, arg0));
    }

    /**
     * Same as stub5325 apart from the id. Two values, obj and arg0, follow the literal 5327.
     */
    public static boolean stub5327(Object obj, long arg0) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5327, obj, arg0));
    }

    public static boolean stub5328(Object obj, long arg0) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5328, obj, arg0));
    }

    /**
     * Last stub of range 532x. From range 531x on, each range puts five long-only stubs next to
     * five Object-first stubs with one fewer long.
     */
    public static boolean stub5329(Object obj, long arg0) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5329, obj, arg0));
    }

    /**
     * Range 533x starts here: 5330 to 5334 pass three longs, arg0, arg1 and arg2, to realInvokeSJ,
     * matching tens digit 3.
     */
    public static boolean stub5330(long arg0, long arg1, long arg2) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5330, arg0, arg1, arg2));
    }

    public static boolean stub5331(long arg0, long arg1, long arg2) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5331, arg0, arg1, arg2));
    }

    /**
     * Same three-long shape. Only the literal 5332 differs from its neighbours.
     */
    public static boolean stub5332(long arg0, long arg1, long arg2) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5332, arg0, arg1, arg2));
    }

    public static boolean stub5333(long arg0, long arg1, long arg2) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5333, arg0, arg1, arg2));
    }

    public static boolean stub5334(long arg0, long arg1, long arg2) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5334, arg0, arg1, arg2));
    }

    /**
     * Traced: stub5337(o, 4L, 9L) calls realInvokeJ(5337, o, 4L, 9L). That is three values after
     * the id, matching tens digit 3, like the three-long stubs just above.
     */
    public static boolean stub5335(Object obj, long arg0, long arg1) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5335, obj, arg0, arg1));
    }

    public static boolean stub5336(Object obj, long arg0, long arg1) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5336, obj, arg0, arg1));
    }

    public static boolean stub5337(Object obj, long arg0, long arg1) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5337, obj, arg0, arg1));
    }

    /**
     * obj, arg0 and arg1 are forwarded in that order. No argument is checked or copied before the
     * call.
     */
    public static boolean stub5338(Object obj, long arg0, long arg1) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5338, obj, arg0, arg1));
    }

    public static boolean stub5339(Object obj, long arg0, long arg1) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5339, obj, arg0, arg1));
    }

    /**
     * Range 534x: 5340 to 5344 pass four longs through realInvokeSJ, so four values follow the id.
     */
    public static boolean stub5340(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5340, arg0, arg1, arg2, arg3));
    }

    public static boolean stub5341(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5341, arg0, arg1, arg2, arg3));
    }

    public static boolean stub5342(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5342, arg0, arg1, arg2, arg3));
    }

    /**
     * Same four-long shape. Nothing here checks the values, so any long, including zero or a
     * negative number, is passed as given.
     */
    public static boolean stub5343(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5343, arg0, arg1, arg2, arg3));
    }

    public static boolean stub5344(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5344, arg0, arg1, arg2, arg3));
    }

    /**
     * 5345 to 5349 pass obj plus three longs to realInvokeJ, which is again four values after the
     * id.
     */
    public static boolean stub5345(Object obj, long arg0, long arg1, long arg2) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5345, obj, arg0, arg1, arg2));
    }

    public static boolean stub5346(Object obj, long arg0, long arg1, long arg2) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5346, obj, arg0, arg1, arg2));
    }

    public static boolean stub5347(Object obj, long arg0, long arg1, long arg2) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5347, obj, arg0, arg1, arg2));
    }

    /**
     * Traced: stub5348(o, 1L, 2L, 3L) calls realInvokeJ(5348, o, 1L, 2L, 3L).
     */
    public static boolean stub5348(Object obj, long arg0, long arg1, long arg2) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5348, obj, arg0, arg1, arg2));
    }

    public static boolean stub5349(Object obj, long arg0, long arg1, long arg2) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5349, obj, arg0, arg1, arg2));
    }

    /**
     * Range 535x: 5350 to 5354 forward five longs through realInvokeSJ, matching tens digit 5.
     */
    public static boolean stub5350(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5350, arg0, arg1, arg2, arg3, arg4));
    }

    public static boolean stub5351(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5351, arg0, arg1, arg2, arg3, arg4));
    }

    public static boolean stub5352(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5352, arg0, arg1, arg2, arg3, arg4));
    }

    /**
     * Same five-long shape, with the literal 5353 as the only difference.
     */
    public static boolean stub5353(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5353, arg0, arg1, arg2, arg3, arg4));
    }

    public static boolean stub5354(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5354, arg0, arg1, arg2, arg3, arg4));
    }

    /**
     * 5355 to 5359 forward obj plus four longs through realInvokeJ, which is five values after the
     * id.
     */
    public static boolean stub5355(Object obj, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5355, obj, arg0, arg1, arg2, arg3));
    }

    public static boolean stub5356(Object obj, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5356, obj, arg0, arg1, arg2, arg3));
    }

    public static boolean stub5357(Object obj, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5357, obj, arg0, arg1, arg2, arg3));
    }

    /**
     * obj stays first and the four longs follow in declared order. As in every other stub, nothing
     * is checked before forwarding.
     */
    public static boolean stub5358(Object obj, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5358, obj, arg0, arg1, arg2, arg3));
    }

    public static boolean stub5359(Object obj, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5359, obj, arg0, arg1, arg2, arg3));
    }

    /**
     * 5365 to 5369 are declared before 5360 to 5364, another place where file order differs from
     * id order. They pass obj plus five longs, six values, matching tens digit 6.
     */
    public static boolean stub5365(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5365, obj, arg0, arg1, arg2, arg3, arg4));
    }

    public static boolean stub5366(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5366, obj, arg0, arg1, arg2, arg3, arg4));
    }

    /**
     * Traced: stub5367(o, a, b, c, d, e) calls realInvokeJ(5367, o, a, b, c, d, e), with all five
     * longs in declared order after obj.
     */
    public static boolean stub5367(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5367, obj, arg0, arg1, arg2, arg3, arg4));
    }

    public static boolean stub5368(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5368, obj, arg0, arg1, arg2, arg3, arg4));
    }

    public static boolean stub5369(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5369, obj, arg0, arg1, arg2, arg3, arg4));
    }

    /**
     * 5360 to 5364 pass six longs through realInvokeSJ. That completes range 536x from the other
     * half, which was declared above.
     */
    public static boolean stub5360(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5360, arg0, arg1, arg2, arg3, arg4, arg5));
    }

    public static boolean stub5361(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5361, arg0, arg1, arg2, arg3, arg4, arg5));
    }

    public static boolean stub5362(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5362, arg0, arg1, arg2, arg3, arg4, arg5));
    }

    /**
     * Same six-long shape. Only the literal 5363 separates it from its neighbours.
     */
    public static boolean stub5363(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5363, arg0, arg1, arg2, arg3, arg4, arg5));
    }

    public static boolean stub5364(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5364, arg0, arg1, arg2, arg3, arg4, arg5));
    }

    /**
     * Range 537x: 5370 to 5374 pass seven longs through realInvokeSJ, matching tens digit 7.
     */
    public static boolean stub5370(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5370, arg0, arg1, arg2, arg3, arg4, arg5, arg6));
    }

    public static boolean stub5371(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5371, arg0, arg1, arg2, arg3, arg4, arg5, arg6));
    }

    public static boolean stub5372(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5372, arg0, arg1, arg2, arg3, arg4, arg5, arg6));
    }

    /**
     * Same seven-long shape. arg0 through arg6 keep their declared order in the call.
     */
    public static boolean stub5373(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5373, arg0, arg1, arg2, arg3, arg4, arg5, arg6));
    }

    public static boolean stub5374(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5374, arg0, arg1, arg2, arg3, arg4, arg5, arg6));
    }

    /**
     * 5375 to 5379 pass obj plus six longs through realInvokeJ, which is again seven values after
     * the id.
     */
    public static boolean stub5375(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5375, obj, arg0, arg1, arg2, arg3, arg4, arg5));
    }

    public static boolean stub5376(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5376, obj, arg0, arg1, arg2, arg3, arg4, arg5));
    }

    public static boolean stub5377(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5377, obj, arg0, arg1, arg2, arg3, arg4, arg5));
    }

    /**
     * Traced: stub5378(o, 1L, 2L, 3L, 4L, 5L, 6L) calls realInvokeJ(5378, o, 1L, 2L, 3L, 4L, 5L,
     * 6L).
     */
    public static boolean stub5378(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5378, obj, arg0, arg1, arg2, arg3, arg4, arg5));
    }

    public static boolean stub5379(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5379, obj, arg0, arg1, arg2, arg3, arg4, arg5));
    }

    /**
     * Range 538x: 5380 to 5384 pass eight longs through realInvokeSJ, matching tens digit 8.
     */
    public static boolean stub5380(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5380, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7));
    }

    public static boolean stub5381(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5381, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7));
    }

    public static boolean stub5382(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5382, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7));
    }

    /**
     * Same eight-long shape. Only the literal 5383 differs.
     */
    public static boolean stub5383(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5383, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7));
    }

    public static boolean stub5384(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5384, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7));
    }

    /**
     * 5385 to 5389 pass obj plus seven longs through realInvokeJ, eight values after the id.
     */
    public static boolean stub5385(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5385, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6));
    }

    public static boolean stub5386(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5386, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6));
    }

    public static boolean stub5387(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5387, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6));
    }

    /**
     * obj stays first, then arg0 through arg6. Any null or any long value is passed on unchecked.
     */
    public static boolean stub5388(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5388, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6));
    }

    public static boolean stub5389(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5389, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6));
    }

    /**
     * Range 539x: 5390 to 5394 pass nine longs, the most any realInvokeSJ call in this class
     * receives after its id.
     */
    public static boolean stub5390(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5390, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8));
    }

    public static boolean stub5391(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5391, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8));
    }

    public static boolean stub5392(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5392, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8));
    }

    /**
     * Same nine-long shape. Only the literal 5393 separates it from the others.
     */
    public static boolean stub5393(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5393, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8));
    }

    public static boolean stub5394(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(5394, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8));
    }

    /**
     * 5395 to 5399 pass obj plus eight longs, the widest realInvokeJ calls here, which is nine
     * values after the id, matching tens digit 9.
     */
    public static boolean stub5395(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5395, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7));
    }

    public static boolean stub5396(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5396, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7));
    }

    public static boolean stub5397(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5397, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7));
    }

    /**
     * Traced: stub5398(o, 1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L) calls realInvokeJ(5398, o, 1L, 2L, 3L,
     * 4L, 5L, 6L, 7L, 8L).
     */
    public static boolean stub5398(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5398, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7));
    }

    /**
     * stub5399 has the highest id in this class. Like every stub above, it forwards its id and
     * arguments unchanged and returns the result cast to boolean.
     */
    public static boolean stub5399(Object obj, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (boolean) (com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(5399, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7));
    }
}
