/*
 * Provides a fixed bank of public static methods. Each one forwards a numeric id and its own
 * arguments to HubbleProxyStubManager.realInvokeL and hands back the result as a double. The class
 * holds no fields or shared state, and each method is a single forwarding call, so all real
 * behaviour lives in realInvokeL. Ids run from 6600 to 6699, one per method, and each method's
 * name carries the same number it passes. Arity rises in steps of ten: the tens digit of the id
 * minus 6600 gives the parameter count, so ids 6600–6609 take no parameters and 6690–6699 take
 * nine.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Every method is static and touches no instance data, so callers reach the stubs through the
 * class alone. This class adds no locking or call order of its own; any such rules belong to
 * realInvokeL. Methods differ only in their name, their id literal and their number of Object
 * parameters, so a new or edited stub must keep all three in step.
 */
public class HubbleProxyStub64D {
    /**
     * Zero-parameter stub: it passes only its id, 6600, so realInvokeL receives no call arguments.
     * The cast turns realInvokeL's result into the declared double return type. Whatever
     * realInvokeL throws, checked or not, propagates unchanged, because the method declares
     * Throwable and has no catch.
     */
    public static double stub6600() throws Throwable {
        // The literal must equal the number in the method name. Two stubs of the same arity that
        // passed the same id would be indistinguishable to realInvokeL, since the id is the only
        // value that differs between them.
        return (double) HubbleProxyStubManager.realInvokeL(6600);
    }

    public static double stub6601() throws Throwable {
        // As in every stub, nothing happens after realInvokeL returns except the conversion to
        // double, so any side effects, timing or failure belong to realInvokeL alone.
        return (double) HubbleProxyStubManager.realInvokeL(6601);
    }

