package com.bytedance.hubble.origin;

import java.lang.reflect.Method;
import java.util.LinkedList;

// Stub methods that all throw an unsupported-invoke error, and the pool methods that hand out
// and take back idle stub methods.
public class HubbleOriginStub {
    /**
     * Every stub has the same shape: public, static, void, no parameters, and a body that does
     * nothing but throw. A direct call therefore always ends in this RuntimeException and never
     * returns normally. The stubs differ only by name, so each can be looked up on its own through
     * reflection. Changing a stub's name, parameters, return type or modifiers changes which
     * Method objects this class offers.
     */
    public static void stub999() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub998() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub997() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub996() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub995() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub994() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub993() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub992() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub991() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub990() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub989() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub988() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub987() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub986() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub985() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub984() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub983() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub982() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub981() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub980() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub979() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub978() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub977() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub976() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub975() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub974() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub973() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub972() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub971() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub970() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub969() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub968() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub967() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub966() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub965() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub964() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub963() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub962() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub961() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub960() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub959() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub958() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub957() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub956() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub955() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub954() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub953() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub952() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub951() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub950() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub949() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub948() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub947() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub946() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub945() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub944() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub943() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub942() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub941() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub940() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub939() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub938() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub937() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub936() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub935() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub934() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub933() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub932() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub931() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub930() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub929() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub928() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub927() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub926() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub925() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub924() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub923() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub922() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub921() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub920() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub919() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub918() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub917() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub916() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub915() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub914() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub913() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub912() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub911() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub910() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub909() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub908() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub907() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub906() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub905() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub904() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub903() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub902() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub901() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub900() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub899() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub898() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub897() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub896() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub895() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub894() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub893() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub892() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub891() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub890() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub889() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub888() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub887() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub886() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub885() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub884() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub883() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub882() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub881() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub880() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub879() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub878() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub877() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub876() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub875() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub874() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub873() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub872() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub871() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub870() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub869() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub868() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub867() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub866() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub865() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub864() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub863() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub862() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub861() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub860() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub859() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub858() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub857() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub856() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub855() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub854() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub853() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub852() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub851() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub850() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub849() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub848() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub847() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub846() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub845() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub844() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub843() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub842() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub841() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub840() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub839() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub838() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub837() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub836() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub835() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub834() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub833() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub832() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub831() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub830() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub829() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub828() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub827() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub826() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub825() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub824() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub823() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub822() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub821() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub820() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub819() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub818() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub817() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub816() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub815() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub814() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub813() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub812() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub811() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub810() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub809() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub808() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub807() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub806() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub805() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub804() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub803() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub802() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub801() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub800() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub799() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub798() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub797() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub796() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub795() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub794() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub793() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub792() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub791() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub790() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub789() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub788() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub787() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub786() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub785() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub784() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub783() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub782() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub781() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub780() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub779() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub778() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub777() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub776() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub775() { throw new RuntimeException("hubble origin not support invoke"); }
    /**
     * This group follows the same pattern as the stubs above: no parameters, no return value, and
     * an unconditional RuntimeException when called. The numbers in the names do not form one
     * unbroken range, so no code should assume that every number in between exists as a stub.
     */
    public static void stub99() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub98() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub97() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub96() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub95() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub94() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub93() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub92() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub91() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub90() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub89() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub88() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub87() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub86() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub85() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub84() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub83() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub82() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub81() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub80() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub79() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub78() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub9() { throw new RuntimeException("hubble origin not support invoke"); }
    public static void stub8() { throw new RuntimeException("hubble origin not support invoke"); }


    /**
     * Pool of Method objects that are free to be handed out. It is only read or changed inside the
     * two synchronized static methods below, which all lock the same class object. It is never
     * exposed, so all access goes through that lock.
     */
    private final static LinkedList<Method> idleStub = new LinkedList<>();

    /**
     * Takes one idle stub out of the pool, or returns null when none is left, so callers must
     * handle null. The list starts empty and only releaseOriginStub adds to it, so this returns
     * null until at least one Method has been released. The method is static synchronized and
     * locks on HubbleOriginStub.class, the same lock releaseOriginStub holds. That serializes
     * every access to the LinkedList, which has no locking of its own.
     */
    public synchronized static Method obtainOriginStub() {
        // The emptiness check and the pop run under one lock, so no other thread can drain the
        // list between them. Without the check, pop on an empty LinkedList throws
        // NoSuchElementException instead of returning null.
        if (idleStub.isEmpty()) {
            return null;
        }

        // pop removes the returned Method from the pool. The same stub cannot be obtained again
        // until it is passed back through releaseOriginStub.
        return idleStub.pop();
    }

    /**
     * Gives a stub back to the pool so a later obtainOriginStub can hand it out. The method shares
     * the class-level lock with obtainOriginStub, so an add never overlaps a pop.
     */
    public synchronized static void releaseOriginStub(Method method) {
        // add appends at the tail while obtainOriginStub pops from the head, so released methods
        // are handed out again in the order they came back (first released, first reused). No
        // check is made for null or for a repeat. A null released here is later returned by
        // obtainOriginStub, indistinguishable from the empty-pool null. A Method released twice
        // sits in the list twice and can be handed to two callers at once. Any Method is accepted,
        // not only the stubs declared in this class.
        idleStub.add(method);
    }
}
