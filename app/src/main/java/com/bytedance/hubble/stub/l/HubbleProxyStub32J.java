/*
 * Provides one hundred static entry points that do no work themselves: each one hands its call to
 * HubbleProxyStubManager.realInvokeL, with a constant integer from 6000 to 6099 and its own
 * parameters, and returns the result as a long. The constant is the only thing that tells
 * realInvokeL which stub was entered, so control always runs from the caller into a stub, on to
 * the manager, and back. The stubs come in runs of ten by parameter count, from none up to nine
 * Object parameters, so a stub's arity is (number - 6000) / 10. No state is kept and no call order
 * is required. Whatever realInvokeL throws passes straight to the caller through the throws
 * Throwable clause.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Every member is public static, returns long and takes only Object parameters, so a stub accepts
 * any argument list of reference values of its length. Primitive arguments are boxed by the
 * calling code before they reach a stub. Because all one hundred stubs share one shape, they all
 * end in the same manager method, realInvokeL.
 */
public class HubbleProxyStub32J {
    /**
     * Zero-argument run, numbers 6000 to 6009: the call carries nothing beyond the number.
     * Example: stub6003 calls realInvokeL(6003) and returns the long that call yields. All ten
     * stubs in this run have the same empty signature and differ only in their method name and
     * constant.
     */
    public static long stub6000() throws Throwable {
        // The explicit cast ties the manager's result to this method's long return type. If
        // realInvokeL returns a reference rather than a primitive, Java's cast checks that the
        // value is a Long and unboxes it. A null value or one of another type would therefore
        // throw here, inside the stub, before anything reaches the caller.
        return (long)HubbleProxyStubManager.realInvokeL(6000);
    }
    /**
     * Neighbouring stubs differ only in the constant they forward, and each number from 6000 to
     * 6099 appears exactly once in this class. Two stubs sending the same number would reach
     * realInvokeL looking identical, so a stub that is copied or renamed must keep a number that
     * no other stub uses.
     */
    public static long stub6001() throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6001);
    }
    public static long stub6002() throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6002);
    }
    public static long stub6003() throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6003);
    }
    public static long stub6004() throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6004);
    }
    public static long stub6005() throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6005);
    }
    public static long stub6006() throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6006);
    }
    public static long stub6007() throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6007);
    }
    public static long stub6008() throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6008);
    }
    public static long stub6009() throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6009);
    }
    /**
     * One-argument run, numbers 6010 to 6019: p0 is passed on right after the number. The stub
     * does not inspect, check or copy it, so a null p0 arrives at realInvokeL as null. Worked
     * check: (6013 - 6000) / 10 = 1 parameter, which matches stub6013's signature.
     */
    public static long stub6010(Object p0) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6010,p0);
    }
    public static long stub6011(Object p0) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6011,p0);
    }
    public static long stub6012(Object p0) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6012,p0);
    }
    public static long stub6013(Object p0) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6013,p0);
    }
    public static long stub6014(Object p0) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6014,p0);
    }
    public static long stub6015(Object p0) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6015,p0);
    }
    public static long stub6016(Object p0) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6016,p0);
    }
    public static long stub6017(Object p0) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6017,p0);
    }
    public static long stub6018(Object p0) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6018,p0);
    }
    public static long stub6019(Object p0) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6019,p0);
    }
    /**
     * Two-argument run, numbers 6020 to 6029: p0 and p1 are forwarded in the order they are
     * declared. Swapping them in a stub would silently change which value realInvokeL sees first,
     * because both are plain Object and the compiler cannot catch the mistake. Worked check: (6025
     * - 6000) / 10 = 2.
     */
    public static long stub6020(Object p0,Object p1) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6020,p0,p1);
    }
    public static long stub6021(Object p0,Object p1) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6021,p0,p1);
    }
    public static long stub6022(Object p0,Object p1) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6022,p0,p1);
    }
    public static long stub6023(Object p0,Object p1) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6023,p0,p1);
    }
    public static long stub6024(Object p0,Object p1) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6024,p0,p1);
    }
    public static long stub6025(Object p0,Object p1) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6025,p0,p1);
    }
    public static long stub6026(Object p0,Object p1) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6026,p0,p1);
    }
    public static long stub6027(Object p0,Object p1) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6027,p0,p1);
    }
    public static long stub6028(Object p0,Object p1) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6028,p0,p1);
    }
    public static long stub6029(Object p0,Object p1) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6029,p0,p1);
    }
    /**
     * Three-argument run, numbers 6030 to 6039. Worked check: stub6036 gives (6036 - 6000) / 10 =
     * 3 and forwards p0, p1 and p2 in that order after 6036. The last digit of the number (6 here)
     * only tells apart the ten stubs that share this signature.
     */
    public static long stub6030(Object p0,Object p1,Object p2) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6030,p0,p1,p2);
    }
    public static long stub6031(Object p0,Object p1,Object p2) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6031,p0,p1,p2);
    }
    public static long stub6032(Object p0,Object p1,Object p2) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6032,p0,p1,p2);
    }
    public static long stub6033(Object p0,Object p1,Object p2) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6033,p0,p1,p2);
    }
    public static long stub6034(Object p0,Object p1,Object p2) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6034,p0,p1,p2);
    }
    public static long stub6035(Object p0,Object p1,Object p2) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6035,p0,p1,p2);
    }
    public static long stub6036(Object p0,Object p1,Object p2) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6036,p0,p1,p2);
    }
    public static long stub6037(Object p0,Object p1,Object p2) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6037,p0,p1,p2);
    }
    public static long stub6038(Object p0,Object p1,Object p2) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6038,p0,p1,p2);
    }
    public static long stub6039(Object p0,Object p1,Object p2) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6039,p0,p1,p2);
    }
    /**
     * Four-argument run, numbers 6040 to 6049. Each stub forwards p0 to p3 unchanged after its
     * number. Worked check: stub6047 gives 47 / 10 = 4 by integer division, so it belongs in this
     * run and not the next one. The tens digit of the number tracks the parameter count throughout
     * the class.
     */
    public static long stub6040(Object p0,Object p1,Object p2,Object p3) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6040,p0,p1,p2,p3);
    }
    public static long stub6041(Object p0,Object p1,Object p2,Object p3) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6041,p0,p1,p2,p3);
    }
    public static long stub6042(Object p0,Object p1,Object p2,Object p3) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6042,p0,p1,p2,p3);
    }
    public static long stub6043(Object p0,Object p1,Object p2,Object p3) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6043,p0,p1,p2,p3);
    }
    public static long stub6044(Object p0,Object p1,Object p2,Object p3) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6044,p0,p1,p2,p3);
    }
    public static long stub6045(Object p0,Object p1,Object p2,Object p3) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6045,p0,p1,p2,p3);
    }
    public static long stub6046(Object p0,Object p1,Object p2,Object p3) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6046,p0,p1,p2,p3);
    }
    public static long stub6047(Object p0,Object p1,Object p2,Object p3) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6047,p0,p1,p2,p3);
    }
    public static long stub6048(Object p0,Object p1,Object p2,Object p3) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6048,p0,p1,p2,p3);
    }
    public static long stub6049(Object p0,Object p1,Object p2,Object p3) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6049,p0,p1,p2,p3);
    }
    /**
     * Five-argument run, numbers 6050 to 6059: p0 to p4 follow the number in declaration order. As
     * in every run, the stub adds no try block, so an exception from realInvokeL or from the long
     * cast leaves the stub unchanged and goes to the caller.
     */
    public static long stub6050(Object p0,Object p1,Object p2,Object p3,Object p4) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6050,p0,p1,p2,p3,p4);
    }
    public static long stub6051(Object p0,Object p1,Object p2,Object p3,Object p4) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6051,p0,p1,p2,p3,p4);
    }
    public static long stub6052(Object p0,Object p1,Object p2,Object p3,Object p4) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6052,p0,p1,p2,p3,p4);
    }
    public static long stub6053(Object p0,Object p1,Object p2,Object p3,Object p4) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6053,p0,p1,p2,p3,p4);
    }
    public static long stub6054(Object p0,Object p1,Object p2,Object p3,Object p4) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6054,p0,p1,p2,p3,p4);
    }
    public static long stub6055(Object p0,Object p1,Object p2,Object p3,Object p4) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6055,p0,p1,p2,p3,p4);
    }
    public static long stub6056(Object p0,Object p1,Object p2,Object p3,Object p4) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6056,p0,p1,p2,p3,p4);
    }
    public static long stub6057(Object p0,Object p1,Object p2,Object p3,Object p4) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6057,p0,p1,p2,p3,p4);
    }
    public static long stub6058(Object p0,Object p1,Object p2,Object p3,Object p4) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6058,p0,p1,p2,p3,p4);
    }
    public static long stub6059(Object p0,Object p1,Object p2,Object p3,Object p4) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6059,p0,p1,p2,p3,p4);
    }
    /**
     * Six-argument run, numbers 6060 to 6069. Worked check: stub6064 gives (6064 - 6000) / 10 = 6
     * and passes p0 to p5. The forwarding call always has one more argument than the stub has
     * parameters, because the number comes first.
     */
    public static long stub6060(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6060,p0,p1,p2,p3,p4,p5);
    }
    public static long stub6061(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6061,p0,p1,p2,p3,p4,p5);
    }
    public static long stub6062(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6062,p0,p1,p2,p3,p4,p5);
    }
    public static long stub6063(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6063,p0,p1,p2,p3,p4,p5);
    }
    public static long stub6064(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6064,p0,p1,p2,p3,p4,p5);
    }
    public static long stub6065(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6065,p0,p1,p2,p3,p4,p5);
    }
    public static long stub6066(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6066,p0,p1,p2,p3,p4,p5);
    }
    public static long stub6067(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6067,p0,p1,p2,p3,p4,p5);
    }
    public static long stub6068(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6068,p0,p1,p2,p3,p4,p5);
    }
    public static long stub6069(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6069,p0,p1,p2,p3,p4,p5);
    }
    /**
     * Seven-argument run, numbers 6070 to 6079: p0 to p6 are forwarded after the number. A stub
     * whose number falls in this range but declares a different parameter count would break the
     * rule that the tens digit gives the arity.
     */
    public static long stub6070(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6070,p0,p1,p2,p3,p4,p5,p6);
    }
    public static long stub6071(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6071,p0,p1,p2,p3,p4,p5,p6);
    }
    public static long stub6072(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6072,p0,p1,p2,p3,p4,p5,p6);
    }
    public static long stub6073(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6073,p0,p1,p2,p3,p4,p5,p6);
    }
    public static long stub6074(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6074,p0,p1,p2,p3,p4,p5,p6);
    }
    public static long stub6075(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6075,p0,p1,p2,p3,p4,p5,p6);
    }
    public static long stub6076(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6076,p0,p1,p2,p3,p4,p5,p6);
    }
    public static long stub6077(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6077,p0,p1,p2,p3,p4,p5,p6);
    }
    public static long stub6078(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6078,p0,p1,p2,p3,p4,p5,p6);
    }
    public static long stub6079(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6079,p0,p1,p2,p3,p4,p5,p6);
    }
    /**
     * Eight-argument run, numbers 6080 to 6089. Worked check: stub6088 gives 88 / 10 = 8 by
     * integer division, and it forwards p0 to p7 in order. Each stub holds no reference to its
     * arguments after realInvokeL returns.
     */
    public static long stub6080(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6080,p0,p1,p2,p3,p4,p5,p6,p7);
    }
    public static long stub6081(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6081,p0,p1,p2,p3,p4,p5,p6,p7);
    }
    public static long stub6082(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6082,p0,p1,p2,p3,p4,p5,p6,p7);
    }
    public static long stub6083(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6083,p0,p1,p2,p3,p4,p5,p6,p7);
    }
    public static long stub6084(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6084,p0,p1,p2,p3,p4,p5,p6,p7);
    }
    public static long stub6085(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6085,p0,p1,p2,p3,p4,p5,p6,p7);
    }
    public static long stub6086(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6086,p0,p1,p2,p3,p4,p5,p6,p7);
    }
    public static long stub6087(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6087,p0,p1,p2,p3,p4,p5,p6,p7);
    }
    public static long stub6088(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6088,p0,p1,p2,p3,p4,p5,p6,p7);
    }
    public static long stub6089(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6089,p0,p1,p2,p3,p4,p5,p6,p7);
    }
    /**
     * Nine-argument run, numbers 6090 to 6099: p0 to p8 follow the number, which makes the
     * forwarding call ten arguments long. Nine parameters is the largest count any stub in this
     * class takes.
     */
    public static long stub6090(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7,Object p8) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6090,p0,p1,p2,p3,p4,p5,p6,p7,p8);
    }
    public static long stub6091(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7,Object p8) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6091,p0,p1,p2,p3,p4,p5,p6,p7,p8);
    }
    public static long stub6092(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7,Object p8) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6092,p0,p1,p2,p3,p4,p5,p6,p7,p8);
    }
    public static long stub6093(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7,Object p8) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6093,p0,p1,p2,p3,p4,p5,p6,p7,p8);
    }
    public static long stub6094(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7,Object p8) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6094,p0,p1,p2,p3,p4,p5,p6,p7,p8);
    }
    public static long stub6095(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7,Object p8) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6095,p0,p1,p2,p3,p4,p5,p6,p7,p8);
    }
    public static long stub6096(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7,Object p8) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6096,p0,p1,p2,p3,p4,p5,p6,p7,p8);
    }
    public static long stub6097(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7,Object p8) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6097,p0,p1,p2,p3,p4,p5,p6,p7,p8);
    }
    public static long stub6098(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7,Object p8) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6098,p0,p1,p2,p3,p4,p5,p6,p7,p8);
    }
    /**
     * Last stub in the class: 6099 is the highest number here and nine the highest arity. A call
     * that needs ten or more arguments, or a return type other than long, has no matching stub in
     * this class.
     */
    public static long stub6099(Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6,Object p7,Object p8) throws Throwable {
        return (long)HubbleProxyStubManager.realInvokeL(6099,p0,p1,p2,p3,p4,p5,p6,p7,p8);
    }
}
