/*
 * Forwards calls to HubbleProxyStubManager.realInvokeL through one static float-returning method
 * per integer id from 6700 to 6799. Each method passes its own id first, and that id matches the
 * digits in its name. Its Object parameters follow unchanged and in declared order, and the result
 * is cast to float. The ids come in blocks of ten that share an arity: (id − 6700) / 10, using
 * integer division, gives the parameter count, so 6700 to 6709 take none and 6790 to 6799 take
 * nine. No fields or shared state exist here, so the methods can be called in any order and from
 * any thread without affecting one another.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * All members are static, so no instance is ever needed. Within a block of ten, the methods differ
 * only in the id literal. That literal is therefore the only value that tells realInvokeL which of
 * those ten stubs was called. A new or edited stub has to keep its name, its id and its parameter
 * count in step with the block rule.
 */
public class HubbleProxyStub64F {
    /**
     * First of the zero-argument block 6700 to 6709, where only the id reaches realInvokeL.
     * Nothing is caught here, so any Throwable thrown by realInvokeL, checked or unchecked,
     * propagates straight to the caller. That is why every stub declares throws Throwable.
     */
    public static float stub6700() throws Throwable {
        // The (float) cast turns realInvokeL's result into this method's float return type. Its
        // exact effect, unboxing or numeric narrowing, depends on realInvokeL's declared return
        // type.
        return (float)HubbleProxyStubManager.realInvokeL(6700);
    }

