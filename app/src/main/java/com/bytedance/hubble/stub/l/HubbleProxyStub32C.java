/*
 * Gives a hundred static entry points, stub5600 through stub5699, and each one passes a fixed
 * integer id plus its own Object arguments to HubbleProxyStubManager.realInvokeL, then casts the
 * result to char. The stubs hold no state and do no work of their own, so the id is all that tells
 * the manager which call is meant. The number of arguments follows the tens digit of the id. Ids
 * 5600–5609 take no arguments, 5610–5619 take one, and so on up to 5690–5699, which take nine. No
 * stub catches anything, so any Throwable raised by realInvokeL goes straight out to the caller.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Stubs returning char; each one forwards its arguments to
 * HubbleProxyStubManager under its own stub id.
 */
public class HubbleProxyStub32C {


    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5600() throws Throwable{
        // Passes only the id 5600, and with no arguments that id is the whole request the manager
        // receives.
        return (char)HubbleProxyStubManager.realInvokeL(5600);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5601() throws Throwable{
        // The id 5601 matches the number in the method name, and keeping the two equal is what
        // maps a caller's chosen stub to its manager entry.
        return (char)HubbleProxyStubManager.realInvokeL(5601);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5602() throws Throwable{
        // Id 5602 with no arguments; the cast narrows the manager's result, so that result must be
        // convertible to char.
        return (char)HubbleProxyStubManager.realInvokeL(5602);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5603() throws Throwable{
        // Id 5603; nothing is caught here, so a failure inside realInvokeL reaches the caller
        // unchanged.
        return (char)HubbleProxyStubManager.realInvokeL(5603);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5604() throws Throwable{
        // Id 5604 with zero arguments; the stub reads and writes no field, so the call has no side
        // effect of its own.
        return (char)HubbleProxyStubManager.realInvokeL(5604);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5605() throws Throwable{
        // Id 5605; the method returns exactly what the cast yields, with no check or default value
        // in between.
        return (char)HubbleProxyStubManager.realInvokeL(5605);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5606() throws Throwable{
        // Id 5606 is the seventh of the ten stubs that take no arguments.
        return (char)HubbleProxyStubManager.realInvokeL(5606);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5607() throws Throwable{
        // Id 5607; changing this literal would send calls to a different manager entry while the
        // name still says 5607.
        return (char)HubbleProxyStubManager.realInvokeL(5607);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5608() throws Throwable{
        // Id 5608; like its neighbours, it differs from stub5600 only in this literal.
        return (char)HubbleProxyStubManager.realInvokeL(5608);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5609() throws Throwable{
        // Id 5609 closes the zero-argument group, and the next id, 5610, starts taking one
        // argument.
        return (char)HubbleProxyStubManager.realInvokeL(5609);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5610(Object obj0) throws Throwable{
        // This is the first one-argument stub: obj0 follows the id 5610 and is passed with no null
        // check, so a null reaches the manager as null.
        return (char)HubbleProxyStubManager.realInvokeL(5610,obj0);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5611(Object obj0) throws Throwable{
        // Id 5611 with obj0; the id always comes first and the caller's value second.
        return (char)HubbleProxyStubManager.realInvokeL(5611,obj0);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5612(Object obj0) throws Throwable{
        // Id 5612; obj0 is typed Object, so a primitive passed by a caller arrives boxed.
        return (char)HubbleProxyStubManager.realInvokeL(5612,obj0);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5613(Object obj0) throws Throwable{
        // Id 5613; 5613 − 5600 = 13, and the tens digit 1 is the number of arguments passed.
        return (char)HubbleProxyStubManager.realInvokeL(5613,obj0);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5614(Object obj0) throws Throwable{
        // Id 5614; the single argument is handed on in the same call, and nothing is done to it
        // before or after.
        return (char)HubbleProxyStubManager.realInvokeL(5614,obj0);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5615(Object obj0) throws Throwable{
        // Id 5615; an exception thrown while the manager handles obj0 leaves this method at once.
        return (char)HubbleProxyStubManager.realInvokeL(5615,obj0);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5616(Object obj0) throws Throwable{
        // Id 5616; the cast runs only after realInvokeL returns normally, so a thrown exception
        // skips it.
        return (char)HubbleProxyStubManager.realInvokeL(5616,obj0);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5617(Object obj0) throws Throwable{
        // Id 5617 with one argument; the name and the literal must stay in step.
        return (char)HubbleProxyStubManager.realInvokeL(5617,obj0);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5618(Object obj0) throws Throwable{
        // Id 5618 has the same shape as stub5610 and only the id changes.
        return (char)HubbleProxyStubManager.realInvokeL(5618,obj0);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5619(Object obj0) throws Throwable{
        // Id 5619 ends the one-argument group.
        return (char)HubbleProxyStubManager.realInvokeL(5619,obj0);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5620(Object obj0, Object obj1) throws Throwable{
        // Two arguments start here: the id 5620 goes first, then obj0 and obj1 in declaration
        // order.
        return (char)HubbleProxyStubManager.realInvokeL(5620,obj0, obj1);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5621(Object obj0, Object obj1) throws Throwable{
        // Id 5621; swapping obj0 and obj1 in this call would change what the manager receives in
        // each position.
        return (char)HubbleProxyStubManager.realInvokeL(5621,obj0, obj1);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5622(Object obj0, Object obj1) throws Throwable{
        // Id 5622; 5622 − 5600 = 22, and its tens digit 2 equals the two arguments passed.
        return (char)HubbleProxyStubManager.realInvokeL(5622,obj0, obj1);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5623(Object obj0, Object obj1) throws Throwable{
        // Id 5623; a null in either argument is passed through, because nothing here inspects
        // them.
        return (char)HubbleProxyStubManager.realInvokeL(5623,obj0, obj1);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5624(Object obj0, Object obj1) throws Throwable{
        // Id 5624 forwards obj0 and obj1 in order.
        return (char)HubbleProxyStubManager.realInvokeL(5624,obj0, obj1);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5625(Object obj0, Object obj1) throws Throwable{
        // Id 5625; the exception is declared as Throwable, so callers must catch or declare
        // Throwable themselves.
        return (char)HubbleProxyStubManager.realInvokeL(5625,obj0, obj1);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5626(Object obj0, Object obj1) throws Throwable{
        // Id 5626 takes two arguments and passes them through unchanged.
        return (char)HubbleProxyStubManager.realInvokeL(5626,obj0, obj1);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5627(Object obj0, Object obj1) throws Throwable{
        // Id 5627; its result is narrowed by the char cast, as in every stub here.
        return (char)HubbleProxyStubManager.realInvokeL(5627,obj0, obj1);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5628(Object obj0, Object obj1) throws Throwable{
        // Id 5628 differs from stub5620 only in the literal.
        return (char)HubbleProxyStubManager.realInvokeL(5628,obj0, obj1);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5629(Object obj0, Object obj1) throws Throwable{
        // Id 5629 is the last of the two-argument group.
        return (char)HubbleProxyStubManager.realInvokeL(5629,obj0, obj1);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5630(Object obj0, Object obj1, Object obj2) throws Throwable{
        // Three arguments start at id 5630 and follow the id as obj0, obj1, obj2.
        return (char)HubbleProxyStubManager.realInvokeL(5630,obj0, obj1, obj2);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5631(Object obj0, Object obj1, Object obj2) throws Throwable{
        // Id 5631 passes its three arguments in declared order.
        return (char)HubbleProxyStubManager.realInvokeL(5631,obj0, obj1, obj2);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5632(Object obj0, Object obj1, Object obj2) throws Throwable{
        // Id 5632; 5632 − 5600 = 32, so the tens digit is 3 and three arguments are passed.
        return (char)HubbleProxyStubManager.realInvokeL(5632,obj0, obj1, obj2);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5633(Object obj0, Object obj1, Object obj2) throws Throwable{
        // Id 5633; the stub adds nothing to the arguments and removes nothing from them.
        return (char)HubbleProxyStubManager.realInvokeL(5633,obj0, obj1, obj2);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5634(Object obj0, Object obj1, Object obj2) throws Throwable{
        // If realInvokeL returns an int or a long, the cast keeps only the low 16 bits, so 65601
        // (65536 + 65) becomes 65, which is the char 'A'.
        return (char)HubbleProxyStubManager.realInvokeL(5634,obj0, obj1, obj2);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5635(Object obj0, Object obj1, Object obj2) throws Throwable{
        // If realInvokeL returns an Object instead, the cast needs a Character at run time: any
        // other type raises ClassCastException and null raises NullPointerException.
        return (char)HubbleProxyStubManager.realInvokeL(5635,obj0, obj1, obj2);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5636(Object obj0, Object obj1, Object obj2) throws Throwable{
        // Id 5636 takes three arguments, and any Throwable passes straight out.
        return (char)HubbleProxyStubManager.realInvokeL(5636,obj0, obj1, obj2);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5637(Object obj0, Object obj1, Object obj2) throws Throwable{
        // Id 5637; the literal must stay equal to the number in the name.
        return (char)HubbleProxyStubManager.realInvokeL(5637,obj0, obj1, obj2);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5638(Object obj0, Object obj1, Object obj2) throws Throwable{
        // Id 5638 has the same body as stub5630 apart from the id.
        return (char)HubbleProxyStubManager.realInvokeL(5638,obj0, obj1, obj2);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5639(Object obj0, Object obj1, Object obj2) throws Throwable{
        // Id 5639 closes the three-argument group.
        return (char)HubbleProxyStubManager.realInvokeL(5639,obj0, obj1, obj2);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5640(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable{
        // Four arguments start at id 5640 and pass through in the order obj0 to obj3.
        return (char)HubbleProxyStubManager.realInvokeL(5640,obj0, obj1, obj2, obj3);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5641(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable{
        // Id 5641; each argument keeps its position after the id.
        return (char)HubbleProxyStubManager.realInvokeL(5641,obj0, obj1, obj2, obj3);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5642(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable{
        // Id 5642; 5642 − 5600 = 42, and its tens digit gives the four arguments.
        return (char)HubbleProxyStubManager.realInvokeL(5642,obj0, obj1, obj2, obj3);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5643(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable{
        // Id 5643; null arguments are not checked here.
        return (char)HubbleProxyStubManager.realInvokeL(5643,obj0, obj1, obj2, obj3);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5644(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable{
        // Id 5644 forwards its four arguments in a single call.
        return (char)HubbleProxyStubManager.realInvokeL(5644,obj0, obj1, obj2, obj3);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5645(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable{
        // Id 5645; the char cast applies to the manager's result only.
        return (char)HubbleProxyStubManager.realInvokeL(5645,obj0, obj1, obj2, obj3);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5646(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable{
        // Id 5646; a failure in the manager reaches the caller unwrapped.
        return (char)HubbleProxyStubManager.realInvokeL(5646,obj0, obj1, obj2, obj3);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5647(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable{
        // Id 5647 takes four arguments in order.
        return (char)HubbleProxyStubManager.realInvokeL(5647,obj0, obj1, obj2, obj3);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5648(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable{
        // Id 5648 differs from stub5640 only in the literal.
        return (char)HubbleProxyStubManager.realInvokeL(5648,obj0, obj1, obj2, obj3);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5649(Object obj0, Object obj1, Object obj2, Object obj3) throws Throwable{
        // Id 5649 ends the four-argument group.
        return (char)HubbleProxyStubManager.realInvokeL(5649,obj0, obj1, obj2, obj3);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5650(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable{
        // Five arguments start at id 5650 and follow it as obj0 to obj4.
        return (char)HubbleProxyStubManager.realInvokeL(5650,obj0, obj1, obj2, obj3, obj4);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5651(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable{
        // Id 5651; the argument order in this call must match the declaration.
        return (char)HubbleProxyStubManager.realInvokeL(5651,obj0, obj1, obj2, obj3, obj4);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5652(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable{
        // Id 5652; 5652 − 5600 = 52, so the tens digit 5 gives five arguments.
        return (char)HubbleProxyStubManager.realInvokeL(5652,obj0, obj1, obj2, obj3, obj4);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5653(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable{
        // Id 5653 passes its arguments on with no checks.
        return (char)HubbleProxyStubManager.realInvokeL(5653,obj0, obj1, obj2, obj3, obj4);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5654(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable{
        // Id 5654 takes five arguments and keeps no state.
        return (char)HubbleProxyStubManager.realInvokeL(5654,obj0, obj1, obj2, obj3, obj4);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5655(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable{
        // Id 5655; the cast narrows the result to char.
        return (char)HubbleProxyStubManager.realInvokeL(5655,obj0, obj1, obj2, obj3, obj4);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5656(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable{
        // Id 5656; a Throwable from the manager propagates unchanged.
        return (char)HubbleProxyStubManager.realInvokeL(5656,obj0, obj1, obj2, obj3, obj4);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5657(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable{
        // Id 5657 matches its name.
        return (char)HubbleProxyStubManager.realInvokeL(5657,obj0, obj1, obj2, obj3, obj4);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5658(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable{
        // Id 5658 has the same shape as stub5650.
        return (char)HubbleProxyStubManager.realInvokeL(5658,obj0, obj1, obj2, obj3, obj4);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5659(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) throws Throwable{
        // Id 5659 closes the five-argument group.
        return (char)HubbleProxyStubManager.realInvokeL(5659,obj0, obj1, obj2, obj3, obj4);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5660(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable{
        // Six arguments start at id 5660 and follow it as obj0 to obj5.
        return (char)HubbleProxyStubManager.realInvokeL(5660,obj0, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5661(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable{
        // Id 5661 passes its six arguments in declared order.
        return (char)HubbleProxyStubManager.realInvokeL(5661,obj0, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5662(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable{
        // Id 5662; 5662 − 5600 = 62, and the tens digit gives six arguments.
        return (char)HubbleProxyStubManager.realInvokeL(5662,obj0, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5663(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable{
        // Id 5663; null values reach the manager as passed.
        return (char)HubbleProxyStubManager.realInvokeL(5663,obj0, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5664(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable{
        // Id 5664 makes a single call with no other work.
        return (char)HubbleProxyStubManager.realInvokeL(5664,obj0, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5665(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable{
        // Id 5665; the result is narrowed to char.
        return (char)HubbleProxyStubManager.realInvokeL(5665,obj0, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5666(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable{
        // Id 5666; nothing is caught here.
        return (char)HubbleProxyStubManager.realInvokeL(5666,obj0, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5667(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable{
        // Id 5667 must keep its name and literal equal.
        return (char)HubbleProxyStubManager.realInvokeL(5667,obj0, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5668(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable{
        // Id 5668 differs from stub5660 only in the id.
        return (char)HubbleProxyStubManager.realInvokeL(5668,obj0, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5669(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) throws Throwable{
        // Id 5669 ends the six-argument group.
        return (char)HubbleProxyStubManager.realInvokeL(5669,obj0, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5670(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable{
        // Seven arguments start at id 5670 and follow it as obj0 to obj6.
        return (char)HubbleProxyStubManager.realInvokeL(5670,obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5671(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable{
        // Id 5671 keeps the argument order.
        return (char)HubbleProxyStubManager.realInvokeL(5671,obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5672(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable{
        // Id 5672; 5672 − 5600 = 72, so there are seven arguments.
        return (char)HubbleProxyStubManager.realInvokeL(5672,obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5673(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable{
        // Id 5673 passes its arguments through unchecked.
        return (char)HubbleProxyStubManager.realInvokeL(5673,obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5674(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable{
        // Id 5674 takes seven arguments in one call.
        return (char)HubbleProxyStubManager.realInvokeL(5674,obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5675(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable{
        // Id 5675; the result is cast to char.
        return (char)HubbleProxyStubManager.realInvokeL(5675,obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5676(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable{
        // Id 5676; any Throwable passes out.
        return (char)HubbleProxyStubManager.realInvokeL(5676,obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5677(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable{
        // Id 5677 matches its method name.
        return (char)HubbleProxyStubManager.realInvokeL(5677,obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5678(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable{
        // Id 5678 has the same shape as stub5670.
        return (char)HubbleProxyStubManager.realInvokeL(5678,obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5679(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) throws Throwable{
        // Id 5679 closes the seven-argument group.
        return (char)HubbleProxyStubManager.realInvokeL(5679,obj0, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5680(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable{
        // Eight arguments start at id 5680 and follow it as obj0 to obj7.
        return (char)HubbleProxyStubManager.realInvokeL(5680,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5681(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable{
        // Id 5681 passes its arguments in declared order.
        return (char)HubbleProxyStubManager.realInvokeL(5681,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5682(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable{
        // Id 5682; 5682 − 5600 = 82, so there are eight arguments.
        return (char)HubbleProxyStubManager.realInvokeL(5682,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5683(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable{
        // Id 5683 passes nulls through unchanged.
        return (char)HubbleProxyStubManager.realInvokeL(5683,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5684(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable{
        // Id 5684 makes one forwarding call.
        return (char)HubbleProxyStubManager.realInvokeL(5684,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5685(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable{
        // Id 5685; the result is narrowed to char.
        return (char)HubbleProxyStubManager.realInvokeL(5685,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5686(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable{
        // Id 5686; exceptions propagate as thrown.
        return (char)HubbleProxyStubManager.realInvokeL(5686,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5687(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable{
        // Id 5687 keeps its name and literal equal.
        return (char)HubbleProxyStubManager.realInvokeL(5687,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5688(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable{
        // Id 5688 differs from stub5680 only in the id.
        return (char)HubbleProxyStubManager.realInvokeL(5688,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5689(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) throws Throwable{
        // Id 5689 ends the eight-argument group.
        return (char)HubbleProxyStubManager.realInvokeL(5689,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5690(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable{
        // Nine arguments, the most any stub here takes, start at id 5690 and follow it as obj0 to
        // obj8.
        return (char)HubbleProxyStubManager.realInvokeL(5690,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5691(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable{
        // Id 5691 keeps all nine arguments in order.
        return (char)HubbleProxyStubManager.realInvokeL(5691,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5692(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable{
        // Id 5692; 5692 − 5600 = 92, so there are nine arguments.
        return (char)HubbleProxyStubManager.realInvokeL(5692,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5693(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable{
        // Id 5693 passes its arguments on without checking them.
        return (char)HubbleProxyStubManager.realInvokeL(5693,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5694(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable{
        // Id 5694 makes a single call to the manager.
        return (char)HubbleProxyStubManager.realInvokeL(5694,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5695(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable{
        // Id 5695; the result is cast to char.
        return (char)HubbleProxyStubManager.realInvokeL(5695,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5696(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable{
        // Id 5696; a Throwable from the manager reaches the caller.
        return (char)HubbleProxyStubManager.realInvokeL(5696,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5697(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable{
        // Id 5697 matches its method name.
        return (char)HubbleProxyStubManager.realInvokeL(5697,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5698(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable{
        // Id 5698 has the same shape as stub5690.
        return (char)HubbleProxyStubManager.realInvokeL(5698,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    /**
     * @return char
     * @throw Throwable
     */
    public static char stub5699(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) throws Throwable{
        // Id 5699 is the last id and the highest arity in this class.
        return (char)HubbleProxyStubManager.realInvokeL(5699,obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

}
