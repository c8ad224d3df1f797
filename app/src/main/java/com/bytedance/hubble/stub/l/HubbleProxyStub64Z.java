/*
 * Provides one hundred static methods that return boolean. Each one hands a fixed integer id,
 * followed by its own arguments, to HubbleProxyStubManager.realInvokeL and returns that call's
 * result cast to boolean. The ids run from 7100 to 7199, and each id equals the number in its
 * method's name, so a caller that knows an id can pick the matching stub by name. The stubs come
 * in blocks of ten that share an argument count: the 71x0–71x9 block takes x Object parameters,
 * from none for 7100–7109 up to nine for 7190–7199. The class keeps no state and needs no call
 * order; every stub stands alone and lets any Throwable from realInvokeL pass through unchanged.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Declares no fields and only static methods, so an instance would carry nothing and every stub is
 * reached through the class name alone.
 */
public class HubbleProxyStub64Z {

    /**
     * Starts the zero-argument block 7100–7109, whose stubs pass only the id. The result goes
     * through a (boolean) cast. If realInvokeL is declared to return a reference type, that cast
     * unboxes a Boolean: a null result then throws NullPointerException and a value of another
     * type throws ClassCastException. Both escape to the caller through the throws Throwable
     * clause.
     */
    public static boolean stub7100() throws Throwable {
        // The id is a plain int literal, and only convention ties it to the name stub7100.
        // Changing the number here sends this stub to a different id with no compile-time error.
        return (boolean) HubbleProxyStubManager.realInvokeL(7100 );
    }
    public static boolean stub7101() throws Throwable {
        // Has the same shape as stub7100, and only the literal differs. When a stub is added or
        // copied in this block, the method name and the id must be changed together, or name and
        // id stop matching.
        return (boolean) HubbleProxyStubManager.realInvokeL(7101 );
    }
    public static boolean stub7102() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7102 );
    }
    public static boolean stub7103() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7103 );
    }
    public static boolean stub7104() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7104 );
    }
    public static boolean stub7105() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7105 );
    }
    public static boolean stub7106() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7106 );
    }
    public static boolean stub7107() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7107 );
    }
    public static boolean stub7108() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7108 );
    }
    /**
     * Last zero-argument stub. The tens digit of an id gives the arity of its stub: 7109 has tens
     * digit 0 and no parameters. The next id, 7110, starts the one-argument block.
     */
    public static boolean stub7109() throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7109 );
    }
    /**
     * Starts the one-argument block 7110–7119. The single Object is forwarded as given, right
     * after the id, so a null argument reaches realInvokeL as null and is not rejected here.
     * Because the parameter type is Object, a primitive passed by a caller arrives here already
     * boxed.
     */
    public static boolean stub7110(Object o) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7110, o);
    }
    public static boolean stub7111(Object o) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7111, o);
    }
    public static boolean stub7112(Object o) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7112, o);
    }
    public static boolean stub7113(Object o) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7113, o);
    }
    /**
     * With id 7114, the tens digit is 1, which matches this stub's single parameter o.
     */
    public static boolean stub7114(Object o) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7114, o);
    }
    public static boolean stub7115(Object o) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7115, o);
    }
    public static boolean stub7116(Object o) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7116, o);
    }
    public static boolean stub7117(Object o) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7117, o);
    }
    public static boolean stub7118(Object o) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7118, o);
    }
    /**
     * Closes the one-argument block. Id 7119 has tens digit 1 and one parameter, so the next id,
     * 7120, is the first stub that takes two arguments.
     */
    public static boolean stub7119(Object o) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7119, o);
    }
    /**
     * Starts the two-argument block 7120–7129. The parameter o is passed before o1, so the order
     * of a stub's parameters is also the order in which realInvokeL receives them. Swapping two
     * arguments at the call site changes what the manager sees, and nothing here can detect the
     * swap.
     */
    public static boolean stub7120(Object o, Object o1) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7120, o, o1);
    }
    public static boolean stub7121(Object o, Object o1) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7121, o, o1);
    }
    public static boolean stub7122(Object o, Object o1) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7122, o, o1);
    }
    public static boolean stub7123(Object o, Object o1) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7123, o, o1);
    }
    /**
     * Id 7124 has tens digit 2, so this stub takes exactly o and o1, and they follow the id in
     * that order.
     */
    public static boolean stub7124(Object o, Object o1) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7124, o, o1);
    }
    public static boolean stub7125(Object o, Object o1) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7125, o, o1);
    }
    public static boolean stub7126(Object o, Object o1) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7126, o, o1);
    }
    public static boolean stub7127(Object o, Object o1) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7127, o, o1);
    }
    public static boolean stub7128(Object o, Object o1) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7128, o, o1);
    }
    /**
     * Last two-argument stub. Every stub from 7120 to 7129 forwards exactly two Objects.
     */
    public static boolean stub7129(Object o, Object o1) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7129, o, o1);
    }
    /**
     * Starts the three-argument block 7130–7139. The arguments o, o1 and o2 follow the id in
     * declaration order, and none of them is checked or changed before forwarding.
     */
    public static boolean stub7130(Object o, Object o1, Object o2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7130, o, o1, o2);
    }
    public static boolean stub7131(Object o, Object o1, Object o2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7131, o, o1, o2);
    }
    public static boolean stub7132(Object o, Object o1, Object o2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7132, o, o1, o2);
    }
    public static boolean stub7133(Object o, Object o1, Object o2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7133, o, o1, o2);
    }
    public static boolean stub7134(Object o, Object o1, Object o2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7134, o, o1, o2);
    }
    /**
     * Id 7135 has tens digit 3, which matches the three parameters o, o1 and o2 declared here.
     */
    public static boolean stub7135(Object o, Object o1, Object o2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7135, o, o1, o2);
    }
    public static boolean stub7136(Object o, Object o1, Object o2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7136, o, o1, o2);
    }
    public static boolean stub7137(Object o, Object o1, Object o2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7137, o, o1, o2);
    }
    public static boolean stub7138(Object o, Object o1, Object o2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7138, o, o1, o2);
    }
    /**
     * Ends the three-argument block. The next id, 7140, is the first stub with four parameters.
     */
    public static boolean stub7139(Object o, Object o1, Object o2) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7139, o, o1, o2);
    }
    /**
     * Starts the four-argument block 7140–7149. Each stub here forwards o through o3 after its id,
     * keeping the same pattern of one block of ten per arity.
     */
    public static boolean stub7140(Object o, Object o1, Object o2, Object o3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7140, o, o1, o2, o3);
    }
    public static boolean stub7141(Object o, Object o1, Object o2, Object o3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7141, o, o1, o2, o3);
    }
    public static boolean stub7142(Object o, Object o1, Object o2, Object o3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7142, o, o1, o2, o3);
    }
    public static boolean stub7143(Object o, Object o1, Object o2, Object o3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7143, o, o1, o2, o3);
    }
    public static boolean stub7144(Object o, Object o1, Object o2, Object o3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7144, o, o1, o2, o3);
    }
    public static boolean stub7145(Object o, Object o1, Object o2, Object o3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7145, o, o1, o2, o3);
    }
    /**
     * Id 7146 has tens digit 4, so realInvokeL is called with the id and then four Objects.
     */
    public static boolean stub7146(Object o, Object o1, Object o2, Object o3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7146, o, o1, o2, o3);
    }
    public static boolean stub7147(Object o, Object o1, Object o2, Object o3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7147, o, o1, o2, o3);
    }
    public static boolean stub7148(Object o, Object o1, Object o2, Object o3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7148, o, o1, o2, o3);
    }
    /**
     * Last four-argument stub. Id 7149 still has tens digit 4, and the arity changes only when the
     * id reaches 7150.
     */
    public static boolean stub7149(Object o, Object o1, Object o2, Object o3) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7149, o, o1, o2, o3);
    }
    /**
     * Starts the five-argument block 7150–7159, which forwards o through o4 in order. A stub is
     * picked by id and arity together, so calling the wrong stub for a given id passes the wrong
     * number of values.
     */
    public static boolean stub7150(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7150, o, o1, o2, o3, o4);
    }
    public static boolean stub7151(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7151, o, o1, o2, o3, o4);
    }
    public static boolean stub7152(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7152, o, o1, o2, o3, o4);
    }
    public static boolean stub7153(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7153, o, o1, o2, o3, o4);
    }
    /**
     * Id 7154 has tens digit 5, which matches its five parameters o to o4.
     */
    public static boolean stub7154(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7154, o, o1, o2, o3, o4);
    }
    public static boolean stub7155(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7155, o, o1, o2, o3, o4);
    }
    public static boolean stub7156(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7156, o, o1, o2, o3, o4);
    }
    public static boolean stub7157(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7157, o, o1, o2, o3, o4);
    }
    public static boolean stub7158(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7158, o, o1, o2, o3, o4);
    }
    /**
     * Closes the five-argument block. Ids 7150 through 7159 all take exactly five Objects.
     */
    public static boolean stub7159(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7159, o, o1, o2, o3, o4);
    }
    /**
     * Starts the six-argument block 7160–7169, which adds o5 to the argument list after o4. The
     * pattern does not change: the id comes first, then the parameters in declaration order.
     */
    public static boolean stub7160(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7160, o, o1, o2, o3, o4, o5);
    }
    public static boolean stub7161(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7161, o, o1, o2, o3, o4, o5);
    }
    public static boolean stub7162(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7162, o, o1, o2, o3, o4, o5);
    }
    public static boolean stub7163(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7163, o, o1, o2, o3, o4, o5);
    }
    public static boolean stub7164(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7164, o, o1, o2, o3, o4, o5);
    }
    /**
     * Id 7165 has tens digit 6, so six Objects follow the id in this call.
     */
    public static boolean stub7165(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7165, o, o1, o2, o3, o4, o5);
    }
    public static boolean stub7166(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7166, o, o1, o2, o3, o4, o5);
    }
    public static boolean stub7167(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7167, o, o1, o2, o3, o4, o5);
    }
    public static boolean stub7168(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7168, o, o1, o2, o3, o4, o5);
    }
    /**
     * Last six-argument stub. The next id, 7170, begins the stubs that take seven parameters.
     */
    public static boolean stub7169(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7169, o, o1, o2, o3, o4, o5);
    }
    /**
     * Starts the seven-argument block 7170–7179, which forwards o through o6. As in every block,
     * the boolean returned is whatever realInvokeL yields for this id, after the same cast.
     */
    public static boolean stub7170(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7170, o, o1, o2, o3, o4, o5, o6);
    }
    public static boolean stub7171(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7171, o, o1, o2, o3, o4, o5, o6);
    }
    public static boolean stub7172(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7172, o, o1, o2, o3, o4, o5, o6);
    }
    public static boolean stub7173(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7173, o, o1, o2, o3, o4, o5, o6);
    }
    public static boolean stub7174(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7174, o, o1, o2, o3, o4, o5, o6);
    }
    /**
     * Id 7175 has tens digit 7, which matches the seven parameters o through o6.
     */
    public static boolean stub7175(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7175, o, o1, o2, o3, o4, o5, o6);
    }
    public static boolean stub7176(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7176, o, o1, o2, o3, o4, o5, o6);
    }
    public static boolean stub7177(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7177, o, o1, o2, o3, o4, o5, o6);
    }
    public static boolean stub7178(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7178, o, o1, o2, o3, o4, o5, o6);
    }
    /**
     * Closes the seven-argument block. Id 7179 and its neighbors from 7170 on all take seven
     * Objects.
     */
    public static boolean stub7179(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7179, o, o1, o2, o3, o4, o5, o6);
    }
    /**
     * Starts the eight-argument block 7180–7189, which forwards o through o7 after the id. Any
     * Throwable thrown by realInvokeL passes through unchanged, because nothing here catches it.
     */
    public static boolean stub7180(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7180, o, o1, o2, o3, o4, o5, o6, o7);
    }
    public static boolean stub7181(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7181, o, o1, o2, o3, o4, o5, o6, o7);
    }
    public static boolean stub7182(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7182, o, o1, o2, o3, o4, o5, o6, o7);
    }
    public static boolean stub7183(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7183, o, o1, o2, o3, o4, o5, o6, o7);
    }
    public static boolean stub7184(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7184, o, o1, o2, o3, o4, o5, o6, o7);
    }
    /**
     * Id 7185 has tens digit 8, so this call passes the id followed by eight Objects.
     */
    public static boolean stub7185(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7185, o, o1, o2, o3, o4, o5, o6, o7);
    }
    public static boolean stub7186(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7186, o, o1, o2, o3, o4, o5, o6, o7);
    }
    public static boolean stub7187(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7187, o, o1, o2, o3, o4, o5, o6, o7);
    }
    public static boolean stub7188(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7188, o, o1, o2, o3, o4, o5, o6, o7);
    }
    /**
     * Last eight-argument stub. Ids from 7190 on take nine parameters.
     */
    public static boolean stub7189(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7189, o, o1, o2, o3, o4, o5, o6, o7);
    }
    /**
     * Starts the nine-argument block 7190–7199, which forwards o through o8, the widest argument
     * list in this class. For example, id 7190 has tens digit 9 and so takes exactly nine
     * parameters.
     */
    public static boolean stub7190(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7190, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }
    public static boolean stub7191(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7191, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }
    public static boolean stub7192(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7192, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }
    public static boolean stub7193(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7193, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }
    public static boolean stub7194(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7194, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }
    /**
     * Id 7195 has tens digit 9, which matches its nine parameters o through o8, passed in that
     * order after the id.
     */
    public static boolean stub7195(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7195, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }
    public static boolean stub7196(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7196, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }
    public static boolean stub7197(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7197, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }
    public static boolean stub7198(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7198, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }
    /**
     * Highest id in the class. Stub 7199 closes the nine-argument block, and no stub here takes
     * ten or more arguments or uses an id outside 7100–7199.
     */
    public static boolean stub7199(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
        return (boolean) HubbleProxyStubManager.realInvokeL(7199, o, o1, o2, o3, o4, o5, o6, o7, o8);
    }
}
