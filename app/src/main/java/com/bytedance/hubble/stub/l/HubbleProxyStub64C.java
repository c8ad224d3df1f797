/*
 * Gives one hundred static entry points, numbered 6500 through 6599, each of which forwards a
 * fixed integer id and its own Object arguments to HubbleProxyStubManager.realInvokeL and returns
 * the result cast to char. The methods come in ten blocks of ten, and the block sets the arity:
 * 6500-6509 take no arguments, 6510-6519 take one, and so on up to nine arguments for 6590-6599.
 * Among stubs of the same arity, the id literal is the only value that differs, so it is the key
 * the manager receives. No fields or state are kept, so calls are independent and may come in any
 * order, and every exception from the manager passes straight out through the throws Throwable
 * clause.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Every member is static and no fields are declared, so callers reach each stub through the class
 * name without making an instance.
 */
public class HubbleProxyStub64C {
    /**
     * 6500-6599, 100 Methods With Return Char
     */
    public static char stub6500() throws Throwable {
        // Zero-argument block, ids 6500 through 6509: the call passes only the id. The returned
        // value is cast to char on the way out, with no check, default or fallback between the
        // manager and the caller.
        return (char) HubbleProxyStubManager.realInvokeL(6500);
    }

    public static char stub6501() throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6501);
    }

    public static char stub6502() throws Throwable {
        // In every stub here the id literal equals the number in the method name, here 6502. If
        // one is changed without the other, the call goes to a different key while the method name
        // still claims the old one.
        return (char) HubbleProxyStubManager.realInvokeL(6502);
    }

    public static char stub6503() throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6503);
    }

    public static char stub6504() throws Throwable {
        // No try, catch or finally wraps the call. Any exception thrown inside realInvokeL,
        // checked or not, reaches the caller of stub6504 exactly as thrown, and the throws
        // Throwable clause lets checked ones pass without wrapping.
        return (char) HubbleProxyStubManager.realInvokeL(6504);
    }

    public static char stub6505() throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6505);
    }

    public static char stub6506() throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6506);
    }

    public static char stub6507() throws Throwable {
        // Nothing is cached between calls. Two calls to stub6507 each reach the manager, and
        // whether they return the same char depends only on what realInvokeL gives back for id
        // 6507.
        return (char) HubbleProxyStubManager.realInvokeL(6507);
    }

    public static char stub6508() throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6508);
    }

    public static char stub6509() throws Throwable {
        // Last zero-argument stub, since 6510 starts the next block. The ten-per-arity layout
        // gives arity = (id - 6500) / 10 with integer division, for example (6509 - 6500) / 10 = 9
        // / 10 = 0.
        return (char) HubbleProxyStubManager.realInvokeL(6509);
    }

    public static char stub6510(Object stubArg0) throws Throwable {
        // One-argument block, ids 6510 through 6519. stubArg0 is handed on as is, right after the
        // id. A null argument is not checked here and reaches the manager as null, and a primitive
        // from a caller is boxed at the call site because the parameter type is Object.
        return (char) HubbleProxyStubManager.realInvokeL(6510, stubArg0);
    }

    public static char stub6511(Object stubArg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6511, stubArg0);
    }

    public static char stub6512(Object stubArg0) throws Throwable {
        // stubArg0 is declared as a single Object, so an array passed by the caller arrives in
        // this method as one argument, not as several.
        return (char) HubbleProxyStubManager.realInvokeL(6512, stubArg0);
    }

    public static char stub6513(Object stubArg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6513, stubArg0);
    }

    public static char stub6514(Object stubArg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6514, stubArg0);
    }

    public static char stub6515(Object stubArg0) throws Throwable {
        // Position within a block is the last digit of the id: 6500 + 10 * 1 + 5 = 6515, so this
        // is slot 5, counting from zero, of the one-argument block.
        return (char) HubbleProxyStubManager.realInvokeL(6515, stubArg0);
    }

    public static char stub6516(Object stubArg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6516, stubArg0);
    }

    public static char stub6517(Object stubArg0) throws Throwable {
        // Bodies from stub6510 to stub6519 differ only in the literal. Which behaviour an id
        // selects is decided behind realInvokeL, not in this class.
        return (char) HubbleProxyStubManager.realInvokeL(6517, stubArg0);
    }

    public static char stub6518(Object stubArg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6518, stubArg0);
    }

    public static char stub6519(Object stubArg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6519, stubArg0);
    }

    public static char stub6520(Object stubArg0, Object stubArg1) throws Throwable {
        // Two-argument block, ids 6520 through 6529. Argument order is kept, with stubArg0 first
        // after the id and stubArg1 second. Swapping them in the call would hand the manager the
        // values in the wrong slots.
        return (char) HubbleProxyStubManager.realInvokeL(6520, stubArg0, stubArg1);
    }

    public static char stub6521(Object stubArg0, Object stubArg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6521, stubArg0, stubArg1);
    }

    public static char stub6522(Object stubArg0, Object stubArg1) throws Throwable {
        // Either argument may be null. This stub neither checks nor reorders them, and no
        // validation of any kind happens in this class.
        return (char) HubbleProxyStubManager.realInvokeL(6522, stubArg0, stubArg1);
    }

    public static char stub6523(Object stubArg0, Object stubArg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6523, stubArg0, stubArg1);
    }

    public static char stub6524(Object stubArg0, Object stubArg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6524, stubArg0, stubArg1);
    }

    public static char stub6525(Object stubArg0, Object stubArg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6525, stubArg0, stubArg1);
    }

    public static char stub6526(Object stubArg0, Object stubArg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6526, stubArg0, stubArg1);
    }

    public static char stub6527(Object stubArg0, Object stubArg1) throws Throwable {
        // The (char) cast is applied to the call result here. A result that cannot be converted to
        // char therefore fails inside stub6527, at the point of the cast.
        return (char) HubbleProxyStubManager.realInvokeL(6527, stubArg0, stubArg1);
    }

    public static char stub6528(Object stubArg0, Object stubArg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6528, stubArg0, stubArg1);
    }

    public static char stub6529(Object stubArg0, Object stubArg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6529, stubArg0, stubArg1);
    }

    public static char stub6530(Object stubArg0, Object stubArg1, Object stubArg2) throws Throwable {
        // Three-argument block, ids 6530 through 6539. Each body differs from its neighbours only
        // in the id literal.
        return (char) HubbleProxyStubManager.realInvokeL(6530, stubArg0, stubArg1, stubArg2);
    }

    public static char stub6531(Object stubArg0, Object stubArg1, Object stubArg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6531, stubArg0, stubArg1, stubArg2);
    }

    public static char stub6532(Object stubArg0, Object stubArg1, Object stubArg2) throws Throwable {
        // stubArg0, stubArg1 and stubArg2 go on in that order. The number of values after the id
        // equals the method's parameter count in every stub of the class.
        return (char) HubbleProxyStubManager.realInvokeL(6532, stubArg0, stubArg1, stubArg2);
    }

    public static char stub6533(Object stubArg0, Object stubArg1, Object stubArg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6533, stubArg0, stubArg1, stubArg2);
    }

    public static char stub6534(Object stubArg0, Object stubArg1, Object stubArg2) throws Throwable {
        // Worked id: arity 3 gives a block base of 6500 + 10 * 3 = 6530, and slot 4 adds 4, giving
        // 6534. The same sum finds any stub from its arity and slot.
        return (char) HubbleProxyStubManager.realInvokeL(6534, stubArg0, stubArg1, stubArg2);
    }

    public static char stub6535(Object stubArg0, Object stubArg1, Object stubArg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6535, stubArg0, stubArg1, stubArg2);
    }

    public static char stub6536(Object stubArg0, Object stubArg1, Object stubArg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6536, stubArg0, stubArg1, stubArg2);
    }

    public static char stub6537(Object stubArg0, Object stubArg1, Object stubArg2) throws Throwable {
        // Because it is static and shares no fields, stub6537 adds no locking of its own. Any
        // ordering between concurrent calls comes only from the code behind realInvokeL.
        return (char) HubbleProxyStubManager.realInvokeL(6537, stubArg0, stubArg1, stubArg2);
    }

    public static char stub6538(Object stubArg0, Object stubArg1, Object stubArg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6538, stubArg0, stubArg1, stubArg2);
    }

    public static char stub6539(Object stubArg0, Object stubArg1, Object stubArg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6539, stubArg0, stubArg1, stubArg2);
    }

    public static char stub6540(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3) throws Throwable {
        // Four-argument block, ids 6540 through 6549. A new stub fits this layout only if its id
        // is 6500 + 10 * arity + slot, because the id is the only value passed that separates
        // stubs of equal arity.
        return (char) HubbleProxyStubManager.realInvokeL(6540, stubArg0, stubArg1, stubArg2, stubArg3);
    }

    public static char stub6541(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6541, stubArg0, stubArg1, stubArg2, stubArg3);
    }

    public static char stub6542(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3) throws Throwable {
        // Four arguments plus the id make five values in the call. If this literal were copied
        // from a neighbour such as 6541, two stubs would forward to the same key and id 6542 would
        // never be sent from this class.
        return (char) HubbleProxyStubManager.realInvokeL(6542, stubArg0, stubArg1, stubArg2, stubArg3);
    }

    public static char stub6543(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6543, stubArg0, stubArg1, stubArg2, stubArg3);
    }

    public static char stub6544(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6544, stubArg0, stubArg1, stubArg2, stubArg3);
    }

    public static char stub6545(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6545, stubArg0, stubArg1, stubArg2, stubArg3);
    }

    public static char stub6546(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6546, stubArg0, stubArg1, stubArg2, stubArg3);
    }

    public static char stub6547(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3) throws Throwable {
        // Slot 7 of the four-argument block: 6500 + 10 * 4 + 7 = 6547.
        return (char) HubbleProxyStubManager.realInvokeL(6547, stubArg0, stubArg1, stubArg2, stubArg3);
    }

    public static char stub6548(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6548, stubArg0, stubArg1, stubArg2, stubArg3);
    }

    public static char stub6549(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6549, stubArg0, stubArg1, stubArg2, stubArg3);
    }

    public static char stub6550(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4) throws Throwable {
        // Five-argument block, ids 6550 through 6559. The five arguments pass on in parameter
        // order after the id, and the char cast is the only work done on the result.
        return (char) HubbleProxyStubManager.realInvokeL(6550, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4);
    }

    public static char stub6551(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6551, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4);
    }

    public static char stub6552(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4) throws Throwable {
        // Every parameter is typed Object whatever the target expects, and no conversion happens
        // before the call. A caller passing an int here hands over an Integer through autoboxing.
        return (char) HubbleProxyStubManager.realInvokeL(6552, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4);
    }

    public static char stub6553(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6553, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4);
    }

    public static char stub6554(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6554, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4);
    }

    public static char stub6555(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6555, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4);
    }

    public static char stub6556(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6556, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4);
    }

    public static char stub6557(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4) throws Throwable {
        // Because of the throws Throwable clause, any caller of stub6557 must either catch
        // Throwable or declare it. The compiler applies that rule the same way to every stub here.
        return (char) HubbleProxyStubManager.realInvokeL(6557, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4);
    }

    public static char stub6558(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6558, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4);
    }

    public static char stub6559(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6559, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4);
    }

    public static char stub6560(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5) throws Throwable {
        // Six-argument block, ids 6560 through 6569. From the caller's side, the only difference
        // between stub6560 and stub6569 is the key that reaches the manager.
        return (char) HubbleProxyStubManager.realInvokeL(6560, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5);
    }

    public static char stub6561(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6561, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5);
    }

    public static char stub6562(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6562, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5);
    }

    public static char stub6563(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5) throws Throwable {
        // stubArg5 is the last argument handed on. Since the id comes first, it is the seventh
        // value in the call.
        return (char) HubbleProxyStubManager.realInvokeL(6563, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5);
    }

    public static char stub6564(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6564, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5);
    }

    public static char stub6565(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6565, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5);
    }

    public static char stub6566(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6566, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5);
    }

    public static char stub6567(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6567, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5);
    }

    public static char stub6568(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6568, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5);
    }

    public static char stub6569(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6569, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5);
    }

    public static char stub6570(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6) throws Throwable {
        // Seven-argument block, ids 6570 through 6579, with stubArg0 to stubArg6 passed in order
        // after the id.
        return (char) HubbleProxyStubManager.realInvokeL(6570, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6);
    }

    public static char stub6571(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6571, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6);
    }

    public static char stub6572(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6572, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6);
    }

    public static char stub6573(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6) throws Throwable {
        // Tracing the layout: (6573 - 6500) / 10 = 73 / 10 = 7 with integer division, matching the
        // seven parameters, and 73 % 10 = 3 gives slot 3 in the block.
        return (char) HubbleProxyStubManager.realInvokeL(6573, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6);
    }

    public static char stub6574(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6574, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6);
    }

    public static char stub6575(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6575, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6);
    }

    public static char stub6576(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6) throws Throwable {
        // Slot 6 of the seven-argument block, since 6576 - 6570 = 6 counting from zero.
        return (char) HubbleProxyStubManager.realInvokeL(6576, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6);
    }

    public static char stub6577(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6577, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6);
    }

    public static char stub6578(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6578, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6);
    }

    public static char stub6579(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6579, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6);
    }

    public static char stub6580(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7) throws Throwable {
        // Eight-argument block, ids 6580 through 6589. As in every block, nothing in the body
        // changes from one stub to the next except the literal.
        return (char) HubbleProxyStubManager.realInvokeL(6580, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7);
    }

    public static char stub6581(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6581, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7);
    }

    public static char stub6582(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6582, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7);
    }

    public static char stub6583(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6583, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7);
    }

    public static char stub6584(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7) throws Throwable {
        // stubArg0 through stubArg7 follow id 6584, and the arity checks out as (6584 - 6500) / 10
        // = 84 / 10 = 8.
        return (char) HubbleProxyStubManager.realInvokeL(6584, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7);
    }

    public static char stub6585(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6585, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7);
    }

    public static char stub6586(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6586, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7);
    }

    public static char stub6587(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6587, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7);
    }

    public static char stub6588(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6588, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7);
    }

    public static char stub6589(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6589, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7);
    }

    public static char stub6590(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7, Object stubArg8) throws Throwable {
        // Nine-argument block, ids 6590 through 6599, the widest arity in the class. No stub among
        // these hundred takes ten or more arguments.
        return (char) HubbleProxyStubManager.realInvokeL(6590, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7, stubArg8);
    }

    public static char stub6591(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7, Object stubArg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6591, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7, stubArg8);
    }

    public static char stub6592(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7, Object stubArg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6592, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7, stubArg8);
    }

    public static char stub6593(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7, Object stubArg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6593, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7, stubArg8);
    }

    public static char stub6594(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7, Object stubArg8) throws Throwable {
        // The longest calls in the class are in this block, at ten values counting the id.
        // stub6594 is slot 4, 6590 + 4.
        return (char) HubbleProxyStubManager.realInvokeL(6594, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7, stubArg8);
    }

    public static char stub6595(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7, Object stubArg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6595, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7, stubArg8);
    }

    public static char stub6596(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7, Object stubArg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6596, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7, stubArg8);
    }

    public static char stub6597(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7, Object stubArg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6597, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7, stubArg8);
    }

    public static char stub6598(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7, Object stubArg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeL(6598, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7, stubArg8);
    }

    public static char stub6599(Object stubArg0, Object stubArg1, Object stubArg2, Object stubArg3, Object stubArg4, Object stubArg5, Object stubArg6, Object stubArg7, Object stubArg8) throws Throwable {
        // Last stub and highest id: (6599 - 6500) / 10 = 9 and 6599 % 10 = 9, the tenth slot of
        // the ninth-argument block. Every integer from 6500 through 6599 appears exactly once,
        // with no gaps.
        return (char) HubbleProxyStubManager.realInvokeL(6599, stubArg0, stubArg1, stubArg2, stubArg3, stubArg4, stubArg5, stubArg6, stubArg7, stubArg8);
    }

}