    public static double stub6602() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6602);
    }

    public static double stub6603() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6603);
    }

    public static double stub6604() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6604);
    }

    public static double stub6605() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6605);
    }

    public static double stub6606() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6606);
    }

    public static double stub6607() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6607);
    }

    public static double stub6608() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6608);
    }

    /**
     * Last of the zero-parameter group. Id 6610 starts the one-parameter group, so the ten ids
     * 6600 through 6609 are the whole supply of no-argument stubs.
     */
    public static double stub6609() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6609);
    }

    /**
     * One-parameter stubs, ids 6610–6619, forward p0 untouched after the id. Parameters are typed
     * Object, so a primitive from a caller is boxed at the call site before it reaches here. A
     * null reaches realInvokeL as null, since this method does no checks of its own.
     */
    public static double stub6610(Object p0) throws Throwable {
        // p0 goes on as the same reference the caller gave, since Java passes object references by
        // value and this line neither reads nor replaces it.
        return (double) HubbleProxyStubManager.realInvokeL(6610, p0);
    }

    public static double stub6611(Object p0) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6611, p0);
    }

    public static double stub6612(Object p0) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6612, p0);
    }

    public static double stub6613(Object p0) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6613, p0);
    }

    public static double stub6614(Object p0) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6614, p0);
    }

    public static double stub6615(Object p0) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6615, p0);
    }

    public static double stub6616(Object p0) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6616, p0);
    }

    public static double stub6617(Object p0) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6617, p0);
    }

    public static double stub6618(Object p0) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6618, p0);
    }

    public static double stub6619(Object p0) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6619, p0);
    }

    /**
     * Two-parameter stubs, ids 6620–6629. Arguments go on in their declared order, p0 then p1,
     * right after the id. Swapping them here would swap them for realInvokeL with no compile
     * error, since both are Object.
     */
    public static double stub6620(Object p0, Object p1) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6620, p0, p1);
    }

    public static double stub6621(Object p0, Object p1) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6621, p0, p1);
    }

    public static double stub6622(Object p0, Object p1) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6622, p0, p1);
    }

    public static double stub6623(Object p0, Object p1) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6623, p0, p1);
    }

    public static double stub6624(Object p0, Object p1) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6624, p0, p1);
    }

    public static double stub6625(Object p0, Object p1) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6625, p0, p1);
    }

    public static double stub6626(Object p0, Object p1) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6626, p0, p1);
    }

    public static double stub6627(Object p0, Object p1) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6627, p0, p1);
    }

    public static double stub6628(Object p0, Object p1) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6628, p0, p1);
    }

    /**
     * Last two-parameter stub. From 6630 the count rises to three, so the ids for two-argument
     * calls are exactly 6620 through 6629.
     */
    public static double stub6629(Object p0, Object p1) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6629, p0, p1);
    }

    /**
     * Three-parameter stubs, ids 6630–6639. Worked example: for stub6634(a, b, c), 6634 − 6600 =
     * 34, whose tens digit 3 is the parameter count. The stub calls realInvokeL(6634, a, b, c) and
     * returns that result as a double.
     */
    public static double stub6630(Object p0, Object p1, Object p2) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6630, p0, p1, p2);
    }

    public static double stub6631(Object p0, Object p1, Object p2) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6631, p0, p1, p2);
    }

    public static double stub6632(Object p0, Object p1, Object p2) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6632, p0, p1, p2);
    }

    public static double stub6633(Object p0, Object p1, Object p2) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6633, p0, p1, p2);
    }

    public static double stub6634(Object p0, Object p1, Object p2) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6634, p0, p1, p2);
    }

    public static double stub6635(Object p0, Object p1, Object p2) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6635, p0, p1, p2);
    }

    public static double stub6636(Object p0, Object p1, Object p2) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6636, p0, p1, p2);
    }

    public static double stub6637(Object p0, Object p1, Object p2) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6637, p0, p1, p2);
    }

    public static double stub6638(Object p0, Object p1, Object p2) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6638, p0, p1, p2);
    }

    public static double stub6639(Object p0, Object p1, Object p2) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6639, p0, p1, p2);
    }

    /**
     * Four-parameter stubs, ids 6640–6649. The id is always the first argument to realInvokeL and
     * the caller's values follow it, so realInvokeL sees one more argument than the stub declares:
     * five here.
     */
    public static double stub6640(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        // Adding a parameter to a stub without adding it to this call would still compile but
        // would drop that value before realInvokeL. Each call here passes every declared
        // parameter.
        return (double) HubbleProxyStubManager.realInvokeL(6640, p0, p1, p2, p3);
    }

    public static double stub6641(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6641, p0, p1, p2, p3);
    }

    public static double stub6642(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6642, p0, p1, p2, p3);
    }

    public static double stub6643(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6643, p0, p1, p2, p3);
    }

    public static double stub6644(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6644, p0, p1, p2, p3);
    }

    public static double stub6645(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6645, p0, p1, p2, p3);
    }

    public static double stub6646(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6646, p0, p1, p2, p3);
    }

    public static double stub6647(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6647, p0, p1, p2, p3);
    }

    public static double stub6648(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6648, p0, p1, p2, p3);
    }

    public static double stub6649(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6649, p0, p1, p2, p3);
    }

    /**
     * Five-parameter stubs, ids 6650–6659, each forwarding p0 through p4 after its id. As in every
     * group, the unit digit of the id (0–9) only separates the ten stubs of equal arity and has no
     * bearing on how arguments are passed.
     */
    public static double stub6650(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6650, p0, p1, p2, p3, p4);
    }

    public static double stub6651(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6651, p0, p1, p2, p3, p4);
    }

    public static double stub6652(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6652, p0, p1, p2, p3, p4);
    }

    public static double stub6653(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6653, p0, p1, p2, p3, p4);
    }

    public static double stub6654(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6654, p0, p1, p2, p3, p4);
    }

    public static double stub6655(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6655, p0, p1, p2, p3, p4);
    }

    public static double stub6656(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6656, p0, p1, p2, p3, p4);
    }

    public static double stub6657(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6657, p0, p1, p2, p3, p4);
    }

    public static double stub6658(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6658, p0, p1, p2, p3, p4);
    }

    /**
     * Last five-parameter stub: 6659 − 6600 = 59, tens digit 5.
     */
    public static double stub6659(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6659, p0, p1, p2, p3, p4);
    }

    /**
     * Six-parameter stubs, ids 6660–6669. Example: stub6666 with six arguments yields
     * realInvokeL(6666, p0, p1, p2, p3, p4, p5). Here 6666 − 6600 = 66, whose tens digit 6 matches
     * the six declared parameters.
     */
    public static double stub6660(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6660, p0, p1, p2, p3, p4, p5);
    }

    public static double stub6661(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6661, p0, p1, p2, p3, p4, p5);
    }

    public static double stub6662(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6662, p0, p1, p2, p3, p4, p5);
    }

    public static double stub6663(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6663, p0, p1, p2, p3, p4, p5);
    }

    public static double stub6664(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6664, p0, p1, p2, p3, p4, p5);
    }

    public static double stub6665(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6665, p0, p1, p2, p3, p4, p5);
    }

    public static double stub6666(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6666, p0, p1, p2, p3, p4, p5);
    }

    public static double stub6667(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6667, p0, p1, p2, p3, p4, p5);
    }

    public static double stub6668(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6668, p0, p1, p2, p3, p4, p5);
    }

    public static double stub6669(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6669, p0, p1, p2, p3, p4, p5);
    }

    /**
     * Seven-parameter stubs, ids 6670–6679. A stub whose parameter count did not match its tens
     * digit would still compile, since every parameter is Object. The digit-to-arity pattern is
     * therefore kept by hand and must be checked when adding or editing a stub.
     */
    public static double stub6670(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6670, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub6671(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6671, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub6672(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6672, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub6673(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6673, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub6674(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6674, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub6675(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6675, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub6676(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6676, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub6677(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6677, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub6678(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6678, p0, p1, p2, p3, p4, p5, p6);
    }

    public static double stub6679(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6679, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * Eight-parameter stubs, ids 6680–6689, forward p0 through p7 in order after the id, so
     * realInvokeL receives nine arguments in total.
     */
    public static double stub6680(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        // Each call site lists its parameters explicitly, so the argument count realInvokeL sees
        // here is fixed at compile time. It is always nine, never fewer, even when some values are
        // null.
        return (double) HubbleProxyStubManager.realInvokeL(6680, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub6681(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6681, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub6682(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6682, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub6683(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6683, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub6684(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6684, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub6685(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6685, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub6686(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6686, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub6687(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6687, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub6688(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6688, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static double stub6689(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6689, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * Nine-parameter stubs, ids 6690–6699, the widest group in this class. realInvokeL receives
     * ten arguments: the id plus p0 through p8.
     */
    public static double stub6690(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        // Java has no default arguments, so a caller with fewer meaningful values must still
        // supply all nine parameters, for example as null, and each is forwarded as given.
        return (double) HubbleProxyStubManager.realInvokeL(6690, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static double stub6691(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6691, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static double stub6692(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6692, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static double stub6693(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6693, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static double stub6694(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6694, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static double stub6695(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6695, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static double stub6696(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6696, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static double stub6697(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6697, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static double stub6698(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6698, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * Highest id in this class is 6699: 6699 − 6600 = 99, tens digit 9, so nine parameters. Each
     * of the hundred ids 6600–6699 is used exactly once here, so no stub in this class shares its
     * number with another.
     */
    public static double stub6699(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeL(6699, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
