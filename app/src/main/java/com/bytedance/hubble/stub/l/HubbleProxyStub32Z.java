/*
 * Forwards one hundred fixed-arity static calls into HubbleProxyStubManager.realInvokeL and
 * returns each result as a boolean, tagging every call with its own integer id from 6200 through
 * 6299. No method keeps state, so control goes from the caller into realInvokeL and back with no
 * fields, caching or required call order inside this class. The ids come in blocks of ten by
 * argument count: (id − 6200) / 10 with integer division gives the number of Object arguments. So
 * 6200–6209 take none and 6290–6299 take nine. Whatever realInvokeL returns or throws becomes the
 * stub's result, and the stubs add no checks of their own.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Has no fields, so the class carries nothing between calls. Each member is a static one-statement
 * bridge whose only distinguishing data are the id literal and the argument list it forwards.
 */
public class HubbleProxyStub32Z {
    /**
     * Zero-argument block, ids 6200–6209. Here the call passes only the id, so the id alone tells
     * these ten stubs apart. Each method's literal matches the digits in its name, so a copied
     * stub that kept its old literal would send two entry points through the same id.
     */
    public static boolean stub6200() throws Throwable {
        // If realInvokeL hands back an Object, the (boolean) cast first casts to Boolean and then
        // unboxes. A null result then raises NullPointerException, and a non-Boolean value raises
        // ClassCastException, both inside the stub before the caller sees anything. If realInvokeL
        // already returns boolean, the cast changes nothing.
        return (boolean) HubbleProxyStubManager.realInvokeL(6200);
    }