    /**
     * Same body as stub6700 except for the id 6701. If this literal were changed to 6700, both
     * stubs would send identical calls to realInvokeL and could no longer be told apart.
     */
    public static float stub6701() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6701);
    }

    public static float stub6702() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6702);
    }

    /**
     * Worked check of the block rule: (6703 − 6700) / 10 = 0 by integer division, so this stub
     * takes no parameters. The remainder 3 only picks its place within the block.
     */
    public static float stub6703() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6703);
    }

    public static float stub6704() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6704);
    }

    public static float stub6705() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6705);
    }

    public static float stub6706() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6706);
    }

    public static float stub6707() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6707);
    }

    public static float stub6708() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6708);
    }

    /**
     * Last zero-parameter stub. The next id, 6710, moves into the one-argument block, so a stub
     * given 6710 here would break the name, id and arity pattern.
     */
    public static float stub6709() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6709);
    }

    /**
     * Start of the one-argument block: (6710 − 6700) / 10 = 1. obj0 is forwarded without any null
     * or type check here, so whatever reference the caller supplies, null included, is what
     * realInvokeL receives.
     */
    public static float stub6710(Object obj0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6710, obj0);
    }

    public static float stub6711(Object obj0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6711, obj0);
    }

    public static float stub6712(Object obj0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6712, obj0);
    }

    public static float stub6713(Object obj0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6713, obj0);
    }

    /**
     * Worked example: for id 6714, (6714 − 6700) / 10 = 1 with remainder 4. The remainder is the
     * position within the block and does not change the arity.
     */
    public static float stub6714(Object obj0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6714, obj0);
    }

    public static float stub6715(Object obj0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6715, obj0);
    }

    public static float stub6716(Object obj0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6716, obj0);
    }

    public static float stub6717(Object obj0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6717, obj0);
    }

    public static float stub6718(Object obj0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6718, obj0);
    }

    /**
     * Closes the one-argument block. Like the others, it adds no conversion of obj0, so the
     * argument's runtime type is whatever the caller passed.
     */
    public static float stub6719(Object obj0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6719, obj0);
    }

    /**
     * Start of the two-argument block 6720 to 6729. Arguments go positionally, obj0 then obj1, and
     * the stub does no reordering. Swapping them at a call site therefore swaps the values
     * realInvokeL sees in each slot.
     */
    public static float stub6720(Object obj0, Object obj1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6720, obj0, obj1);
    }

    public static float stub6721(Object obj0, Object obj1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6721, obj0, obj1);
    }

    public static float stub6722(Object obj0, Object obj1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6722, obj0, obj1);
    }

    public static float stub6723(Object obj0, Object obj1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6723, obj0, obj1);
    }

    public static float stub6724(Object obj0, Object obj1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6724, obj0, obj1);
    }

    /**
     * For id 6725, (6725 − 6700) / 10 = 2 parameters. The stub's only contribution is the fixed
     * first argument 6725 ahead of them.
     */
    public static float stub6725(Object obj0, Object obj1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6725, obj0, obj1);
    }

    public static float stub6726(Object obj0, Object obj1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6726, obj0, obj1);
    }

    public static float stub6727(Object obj0, Object obj1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6727, obj0, obj1);
    }

    public static float stub6728(Object obj0, Object obj1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6728, obj0, obj1);
    }

    public static float stub6729(Object obj0, Object obj1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6729, obj0, obj1);
    }

    /**
     * Start of the three-argument block: (6730 − 6700) / 10 = 3. realInvokeL receives four values
     * in total, the id followed by obj0, obj1 and obj2.
     */
    public static float stub6730(Object obj0, Object obj1, Object obj2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6730, obj0, obj1, obj2);
    }

    public static float stub6731(Object obj0, Object obj1, Object obj2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6731, obj0, obj1, obj2);
    }

    public static float stub6732(Object obj0, Object obj1, Object obj2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6732, obj0, obj1, obj2);
    }

    public static float stub6733(Object obj0, Object obj1, Object obj2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6733, obj0, obj1, obj2);
    }

    public static float stub6734(Object obj0, Object obj1, Object obj2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6734, obj0, obj1, obj2);
    }

    /**
     * Same shape as its block neighbours, with id 6735. Copying a stub to add a new one means
     * updating both the method name and this literal, or two methods would share an id.
     */
    public static float stub6735(Object obj0, Object obj1, Object obj2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6735, obj0, obj1, obj2);
    }

    public static float stub6736(Object obj0, Object obj1, Object obj2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6736, obj0, obj1, obj2);
    }

    public static float stub6737(Object obj0, Object obj1, Object obj2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6737, obj0, obj1, obj2);
    }

    public static float stub6738(Object obj0, Object obj1, Object obj2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6738, obj0, obj1, obj2);
    }

    public static float stub6739(Object obj0, Object obj1, Object obj2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6739, obj0, obj1, obj2);
    }

    /**
     * Start of the four-argument block 6740 to 6749. The parameter count grows by one per block of
     * ten, so this block takes obj0 through obj3.
     */
    public static float stub6740(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6740, obj0, obj1, obj2, obj3);
    }

    public static float stub6741(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6741, obj0, obj1, obj2, obj3);
    }

    public static float stub6742(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6742, obj0, obj1, obj2, obj3);
    }

    public static float stub6743(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6743, obj0, obj1, obj2, obj3);
    }

    public static float stub6744(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6744, obj0, obj1, obj2, obj3);
    }

    public static float stub6745(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6745, obj0, obj1, obj2, obj3);
    }

    /**
     * For id 6746, (6746 − 6700) / 10 = 4 parameters. The call passes them in the order obj0,
     * obj1, obj2, obj3 after the id.
     */
    public static float stub6746(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6746, obj0, obj1, obj2, obj3);
    }

    public static float stub6747(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6747, obj0, obj1, obj2, obj3);
    }

    public static float stub6748(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6748, obj0, obj1, obj2, obj3);
    }

    public static float stub6749(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6749, obj0, obj1, obj2, obj3);
    }

    /**
     * Start of the five-argument block: (6750 − 6700) / 10 = 5. realInvokeL is called here with
     * six values, and no argument is dropped or duplicated.
     */
    public static float stub6750(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6750, obj0, obj1, obj2, obj3, obj4);
    }

    public static float stub6751(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6751, obj0, obj1, obj2, obj3, obj4);
    }

    public static float stub6752(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6752, obj0, obj1, obj2, obj3, obj4);
    }

    public static float stub6753(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6753, obj0, obj1, obj2, obj3, obj4);
    }

    public static float stub6754(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6754, obj0, obj1, obj2, obj3, obj4);
    }

    public static float stub6755(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6755, obj0, obj1, obj2, obj3, obj4);
    }

    /**
     * For id 6756, integer division (6756 − 6700) / 10 gives 56 / 10 = 5 parameters, matching the
     * five declared.
     */
    public static float stub6756(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6756, obj0, obj1, obj2, obj3, obj4);
    }

    public static float stub6757(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6757, obj0, obj1, obj2, obj3, obj4);
    }

    public static float stub6758(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6758, obj0, obj1, obj2, obj3, obj4);
    }

    public static float stub6759(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6759, obj0, obj1, obj2, obj3, obj4);
    }

    /**
     * Start of the six-argument block 6760 to 6769. Each stub forwards obj0 through obj5
     * positionally after its id and returns realInvokeL's result cast to float.
     */
    public static float stub6760(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6760, obj0, obj1, obj2, obj3, obj4, obj5);
    }

    public static float stub6761(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6761, obj0, obj1, obj2, obj3, obj4, obj5);
    }

    public static float stub6762(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6762, obj0, obj1, obj2, obj3, obj4, obj5);
    }

    public static float stub6763(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6763, obj0, obj1, obj2, obj3, obj4, obj5);
    }

    public static float stub6764(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6764, obj0, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * For id 6765, (6765 − 6700) / 10 = 6. As everywhere in this class, a Throwable from
     * realInvokeL reaches the caller unwrapped, because the stub has no try block.
     */
    public static float stub6765(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6765, obj0, obj1, obj2, obj3, obj4, obj5);
    }

    public static float stub6766(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6766, obj0, obj1, obj2, obj3, obj4, obj5);
    }

    public static float stub6767(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6767, obj0, obj1, obj2, obj3, obj4, obj5);
    }

    public static float stub6768(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6768, obj0, obj1, obj2, obj3, obj4, obj5);
    }

    public static float stub6769(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6769, obj0, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * Start of the seven-argument block: (6770 − 6700) / 10 = 7. The id and seven references,
     * eight values in all, go to realInvokeL.
     */
    public static float stub6770(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6770, obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static float stub6771(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6771, obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static float stub6772(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6772, obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static float stub6773(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6773, obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static float stub6774(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6774, obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static float stub6775(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6775, obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * For id 6776, 76 / 10 = 7 parameters. The stub adds only its id and the float cast to what
     * the caller passes.
     */
    public static float stub6776(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6776, obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static float stub6777(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6777, obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static float stub6778(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6778, obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static float stub6779(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6779, obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * Start of the eight-argument block 6780 to 6789, taking obj0 through obj7. The call forwards
     * them in declared order after the id.
     */
    public static float stub6780(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6780, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static float stub6781(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6781, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static float stub6782(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6782, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static float stub6783(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6783, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static float stub6784(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6784, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static float stub6785(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6785, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * For id 6786, (6786 − 6700) / 10 = 8 parameters. Keeping the arity in step with the tens
     * digit matters when adding stubs, because the shape of the block is uniform.
     */
    public static float stub6786(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6786, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static float stub6787(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6787, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static float stub6788(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6788, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static float stub6789(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6789, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * Start of the nine-argument block, the largest arity in the class: (6790 − 6700) / 10 = 9.
     * Ten values reach realInvokeL, the id followed by obj0 through obj8.
     */
    public static float stub6790(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6790, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static float stub6791(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6791, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static float stub6792(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6792, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static float stub6793(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6793, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static float stub6794(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6794, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static float stub6795(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6795, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * For id 6796, 96 / 10 = 9 parameters. Nothing here inspects or copies the arguments, so
     * realInvokeL gets the same references the caller held.
     */
    public static float stub6796(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6796, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static float stub6797(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6797, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static float stub6798(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6798, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * Last of the hundred stubs: (6799 − 6700) / 10 = 9 with remainder 9, the final slot of the
     * final block. It forwards obj0 through obj8 after its id and casts the result to float like
     * every other method here.
     */
    public static float stub6799(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeL(6799, obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }
}
