/*
 * Provides a fixed table of static int-returning entry points, each of which only passes its own
 * numeric id and its arguments to HubbleProxyStubManager, then unboxes whatever comes back.
 * Methods with a leading Object parameter go through realInvokeJ. Those whose parameters are all
 * long, or that take none, go through realInvokeSJ. The id encodes the shape: its tens digit is
 * the parameter count, and from one parameter upward, units 0 to 4 mark all-long signatures while
 * units 5 to 9 mark an Object first followed by longs. No state is kept here, and the id is the
 * only value that differs between stubs of the same signature.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Every member is public static and declares throws Throwable, so any Throwable raised inside the
 * manager propagates to the caller without being caught, wrapped or retried by this class. Ids run
 * from 5000 to 5099, one per method with none repeated, and the longest parameter list is nine.
 */
public class HubbleProxyStub64I {

    /**
     * The zero-argument stubs, 5000 to 5009, are the one tens group where all ten ids share a
     * single signature and a single manager method; every other tens group splits five all-long
     * stubs and five Object-first stubs.
     */
    public static int stub5000() throws Throwable {
        // The manager's result is cast to Integer and then unboxed to int, so a null result throws
        // NullPointerException and any non-Integer object, for instance a Long, throws
        // ClassCastException; the same conversion and the same failures apply to every stub below.
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5000);
    }

    public static int stub5001() throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5001);
    }

    public static int stub5002() throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5002);
    }

    public static int stub5003() throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5003);
    }

    public static int stub5004() throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5004);
    }

    public static int stub5005() throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5005);
    }

    public static int stub5006() throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5006);
    }

    public static int stub5007() throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5007);
    }

    public static int stub5008() throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5008);
    }

    public static int stub5009() throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5009);
    }

    /**
     * With one parameter that is an Object, the units digit is 5 to 9, so 5015 to 5019 route
     * through realInvokeJ; the Object is forwarded as is with no null check here, so a null
     * argument reaches the manager unchanged.
     */
    public static int stub5015(Object p1) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5015, p1);
    }

    public static int stub5016(Object p1) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5016, p1);
    }

    public static int stub5017(Object p1) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5017, p1);
    }

    public static int stub5018(Object p1) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5018, p1);
    }

    public static int stub5019(Object p1) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5019, p1);
    }

    /**
     * The one-long stubs use units 0 to 4 of tens group 1 and call realInvokeSJ; they sit after
     * 5015 to 5019 in the source, but source order has no effect, since each stub passes its own
     * literal id.
     */
    public static int stub5010(long p1) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5010, p1);
    }

    public static int stub5011(long p1) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5011, p1);
    }

    public static int stub5012(long p1) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5012, p1);
    }

    public static int stub5013(long p1) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5013, p1);
    }

    public static int stub5014(long p1) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5014, p1);
    }

    /**
     * Two longs give tens digit 2; for example stub5022 has units digit 2, which is below 5, so it
     * has no Object and calls realInvokeSJ(5022, p1, p2) with the arguments in their declared
     * order.
     */
    public static int stub5020(long p1, long p2) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5020, p1, p2);
    }

    public static int stub5021(long p1, long p2) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5021, p1, p2);
    }

    public static int stub5022(long p1, long p2) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5022, p1, p2);
    }

    public static int stub5023(long p1, long p2) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5023, p1, p2);
    }

    public static int stub5024(long p1, long p2) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5024, p1, p2);
    }

    /**
     * Object plus one long is still two parameters, so these stubs share tens group 2 with the
     * two-long stubs at units 5 to 9; the Object always comes first and the long follows it
     * unchanged.
     */
    public static int stub5025(Object p1, long p2) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5025, p1, p2);
    }

    public static int stub5026(Object p1, long p2) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5026, p1, p2);
    }

    public static int stub5027(Object p1, long p2) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5027, p1, p2);
    }

    public static int stub5028(Object p1, long p2) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5028, p1, p2);
    }

    public static int stub5029(Object p1, long p2) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5029, p1, p2);
    }

    /**
     * Three longs take 5030 to 5034. When adding or editing stubs, keep each literal id equal to
     * the number in the method name, because a stub whose literal differs from its name would
     * report a different id to the manager than its name suggests.
     */
    public static int stub5030(long p1, long p2, long p3) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5030, p1, p2, p3);
    }

    public static int stub5031(long p1, long p2, long p3) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5031, p1, p2, p3);
    }

    public static int stub5032(long p1, long p2, long p3) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5032, p1, p2, p3);
    }

    public static int stub5033(long p1, long p2, long p3) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5033, p1, p2, p3);
    }

    public static int stub5034(long p1, long p2, long p3) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5034, p1, p2, p3);
    }

    /**
     * Worked trace: stub5037(o, a, b) has three parameters, so tens digit 3, and its units digit 7
     * is at least 5, so it takes an Object first and forwards realInvokeJ(5037, o, a, b), then
     * returns the unboxed Integer.
     */
    public static int stub5035(Object p1, long p2, long p3) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5035, p1, p2, p3);
    }

    public static int stub5036(Object p1, long p2, long p3) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5036, p1, p2, p3);
    }

    public static int stub5037(Object p1, long p2, long p3) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5037, p1, p2, p3);
    }

    public static int stub5038(Object p1, long p2, long p3) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5038, p1, p2, p3);
    }

    public static int stub5039(Object p1, long p2, long p3) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5039, p1, p2, p3);
    }

    /**
     * Four longs take 5040 to 5044. Adding a parameter moves a signature up one tens group, so a
     * new shape cannot reuse ids from a lower group without breaking the digit rule the rest of
     * the table follows.
     */
    public static int stub5040(long p1, long p2, long p3, long p4) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5040, p1, p2, p3, p4);
    }

    public static int stub5041(long p1, long p2, long p3, long p4) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5041, p1, p2, p3, p4);
    }

    public static int stub5042(long p1, long p2, long p3, long p4) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5042, p1, p2, p3, p4);
    }

    public static int stub5043(long p1, long p2, long p3, long p4) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5043, p1, p2, p3, p4);
    }

    public static int stub5044(long p1, long p2, long p3, long p4) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5044, p1, p2, p3, p4);
    }

    /**
     * An Object followed by three longs totals four parameters, giving ids 5045 to 5049 and the
     * realInvokeJ route.
     */
    public static int stub5045(Object p1, long p2, long p3, long p4) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5045, p1, p2, p3, p4);
    }

    public static int stub5046(Object p1, long p2, long p3, long p4) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5046, p1, p2, p3, p4);
    }

    public static int stub5047(Object p1, long p2, long p3, long p4) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5047, p1, p2, p3, p4);
    }

    public static int stub5048(Object p1, long p2, long p3, long p4) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5048, p1, p2, p3, p4);
    }

    public static int stub5049(Object p1, long p2, long p3, long p4) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5049, p1, p2, p3, p4);
    }

    /**
     * Five longs take 5050 to 5054; the arguments are handed over in p1 to p5 order, so swapping
     * any two parameters would silently change what the manager receives without any compile
     * error.
     */
    public static int stub5050(long p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5050, p1, p2, p3, p4, p5);
    }

    public static int stub5051(long p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5051, p1, p2, p3, p4, p5);
    }

    public static int stub5052(long p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5052, p1, p2, p3, p4, p5);
    }

    public static int stub5053(long p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5053, p1, p2, p3, p4, p5);
    }

    public static int stub5054(long p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5054, p1, p2, p3, p4, p5);
    }

    /**
     * Object plus four longs is five parameters, so these are 5055 to 5059, each forwarding its
     * Object first exactly as the one-parameter Object stubs do.
     */
    public static int stub5055(Object p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5055, p1, p2, p3, p4, p5);
    }

    public static int stub5056(Object p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5056, p1, p2, p3, p4, p5);
    }

    public static int stub5057(Object p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5057, p1, p2, p3, p4, p5);
    }

    public static int stub5058(Object p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5058, p1, p2, p3, p4, p5);
    }

    public static int stub5059(Object p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5059, p1, p2, p3, p4, p5);
    }

    /**
     * The Object-first six-parameter stubs come before the all-long ones in the source, yet they
     * keep units 5 to 9 in tens group 6, so the ids rather than the layout define the scheme.
     */
    public static int stub5065(Object p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5065, p1, p2, p3, p4, p5, p6);
    }

    public static int stub5066(Object p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5066, p1, p2, p3, p4, p5, p6);
    }

    public static int stub5067(Object p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5067, p1, p2, p3, p4, p5, p6);
    }

    public static int stub5068(Object p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5068, p1, p2, p3, p4, p5, p6);
    }

    public static int stub5069(Object p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5069, p1, p2, p3, p4, p5, p6);
    }

    /**
     * Six longs take units 0 to 4 of tens group 6 and call realInvokeSJ with p1 through p6 in
     * order.
     */
    public static int stub5060(long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5060, p1, p2, p3, p4, p5, p6);
    }

    public static int stub5061(long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5061, p1, p2, p3, p4, p5, p6);
    }

    public static int stub5062(long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5062, p1, p2, p3, p4, p5, p6);
    }

    public static int stub5063(long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5063, p1, p2, p3, p4, p5, p6);
    }

    public static int stub5064(long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5064, p1, p2, p3, p4, p5, p6);
    }

    /**
     * Seven longs take 5070 to 5074; like every stub, the body is a single forward, so the result
     * and any exception come from the manager alone.
     */
    public static int stub5070(long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5070, p1, p2, p3, p4, p5, p6, p7);
    }

    public static int stub5071(long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5071, p1, p2, p3, p4, p5, p6, p7);
    }

    public static int stub5072(long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5072, p1, p2, p3, p4, p5, p6, p7);
    }

    public static int stub5073(long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5073, p1, p2, p3, p4, p5, p6, p7);
    }

    public static int stub5074(long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5074, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * Object plus six longs is seven parameters, placing these at 5075 to 5079 on the realInvokeJ
     * route.
     */
    public static int stub5075(Object p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5075, p1, p2, p3, p4, p5, p6, p7);
    }

    public static int stub5076(Object p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5076, p1, p2, p3, p4, p5, p6, p7);
    }

    public static int stub5077(Object p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5077, p1, p2, p3, p4, p5, p6, p7);
    }

    public static int stub5078(Object p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5078, p1, p2, p3, p4, p5, p6, p7);
    }

    public static int stub5079(Object p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5079, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * Eight longs take 5080 to 5084. Java passes each long by value, so nothing the manager does
     * can change the caller's variables; only the returned int carries a result back.
     */
    public static int stub5080(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5080, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static int stub5081(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5081, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static int stub5082(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5082, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static int stub5083(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5083, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static int stub5084(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5084, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * Object plus seven longs totals eight parameters, giving 5085 to 5089; the Object is the only
     * argument whose contents the manager could alter for the caller.
     */
    public static int stub5085(Object p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5085, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static int stub5086(Object p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5086, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static int stub5087(Object p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5087, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static int stub5088(Object p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5088, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static int stub5089(Object p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5089, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * Nine longs is the largest all-long shape, 5090 to 5094; a tenth parameter would need a tens
     * digit of 10, which the four-digit 50xx numbering cannot hold.
     */
    public static int stub5090(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5090, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static int stub5091(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5091, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static int stub5092(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5092, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static int stub5093(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5093, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static int stub5094(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeSJ(5094, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    /**
     * Object plus eight longs also totals nine parameters, and 5095 to 5099 close the table.
     */
    public static int stub5095(Object p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5095, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static int stub5096(Object p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5096, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static int stub5097(Object p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5097, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static int stub5098(Object p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5098, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    /**
     * The last stub, like all the others, holds no logic beyond the forward, so this class fixes
     * only its signature and its id of 5099; what the call does is decided inside the manager.
     */
    public static int stub5099(Object p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable {
        return (Integer) HubbleProxyStubManager.realInvokeJ(5099, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