    /**
     * Differs from stub6200 only in its literal; calling stub6201() hands realInvokeL exactly one
     * value, 6201.
     */
    public static boolean stub6201() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6201);
    }

    public static boolean stub6202() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6202);
    }

    public static boolean stub6203() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6203);
    }

    public static boolean stub6204() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6204);
    }

    public static boolean stub6205() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6205);
    }

    public static boolean stub6206() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6206);
    }

    public static boolean stub6207() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6207);
    }

    public static boolean stub6208() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6208);
    }

    public static boolean stub6209() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6209);
    }

    /**
     * One-argument block, ids 6210–6219. obj is forwarded as-is right after the id, with no null
     * check, so a null argument reaches realInvokeL unchanged. Because the parameter type is
     * Object, any primitive a caller passes is autoboxed at the call site before it gets here.
     */
    public static boolean stub6210(Object obj) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6210, obj);
    }

    public static boolean stub6211(Object obj) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6211, obj);
    }

    public static boolean stub6212(Object obj) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6212, obj);
    }

    public static boolean stub6213(Object obj) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6213, obj);
    }

    public static boolean stub6214(Object obj) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6214, obj);
    }

    public static boolean stub6215(Object obj) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6215, obj);
    }

    public static boolean stub6216(Object obj) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6216, obj);
    }

    public static boolean stub6217(Object obj) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6217, obj);
    }

    public static boolean stub6218(Object obj) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6218, obj);
    }

    public static boolean stub6219(Object obj) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6219, obj);
    }

    /**
     * Two-argument block, ids 6220–6229. The arguments follow the id in declared order, obj then
     * obj2. Both are plain Object, so swapping them here would compile and still change what
     * realInvokeL receives.
     */
    public static boolean stub6220(Object obj, Object obj2) throws Throwable {
        // Because the declared return type is primitive boolean, a caller of any stub never
        // receives null; a missing or wrongly typed result turns into an exception at this cast
        // instead.
        return (boolean) HubbleProxyStubManager.realInvokeL(6220, obj, obj2);
    }

    public static boolean stub6221(Object obj, Object obj2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6221, obj, obj2);
    }

    public static boolean stub6222(Object obj, Object obj2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6222, obj, obj2);
    }

    public static boolean stub6223(Object obj, Object obj2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6223, obj, obj2);
    }

    public static boolean stub6224(Object obj, Object obj2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6224, obj, obj2);
    }

    public static boolean stub6225(Object obj, Object obj2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6225, obj, obj2);
    }

    public static boolean stub6226(Object obj, Object obj2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6226, obj, obj2);
    }

    public static boolean stub6227(Object obj, Object obj2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6227, obj, obj2);
    }

    public static boolean stub6228(Object obj, Object obj2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6228, obj, obj2);
    }

    public static boolean stub6229(Object obj, Object obj2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6229, obj, obj2);
    }

    /**
     * Three-argument block, ids 6230–6239. Worked example of the layout: for stub6234, (6234 −
     * 6200) / 10 = 3 with integer division, which matches its three parameters.
     */
    public static boolean stub6230(Object obj, Object obj2, Object obj3) throws Throwable {
        // No try/catch surrounds the call, so any Throwable from realInvokeL, checked or
        // unchecked, leaves the stub unchanged. That is why every signature declares throws
        // Throwable, and why callers must catch or redeclare it.
        return (boolean) HubbleProxyStubManager.realInvokeL(6230, obj, obj2, obj3);
    }

    public static boolean stub6231(Object obj, Object obj2, Object obj3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6231, obj, obj2, obj3);
    }

    public static boolean stub6232(Object obj, Object obj2, Object obj3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6232, obj, obj2, obj3);
    }

    public static boolean stub6233(Object obj, Object obj2, Object obj3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6233, obj, obj2, obj3);
    }

    public static boolean stub6234(Object obj, Object obj2, Object obj3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6234, obj, obj2, obj3);
    }

    public static boolean stub6235(Object obj, Object obj2, Object obj3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6235, obj, obj2, obj3);
    }

    public static boolean stub6236(Object obj, Object obj2, Object obj3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6236, obj, obj2, obj3);
    }

    public static boolean stub6237(Object obj, Object obj2, Object obj3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6237, obj, obj2, obj3);
    }

    public static boolean stub6238(Object obj, Object obj2, Object obj3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6238, obj, obj2, obj3);
    }

    public static boolean stub6239(Object obj, Object obj2, Object obj3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6239, obj, obj2, obj3);
    }

    /**
     * Four-argument block, ids 6240–6249. For stub6247, (6247 − 6200) / 10 = 4, and obj through
     * obj4 follow 6247 in that order.
     */
    public static boolean stub6240(Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        // The result is not stored. Calling the same stub twice reaches realInvokeL twice, so
        // whatever work realInvokeL does happens on each call.
        return (boolean) HubbleProxyStubManager.realInvokeL(6240, obj, obj2, obj3, obj4);
    }

    public static boolean stub6241(Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6241, obj, obj2, obj3, obj4);
    }

    public static boolean stub6242(Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6242, obj, obj2, obj3, obj4);
    }

    public static boolean stub6243(Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6243, obj, obj2, obj3, obj4);
    }

    public static boolean stub6244(Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6244, obj, obj2, obj3, obj4);
    }

    public static boolean stub6245(Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6245, obj, obj2, obj3, obj4);
    }

    public static boolean stub6246(Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6246, obj, obj2, obj3, obj4);
    }

    public static boolean stub6247(Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6247, obj, obj2, obj3, obj4);
    }

    public static boolean stub6248(Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6248, obj, obj2, obj3, obj4);
    }

    public static boolean stub6249(Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6249, obj, obj2, obj3, obj4);
    }

    /**
     * Five-argument block, ids 6250–6259. The tens digit of id − 6200 is 5 here, and so is the
     * parameter count, keeping the pattern the other blocks follow.
     */
    public static boolean stub6250(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        // A call such as HubbleProxyStub32Z.stub6253(a, b, c, d, e) forwards (6253, a, b, c, d,
        // e). No instance is needed, and nothing is reordered on the way.
        return (boolean) HubbleProxyStubManager.realInvokeL(6250, obj, obj2, obj3, obj4, obj5);
    }

    public static boolean stub6251(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6251, obj, obj2, obj3, obj4, obj5);
    }

    public static boolean stub6252(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6252, obj, obj2, obj3, obj4, obj5);
    }

    public static boolean stub6253(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6253, obj, obj2, obj3, obj4, obj5);
    }

    public static boolean stub6254(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6254, obj, obj2, obj3, obj4, obj5);
    }

    public static boolean stub6255(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6255, obj, obj2, obj3, obj4, obj5);
    }

    public static boolean stub6256(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6256, obj, obj2, obj3, obj4, obj5);
    }

    public static boolean stub6257(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6257, obj, obj2, obj3, obj4, obj5);
    }

    public static boolean stub6258(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6258, obj, obj2, obj3, obj4, obj5);
    }

    public static boolean stub6259(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6259, obj, obj2, obj3, obj4, obj5);
    }

    /**
     * Six-argument block, ids 6260–6269. All six Object parameters are passed on by position, obj
     * first and obj6 last, each right behind the id.
     */
    public static boolean stub6260(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        // The stubs hold no state, so concurrent calls share nothing in this class. Any ordering
        // or locking between calls can only come from realInvokeL.
        return (boolean) HubbleProxyStubManager.realInvokeL(6260, obj, obj2, obj3, obj4, obj5, obj6);
    }

    public static boolean stub6261(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6261, obj, obj2, obj3, obj4, obj5, obj6);
    }

    public static boolean stub6262(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6262, obj, obj2, obj3, obj4, obj5, obj6);
    }

    public static boolean stub6263(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6263, obj, obj2, obj3, obj4, obj5, obj6);
    }

    public static boolean stub6264(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6264, obj, obj2, obj3, obj4, obj5, obj6);
    }

    public static boolean stub6265(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6265, obj, obj2, obj3, obj4, obj5, obj6);
    }

    public static boolean stub6266(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6266, obj, obj2, obj3, obj4, obj5, obj6);
    }

    public static boolean stub6267(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6267, obj, obj2, obj3, obj4, obj5, obj6);
    }

    public static boolean stub6268(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6268, obj, obj2, obj3, obj4, obj5, obj6);
    }

    public static boolean stub6269(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6269, obj, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * Seven-argument block, ids 6270–6279. For stub6275, (6275 − 6200) / 10 = 7 with integer
     * division, and seven values follow 6275 in the call.
     */
    public static boolean stub6270(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6270, obj, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static boolean stub6271(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6271, obj, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static boolean stub6272(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6272, obj, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static boolean stub6273(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6273, obj, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static boolean stub6274(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6274, obj, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static boolean stub6275(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6275, obj, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static boolean stub6276(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6276, obj, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static boolean stub6277(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6277, obj, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static boolean stub6278(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6278, obj, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static boolean stub6279(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6279, obj, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * Eight-argument block, ids 6280–6289. The boolean comes only from realInvokeL's return value,
     * so the stub cannot fall back to a default; a failure in realInvokeL reaches the caller as a
     * thrown Throwable.
     */
    public static boolean stub6280(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6280, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static boolean stub6281(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6281, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static boolean stub6282(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6282, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static boolean stub6283(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6283, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static boolean stub6284(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6284, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static boolean stub6285(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6285, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static boolean stub6286(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6286, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static boolean stub6287(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6287, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static boolean stub6288(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6288, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static boolean stub6289(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6289, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * Nine-argument block, ids 6290–6299, the widest signatures in the class. Each call passes ten
     * values in total: the id, then obj through obj9.
     */
    public static boolean stub6290(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6290, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static boolean stub6291(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6291, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static boolean stub6292(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6292, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static boolean stub6293(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6293, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static boolean stub6294(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6294, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static boolean stub6295(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6295, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static boolean stub6296(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6296, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static boolean stub6297(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6297, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static boolean stub6298(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6298, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    /**
     * Ends the range. (6299 − 6200) / 10 = 9 with integer division, which matches its nine
     * parameters, so the highest id here pairs with the widest signature.
     */
    public static boolean stub6299(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(6299, obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }
}
