/*
 * Each static method forwards to HubbleProxyStubManager.realInvokeL, passing a fixed integer
 * identifier equal to the number in its own name, followed by its own Object arguments in order,
 * and returns the manager's result cast to int. The hundred methods cover identifiers 6800 through
 * 6899 in ten blocks of ten, and the tens digit of the offset from 6800 gives the argument count:
 * 6800–6809 take none, and 6890–6899 take nine. No method keeps state, checks its arguments or
 * catches anything, so all real behaviour, including every failure, comes from the single manager
 * call. Stubs with the same arity differ only in the identifier they send, so that number is the
 * only thing that separates one stub's effect from another's.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Declares no fields and only static methods, so the stubs share no state with each other and the
 * class is never used through an instance; calling them in any order or from several threads adds
 * nothing here beyond what realInvokeL itself does.
 */
public class HubbleProxyStub64I {
    /**
     * Zero-argument block, identifiers 6800 to 6809: the manager call carries only the identifier,
     * so these ten stubs differ from each other in nothing but that number.
     */
    public static int stub6800() throws Throwable {
        // The int cast is the only processing applied to the manager's result, and with throws
        // Throwable and no try block, any exception raised by realInvokeL or by the conversion
        // reaches this stub's caller unchanged, checked or not.
        return (int) HubbleProxyStubManager.realInvokeL(6800);
    }

