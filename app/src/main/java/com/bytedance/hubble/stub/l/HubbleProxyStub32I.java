/*
 * Offers one hundred static entry points that each forward straight to
 * HubbleProxyStubManager.realInvokeL, passing a fixed integer identifier first and then their own
 * arguments unchanged, and return the result cast to int. The identifiers run without gaps from
 * 5900 to 5999, and the tens digit of each identifier equals how many Object parameters its method
 * takes, so 5900 to 5909 take none and 5990 to 5999 take nine. The class keeps no fields and
 * shares no state between calls, and the methods need no particular call order. Everything beyond
 * choosing the identifier and ordering the arguments happens inside realInvokeL, and any Throwable
 * it raises passes up to the caller, since no method here catches anything.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Declares only static methods, so callers need no instance. Any stub's identifier can be worked
 * out from its arity and its position in its group of ten. For a method with n parameters that is
 * the k-th in its group, counting from zero, the identifier is 5900 + 10 times n + k, so the
 * fourth three-argument method gets 5900 + 30 + 3 = 5933.
 */
public class HubbleProxyStub32I {
    /**
     * Zero-argument group, 5900 to 5909. Only the identifier is handed to realInvokeL, so the
     * literal is the sole thing that tells stub5900 apart from stub5909. It has to stay equal to
     * the number in the method name, or the call would be forwarded under a different identifier.
     */
    public static int stub5900() throws Throwable {
        // The cast turns realInvokeL's result into the primitive int that every method in this
        // class declares. The stub adds no check of its own, so if the value cannot be cast, the
        // resulting exception reaches the caller directly.
        return (int) HubbleProxyStubManager.realInvokeL(5900);
    }