    /**
     * Same pattern as stub6800 with the identifier one higher. The number passed must keep
     * matching the name, because two stubs sending the same identifier would be indistinguishable
     * to the manager.
     */
    public static int stub6801() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6801);
    }

    public static int stub6802() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6802);
    }

    public static int stub6803() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6803);
    }

    public static int stub6804() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6804);
    }

    public static int stub6805() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6805);
    }

    public static int stub6806() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6806);
    }

    public static int stub6807() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6807);
    }

    public static int stub6808() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6808);
    }

    public static int stub6809() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6809);
    }

    /**
     * One-argument block, identifiers 6810 to 6819: a0 is passed through untouched, null included,
     * and because the parameter type is Object, a primitive supplied by a Java caller is boxed
     * before it arrives here.
     */
    public static int stub6810(Object a0) throws Throwable {
        // The identifier always goes first and the argument after it; no stub reorders or drops
        // its parameters.
        return (int) HubbleProxyStubManager.realInvokeL(6810, a0);
    }

    public static int stub6811(Object a0) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6811, a0);
    }

    public static int stub6812(Object a0) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6812, a0);
    }

    public static int stub6813(Object a0) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6813, a0);
    }

    public static int stub6814(Object a0) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6814, a0);
    }

    public static int stub6815(Object a0) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6815, a0);
    }

    public static int stub6816(Object a0) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6816, a0);
    }

    public static int stub6817(Object a0) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6817, a0);
    }

    public static int stub6818(Object a0) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6818, a0);
    }

    public static int stub6819(Object a0) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6819, a0);
    }

    /**
     * Two-argument block, identifiers 6820 to 6829, with parameter order kept. For example,
     * stub6823(x, y) becomes realInvokeL(6823, x, y), so swapping the arguments at a call site
     * swaps them for the manager too.
     */
    public static int stub6820(Object a0, Object a1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6820, a0, a1);
    }

    public static int stub6821(Object a0, Object a1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6821, a0, a1);
    }

    public static int stub6822(Object a0, Object a1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6822, a0, a1);
    }

    public static int stub6823(Object a0, Object a1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6823, a0, a1);
    }

    public static int stub6824(Object a0, Object a1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6824, a0, a1);
    }

    public static int stub6825(Object a0, Object a1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6825, a0, a1);
    }

    public static int stub6826(Object a0, Object a1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6826, a0, a1);
    }

    public static int stub6827(Object a0, Object a1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6827, a0, a1);
    }

    public static int stub6828(Object a0, Object a1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6828, a0, a1);
    }

    public static int stub6829(Object a0, Object a1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6829, a0, a1);
    }

    /**
     * Three-argument block, identifiers 6830 to 6839. The arity rule holds here as (6830 - 6800) /
     * 10 = 3 with integer division, and it gives the same result for every identifier up to 6839.
     */
    public static int stub6830(Object a0, Object a1, Object a2) throws Throwable {
        // As in every block, nothing is validated before forwarding, so a wrong argument type or
        // count only surfaces inside the manager, or in the int conversion of its result.
        return (int) HubbleProxyStubManager.realInvokeL(6830, a0, a1, a2);
    }

    public static int stub6831(Object a0, Object a1, Object a2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6831, a0, a1, a2);
    }

    public static int stub6832(Object a0, Object a1, Object a2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6832, a0, a1, a2);
    }

    public static int stub6833(Object a0, Object a1, Object a2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6833, a0, a1, a2);
    }

    public static int stub6834(Object a0, Object a1, Object a2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6834, a0, a1, a2);
    }

    public static int stub6835(Object a0, Object a1, Object a2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6835, a0, a1, a2);
    }

    public static int stub6836(Object a0, Object a1, Object a2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6836, a0, a1, a2);
    }

    public static int stub6837(Object a0, Object a1, Object a2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6837, a0, a1, a2);
    }

    public static int stub6838(Object a0, Object a1, Object a2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6838, a0, a1, a2);
    }

    public static int stub6839(Object a0, Object a1, Object a2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6839, a0, a1, a2);
    }

    /**
     * Four-argument block, identifiers 6840 to 6849. Working the rule for stub6847: 6847 - 6800 =
     * 47, and 47 / 10 = 4 with integer division, which matches its four parameters a0 to a3.
     */
    public static int stub6840(Object a0, Object a1, Object a2, Object a3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6840, a0, a1, a2, a3);
    }

    /**
     * Overloading cannot tell these stubs apart because they all share one signature, so only the
     * name selects the method and only the number decides what the manager receives.
     */
    public static int stub6841(Object a0, Object a1, Object a2, Object a3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6841, a0, a1, a2, a3);
    }

    public static int stub6842(Object a0, Object a1, Object a2, Object a3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6842, a0, a1, a2, a3);
    }

    public static int stub6843(Object a0, Object a1, Object a2, Object a3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6843, a0, a1, a2, a3);
    }

    public static int stub6844(Object a0, Object a1, Object a2, Object a3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6844, a0, a1, a2, a3);
    }

    public static int stub6845(Object a0, Object a1, Object a2, Object a3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6845, a0, a1, a2, a3);
    }

    public static int stub6846(Object a0, Object a1, Object a2, Object a3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6846, a0, a1, a2, a3);
    }

    public static int stub6847(Object a0, Object a1, Object a2, Object a3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6847, a0, a1, a2, a3);
    }

    public static int stub6848(Object a0, Object a1, Object a2, Object a3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6848, a0, a1, a2, a3);
    }

    public static int stub6849(Object a0, Object a1, Object a2, Object a3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6849, a0, a1, a2, a3);
    }

    /**
     * Five-argument block, identifiers 6850 to 6859: a0 through a4 go to realInvokeL in
     * declaration order after the identifier, with no copying or wrapping in this class.
     */
    public static int stub6850(Object a0, Object a1, Object a2, Object a3, Object a4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6850, a0, a1, a2, a3, a4);
    }

    public static int stub6851(Object a0, Object a1, Object a2, Object a3, Object a4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6851, a0, a1, a2, a3, a4);
    }

    public static int stub6852(Object a0, Object a1, Object a2, Object a3, Object a4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6852, a0, a1, a2, a3, a4);
    }

    public static int stub6853(Object a0, Object a1, Object a2, Object a3, Object a4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6853, a0, a1, a2, a3, a4);
    }

    public static int stub6854(Object a0, Object a1, Object a2, Object a3, Object a4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6854, a0, a1, a2, a3, a4);
    }

    public static int stub6855(Object a0, Object a1, Object a2, Object a3, Object a4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6855, a0, a1, a2, a3, a4);
    }

    public static int stub6856(Object a0, Object a1, Object a2, Object a3, Object a4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6856, a0, a1, a2, a3, a4);
    }

    public static int stub6857(Object a0, Object a1, Object a2, Object a3, Object a4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6857, a0, a1, a2, a3, a4);
    }

    public static int stub6858(Object a0, Object a1, Object a2, Object a3, Object a4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6858, a0, a1, a2, a3, a4);
    }

    public static int stub6859(Object a0, Object a1, Object a2, Object a3, Object a4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6859, a0, a1, a2, a3, a4);
    }

    /**
     * Six-argument block, identifiers 6860 to 6869: the body matches the smaller blocks apart from
     * the extra a5, so any change to the shared forwarding pattern has to be repeated in each of
     * the hundred methods to keep the class consistent.
     */
    public static int stub6860(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6860, a0, a1, a2, a3, a4, a5);
    }

    public static int stub6861(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6861, a0, a1, a2, a3, a4, a5);
    }

    public static int stub6862(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6862, a0, a1, a2, a3, a4, a5);
    }

    public static int stub6863(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6863, a0, a1, a2, a3, a4, a5);
    }

    public static int stub6864(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6864, a0, a1, a2, a3, a4, a5);
    }

    public static int stub6865(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6865, a0, a1, a2, a3, a4, a5);
    }

    public static int stub6866(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6866, a0, a1, a2, a3, a4, a5);
    }

    public static int stub6867(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6867, a0, a1, a2, a3, a4, a5);
    }

    public static int stub6868(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6868, a0, a1, a2, a3, a4, a5);
    }

    public static int stub6869(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6869, a0, a1, a2, a3, a4, a5);
    }

    /**
     * Seven-argument block, identifiers 6870 to 6879: (6870 - 6800) / 10 = 7, matching parameters
     * a0 through a6.
     */
    public static int stub6870(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) throws Throwable {
        // The result is still narrowed through the same int cast regardless of arity; the block a
        // stub sits in changes only how many arguments go to the manager.
        return (int) HubbleProxyStubManager.realInvokeL(6870, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub6871(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6871, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub6872(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6872, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub6873(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6873, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub6874(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6874, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub6875(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6875, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub6876(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6876, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub6877(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6877, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub6878(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6878, a0, a1, a2, a3, a4, a5, a6);
    }

    public static int stub6879(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6879, a0, a1, a2, a3, a4, a5, a6);
    }

    /**
     * Eight-argument block, identifiers 6880 to 6889: a0 through a7 are forwarded as given, and
     * the declared throws Throwable lets whatever the manager raises propagate without wrapping.
     */
    public static int stub6880(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6880, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub6881(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6881, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub6882(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6882, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub6883(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6883, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub6884(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6884, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub6885(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6885, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub6886(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6886, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub6887(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6887, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub6888(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6888, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static int stub6889(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6889, a0, a1, a2, a3, a4, a5, a6, a7);
    }

    /**
     * Nine-argument block, identifiers 6890 to 6899, the widest stubs in the class: ten values
     * reach realInvokeL each time, the identifier followed by a0 through a8.
     */
    public static int stub6890(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6890, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub6891(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6891, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub6892(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6892, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub6893(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6893, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub6894(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6894, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub6895(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6895, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub6896(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6896, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub6897(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6897, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static int stub6898(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(6898, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    /**
     * Last stub and top of the range: (6899 - 6800) / 10 = 9 with integer division, matching its
     * nine parameters. The forwarded 6899 must keep agreeing with the method name, like every
     * other stub here, or calls by that name would reach the manager under a different identifier.
     */
    public static int stub6899(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) throws Throwable {
        // The int cast here behaves exactly as it does in stub6800, so a result the manager
        // returns for this identifier is converted in the same way as for any other identifier.
        return (int) HubbleProxyStubManager.realInvokeL(6899, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
}