    public static int stub5901() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5901);
    }

    public static int stub5902() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5902);
    }

    public static int stub5903() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5903);
    }

    /**
     * Worked example: stub5904 is the fifth method of the zero-argument group, so k = 4 and n = 0,
     * giving 5900 + 0 + 4 = 5904, the literal passed below.
     */
    public static int stub5904() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5904);
    }

    public static int stub5905() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5905);
    }

    public static int stub5906() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5906);
    }

    public static int stub5907() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5907);
    }

    public static int stub5908() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5908);
    }

    /**
     * Last of the zero-argument group. The very next identifier, 5910, opens the one-argument
     * methods, so any further zero-argument stub would break the rule that the tens digit gives
     * the parameter count.
     */
    public static int stub5909() throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5909);
    }

    /**
     * One-argument group, 5910 to 5919. obj1 is forwarded exactly as given, null included, because
     * the stub checks nothing and leaves all handling of the value to realInvokeL.
     */
    public static int stub5910(final Object obj1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5910, obj1);
    }

    public static int stub5911(final Object obj1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5911, obj1);
    }

    public static int stub5912(final Object obj1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5912, obj1);
    }

    public static int stub5913(final Object obj1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5913, obj1);
    }

    /**
     * Worked example: stub5914 is the fifth one-argument method, so 5900 + 10 + 4 = 5914. The call
     * hands over that identifier followed by obj1.
     */
    public static int stub5914(final Object obj1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5914, obj1);
    }

    public static int stub5915(final Object obj1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5915, obj1);
    }

    public static int stub5916(final Object obj1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5916, obj1);
    }

    public static int stub5917(final Object obj1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5917, obj1);
    }

    public static int stub5918(final Object obj1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5918, obj1);
    }

    public static int stub5919(final Object obj1) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5919, obj1);
    }

    /**
     * Two-argument group, 5920 to 5929. obj1 and obj2 keep their order in the forwarded call, so
     * realInvokeL sees them in the same positions the caller used. Swapping them here would
     * silently change which value lands in which slot.
     */
    public static int stub5920(final Object obj1, final Object obj2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5920, obj1, obj2);
    }

    public static int stub5921(final Object obj1, final Object obj2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5921, obj1, obj2);
    }

    public static int stub5922(final Object obj1, final Object obj2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5922, obj1, obj2);
    }

    public static int stub5923(final Object obj1, final Object obj2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5923, obj1, obj2);
    }

    /**
     * Worked example: stub5924 has two parameters and sits at k = 4 in its group, so 5900 + 20 + 4
     * = 5924.
     */
    public static int stub5924(final Object obj1, final Object obj2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5924, obj1, obj2);
    }

    public static int stub5925(final Object obj1, final Object obj2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5925, obj1, obj2);
    }

    public static int stub5926(final Object obj1, final Object obj2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5926, obj1, obj2);
    }

    public static int stub5927(final Object obj1, final Object obj2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5927, obj1, obj2);
    }

    public static int stub5928(final Object obj1, final Object obj2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5928, obj1, obj2);
    }

    public static int stub5929(final Object obj1, final Object obj2) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5929, obj1, obj2);
    }

    /**
     * Three-argument group, 5930 to 5939. As a worked case, stub5937 has tens digit 3 and so three
     * parameters, and it is the eighth method of its group, k = 7, giving 5900 + 30 + 7 = 5937.
     */
    public static int stub5930(final Object obj1, final Object obj2, final Object obj3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5930, obj1, obj2, obj3);
    }

    public static int stub5931(final Object obj1, final Object obj2, final Object obj3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5931, obj1, obj2, obj3);
    }

    public static int stub5932(final Object obj1, final Object obj2, final Object obj3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5932, obj1, obj2, obj3);
    }

    public static int stub5933(final Object obj1, final Object obj2, final Object obj3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5933, obj1, obj2, obj3);
    }

    public static int stub5934(final Object obj1, final Object obj2, final Object obj3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5934, obj1, obj2, obj3);
    }

    public static int stub5935(final Object obj1, final Object obj2, final Object obj3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5935, obj1, obj2, obj3);
    }

    public static int stub5936(final Object obj1, final Object obj2, final Object obj3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5936, obj1, obj2, obj3);
    }

    public static int stub5937(final Object obj1, final Object obj2, final Object obj3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5937, obj1, obj2, obj3);
    }

    public static int stub5938(final Object obj1, final Object obj2, final Object obj3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5938, obj1, obj2, obj3);
    }

    public static int stub5939(final Object obj1, final Object obj2, final Object obj3) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5939, obj1, obj2, obj3);
    }

    /**
     * Four-argument group, 5940 to 5949. The final modifiers only stop this body from reassigning
     * the parameters, and callers see no difference. The object references are forwarded as they
     * are, not copied by this stub.
     */
    public static int stub5940(final Object obj1, final Object obj2, final Object obj3, final Object obj4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5940, obj1, obj2, obj3, obj4);
    }

    public static int stub5941(final Object obj1, final Object obj2, final Object obj3, final Object obj4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5941, obj1, obj2, obj3, obj4);
    }

    public static int stub5942(final Object obj1, final Object obj2, final Object obj3, final Object obj4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5942, obj1, obj2, obj3, obj4);
    }

    public static int stub5943(final Object obj1, final Object obj2, final Object obj3, final Object obj4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5943, obj1, obj2, obj3, obj4);
    }

    /**
     * Worked example: stub5944 is at k = 4 among the four-argument methods, so 5900 + 40 + 4 =
     * 5944. Its call passes five values: the identifier, then obj1 to obj4.
     */
    public static int stub5944(final Object obj1, final Object obj2, final Object obj3, final Object obj4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5944, obj1, obj2, obj3, obj4);
    }

    public static int stub5945(final Object obj1, final Object obj2, final Object obj3, final Object obj4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5945, obj1, obj2, obj3, obj4);
    }

    public static int stub5946(final Object obj1, final Object obj2, final Object obj3, final Object obj4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5946, obj1, obj2, obj3, obj4);
    }

    public static int stub5947(final Object obj1, final Object obj2, final Object obj3, final Object obj4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5947, obj1, obj2, obj3, obj4);
    }

    public static int stub5948(final Object obj1, final Object obj2, final Object obj3, final Object obj4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5948, obj1, obj2, obj3, obj4);
    }

    public static int stub5949(final Object obj1, final Object obj2, final Object obj3, final Object obj4) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5949, obj1, obj2, obj3, obj4);
    }

    /**
     * Five-argument group, 5950 to 5959. The throws Throwable clause lets checked exceptions from
     * realInvokeL pass through untouched. Callers of this stub, like callers of every other stub
     * here, must therefore catch or declare Throwable themselves.
     */
    public static int stub5950(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5950, obj1, obj2, obj3, obj4, obj5);
    }

    public static int stub5951(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5951, obj1, obj2, obj3, obj4, obj5);
    }

    public static int stub5952(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5952, obj1, obj2, obj3, obj4, obj5);
    }

    public static int stub5953(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5953, obj1, obj2, obj3, obj4, obj5);
    }

    public static int stub5954(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5954, obj1, obj2, obj3, obj4, obj5);
    }

    public static int stub5955(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5955, obj1, obj2, obj3, obj4, obj5);
    }

    public static int stub5956(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5956, obj1, obj2, obj3, obj4, obj5);
    }

    public static int stub5957(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5957, obj1, obj2, obj3, obj4, obj5);
    }

    public static int stub5958(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5958, obj1, obj2, obj3, obj4, obj5);
    }

    public static int stub5959(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5959, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * Six-argument group, 5960 to 5969. The identifier is always the int literal written in the
     * body and is never derived from the arguments, so a given stub forwards under the same
     * identifier on every call, whatever objects it receives.
     */
    public static int stub5960(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5960, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static int stub5961(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5961, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static int stub5962(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5962, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static int stub5963(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5963, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * Worked example: stub5964 has six parameters and k = 4, so 5900 + 60 + 4 = 5964. Seven values
     * reach realInvokeL per call.
     */
    public static int stub5964(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5964, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static int stub5965(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5965, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static int stub5966(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5966, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static int stub5967(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5967, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static int stub5968(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5968, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    public static int stub5969(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5969, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * Seven-argument group, 5970 to 5979. Because the declared result is a primitive int, callers
     * of these stubs never get null back. Either a converted value is returned or an exception is
     * thrown.
     */
    public static int stub5970(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5970, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static int stub5971(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5971, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static int stub5972(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5972, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static int stub5973(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5973, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * Worked example: stub5974 is at k = 4 among the seven-argument methods, so 5900 + 70 + 4 =
     * 5974, followed by obj1 through obj7 in order.
     */
    public static int stub5974(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5974, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static int stub5975(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5975, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static int stub5976(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5976, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static int stub5977(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5977, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static int stub5978(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5978, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static int stub5979(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5979, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * Eight-argument group, 5980 to 5989. With eight Object parameters plus the identifier, each
     * call here hands nine values to realInvokeL, one more than the method's own parameter count.
     */
    public static int stub5980(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5980, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static int stub5981(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5981, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static int stub5982(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5982, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static int stub5983(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5983, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * Worked example: stub5984 gives 5900 + 80 + 4 = 5984, and its eight arguments follow the
     * identifier unchanged and in declaration order.
     */
    public static int stub5984(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5984, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static int stub5985(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5985, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static int stub5986(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5986, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static int stub5987(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5987, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static int stub5988(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5988, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    public static int stub5989(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5989, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * Nine-argument group, 5990 to 5999, the widest in this class, where each call passes ten
     * values to realInvokeL. A method with more parameters would not fit the numbering: a tens
     * value of 10 would yield 6000 and leave the 5900 range.
     */
    public static int stub5990(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8, final Object obj9) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5990, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static int stub5991(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8, final Object obj9) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5991, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static int stub5992(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8, final Object obj9) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5992, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static int stub5993(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8, final Object obj9) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5993, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    /**
     * Worked example: stub5994 has nine parameters and k = 4, so 5900 + 90 + 4 = 5994.
     */
    public static int stub5994(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8, final Object obj9) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5994, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static int stub5995(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8, final Object obj9) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5995, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static int stub5996(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8, final Object obj9) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5996, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static int stub5997(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8, final Object obj9) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5997, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    public static int stub5998(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8, final Object obj9) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5998, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    /**
     * Final identifier of the range: tens digit 9 for nine parameters and units digit 9 for the
     * tenth method of the group, so 5900 + 90 + 9 = 5999.
     */
    public static int stub5999(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5, final Object obj6, final Object obj7, final Object obj8, final Object obj9) throws Throwable {
        return (int) HubbleProxyStubManager.realInvokeL(5999, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }
}
