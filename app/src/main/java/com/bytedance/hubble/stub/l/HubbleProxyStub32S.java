/*
 * Routes one hundred static entry points to a single dispatcher,
 * HubbleProxyStubManager.realInvokeL. Each stub passes its own integer id, from 6100 to 6199, and
 * the dispatcher's result comes back converted to short. The ids come in blocks of ten, and the
 * tens digit equals the number of Object parameters: 6100–6109 take none and 6190–6199 take nine.
 * No state is kept here. Each stub forwards its id and its arguments in declared order and returns
 * at once, and the code that actually runs for an id is chosen inside the dispatcher.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Holds only static methods and no fields, so callers reach the stubs by class name and nothing
 * has to be constructed or initialized first. The id literal in a body is the only thing that
 * tells one stub's call from another's. Every body here passes the same number as its name suffix,
 * which lets a reader find a stub's dispatch id from its name alone. A copied method with an
 * unchanged literal would send two entry points to the same id.
 */
public class HubbleProxyStub32S {

	/**
	 * First of the zero-argument block 6100–6109, where only the id is sent to realInvokeL.
	 * Nothing here catches anything, so any Throwable raised by the dispatcher reaches the caller
	 * unchanged, and every stub declares throws Throwable to allow that.
	 */
	public static short stub6100() throws Throwable {
		// The cast narrows the dispatcher's result to short, and how it converts depends on
		// realInvokeL's declared return type. A reference result must be a Short, or the cast
		// throws ClassCastException, and a null throws NullPointerException on unboxing. A wider
		// primitive keeps only its low 16 bits, so an int of 70000 becomes 4464.
		return (short)HubbleProxyStubManager.realInvokeL(6100);
	}

	/**
	 * Same form as stub6100 with only the id changed, so the dispatcher alone decides how stub6101
	 * and stub6100 differ.
	 */
	public static short stub6101() throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6101);
	}

	public static short stub6102() throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6102);
	}

	public static short stub6103() throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6103);
	}

	public static short stub6104() throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6104);
	}

	public static short stub6105() throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6105);
	}

	public static short stub6106() throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6106);
	}

	public static short stub6107() throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6107);
	}

	public static short stub6108() throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6108);
	}

	public static short stub6109() throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6109);
	}

	/**
	 * One-argument block 6110–6119, where the single Object goes to realInvokeL right after the
	 * id. A primitive supplied by the caller is boxed at the call site, and a null is forwarded as
	 * null because the stub never inspects its argument.
	 */
	public static short stub6110(Object o) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6110, o);
	}

	public static short stub6111(Object o) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6111, o);
	}

	public static short stub6112(Object o) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6112, o);
	}

	public static short stub6113(Object o) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6113, o);
	}

	public static short stub6114(Object o) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6114, o);
	}

	public static short stub6115(Object o) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6115, o);
	}

	public static short stub6116(Object o) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6116, o);
	}

	public static short stub6117(Object o) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6117, o);
	}

	public static short stub6118(Object o) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6118, o);
	}

	public static short stub6119(Object o) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6119, o);
	}

	/**
	 * Two-argument block 6120–6129, which keeps parameter order: o and then o1 reach the
	 * dispatcher in that order. Both are typed Object, so a swapped pair in a call would compile
	 * without complaint and would silently swap what the dispatched code receives.
	 */
	public static short stub6120(Object o, Object o1) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6120, o, o1);
	}

	public static short stub6121(Object o, Object o1) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6121, o, o1);
	}

	public static short stub6122(Object o, Object o1) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6122, o, o1);
	}

	public static short stub6123(Object o, Object o1) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6123, o, o1);
	}

	public static short stub6124(Object o, Object o1) throws Throwable {
		// Example: stub6124("a", null) becomes realInvokeL(6124, "a", null). The null passes
		// through as it is, so whatever runs for 6124 gets it directly.
		return (short)HubbleProxyStubManager.realInvokeL(6124, o, o1);
	}

	public static short stub6125(Object o, Object o1) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6125, o, o1);
	}

	public static short stub6126(Object o, Object o1) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6126, o, o1);
	}

	public static short stub6127(Object o, Object o1) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6127, o, o1);
	}

	public static short stub6128(Object o, Object o1) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6128, o, o1);
	}

	public static short stub6129(Object o, Object o1) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6129, o, o1);
	}

	/**
	 * Three-argument block 6130–6139. For example, stub6134(x, y, z) calls realInvokeL(6134, x, y,
	 * z). The tens digit 3 of 6134 matches the three forwarded values, and the units digit 4 marks
	 * the fifth stub in this block.
	 */
	public static short stub6130(Object o, Object o1, Object o2) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6130, o, o1, o2);
	}

	public static short stub6131(Object o, Object o1, Object o2) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6131, o, o1, o2);
	}

	public static short stub6132(Object o, Object o1, Object o2) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6132, o, o1, o2);
	}

	public static short stub6133(Object o, Object o1, Object o2) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6133, o, o1, o2);
	}

	public static short stub6134(Object o, Object o1, Object o2) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6134, o, o1, o2);
	}

	public static short stub6135(Object o, Object o1, Object o2) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6135, o, o1, o2);
	}

	public static short stub6136(Object o, Object o1, Object o2) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6136, o, o1, o2);
	}

	public static short stub6137(Object o, Object o1, Object o2) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6137, o, o1, o2);
	}

	public static short stub6138(Object o, Object o1, Object o2) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6138, o, o1, o2);
	}

	public static short stub6139(Object o, Object o1, Object o2) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6139, o, o1, o2);
	}

	/**
	 * Four-argument block 6140–6149, which follows the same pattern: the id first, then o through
	 * o3, with the result narrowed by the same cast as the zero-argument stubs.
	 */
	public static short stub6140(Object o, Object o1, Object o2, Object o3) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6140, o, o1, o2, o3);
	}

	public static short stub6141(Object o, Object o1, Object o2, Object o3) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6141, o, o1, o2, o3);
	}

	public static short stub6142(Object o, Object o1, Object o2, Object o3) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6142, o, o1, o2, o3);
	}

	public static short stub6143(Object o, Object o1, Object o2, Object o3) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6143, o, o1, o2, o3);
	}

	/**
	 * All four parameters are Object, so the compiler accepts any four references here. Any check
	 * on their actual types can only happen after dispatch, if at all.
	 */
	public static short stub6144(Object o, Object o1, Object o2, Object o3) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6144, o, o1, o2, o3);
	}

	public static short stub6145(Object o, Object o1, Object o2, Object o3) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6145, o, o1, o2, o3);
	}

	public static short stub6146(Object o, Object o1, Object o2, Object o3) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6146, o, o1, o2, o3);
	}

	public static short stub6147(Object o, Object o1, Object o2, Object o3) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6147, o, o1, o2, o3);
	}

	public static short stub6148(Object o, Object o1, Object o2, Object o3) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6148, o, o1, o2, o3);
	}

	public static short stub6149(Object o, Object o1, Object o2, Object o3) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6149, o, o1, o2, o3);
	}

	/**
	 * Five-argument block 6150–6159. Whatever realInvokeL does with the trailing values, a stub
	 * here always supplies exactly five after the id, in the order o to o4.
	 */
	public static short stub6150(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6150, o, o1, o2, o3, o4);
	}

	public static short stub6151(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6151, o, o1, o2, o3, o4);
	}

	public static short stub6152(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6152, o, o1, o2, o3, o4);
	}

	public static short stub6153(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6153, o, o1, o2, o3, o4);
	}

	/**
	 * There is no fallback value when the dispatcher fails, so a failure reaches the caller only
	 * as a thrown Throwable and never as a default short.
	 */
	public static short stub6154(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6154, o, o1, o2, o3, o4);
	}

	public static short stub6155(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6155, o, o1, o2, o3, o4);
	}

	public static short stub6156(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6156, o, o1, o2, o3, o4);
	}

	public static short stub6157(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6157, o, o1, o2, o3, o4);
	}

	public static short stub6158(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6158, o, o1, o2, o3, o4);
	}

	public static short stub6159(Object o, Object o1, Object o2, Object o3, Object o4) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6159, o, o1, o2, o3, o4);
	}

	/**
	 * Six-argument block 6160–6169, and every id in it is taken. The tens-digit pattern holds, so
	 * stub6165, for example, forwards six values, o through o5.
	 */
	public static short stub6160(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6160, o, o1, o2, o3, o4, o5);
	}

	public static short stub6161(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6161, o, o1, o2, o3, o4, o5);
	}

	public static short stub6162(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6162, o, o1, o2, o3, o4, o5);
	}

	public static short stub6163(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6163, o, o1, o2, o3, o4, o5);
	}

	public static short stub6164(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6164, o, o1, o2, o3, o4, o5);
	}

	public static short stub6165(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6165, o, o1, o2, o3, o4, o5);
	}

	public static short stub6166(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6166, o, o1, o2, o3, o4, o5);
	}

	public static short stub6167(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6167, o, o1, o2, o3, o4, o5);
	}

	public static short stub6168(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6168, o, o1, o2, o3, o4, o5);
	}

	public static short stub6169(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6169, o, o1, o2, o3, o4, o5);
	}

	/**
	 * Seven-argument block 6170–6179, where o through o6 follow the id in declared order.
	 */
	public static short stub6170(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6170, o, o1, o2, o3, o4, o5, o6);
	}

	public static short stub6171(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6171, o, o1, o2, o3, o4, o5, o6);
	}

	public static short stub6172(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6172, o, o1, o2, o3, o4, o5, o6);
	}

	public static short stub6173(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6173, o, o1, o2, o3, o4, o5, o6);
	}

	/**
	 * The body is a single return statement, so apart from the narrowing cast nothing runs after
	 * dispatch that could observe or alter the result before the caller gets it.
	 */
	public static short stub6174(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6174, o, o1, o2, o3, o4, o5, o6);
	}

	public static short stub6175(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6175, o, o1, o2, o3, o4, o5, o6);
	}

	public static short stub6176(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6176, o, o1, o2, o3, o4, o5, o6);
	}

	public static short stub6177(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6177, o, o1, o2, o3, o4, o5, o6);
	}

	public static short stub6178(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6178, o, o1, o2, o3, o4, o5, o6);
	}

	public static short stub6179(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6179, o, o1, o2, o3, o4, o5, o6);
	}

	/**
	 * Eight-argument block 6180–6189, where realInvokeL receives nine values in all: the id plus o
	 * through o7.
	 */
	public static short stub6180(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6180, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static short stub6181(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6181, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static short stub6182(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6182, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static short stub6183(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6183, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static short stub6184(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6184, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static short stub6185(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6185, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static short stub6186(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6186, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static short stub6187(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6187, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static short stub6188(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6188, o, o1, o2, o3, o4, o5, o6, o7);
	}

	public static short stub6189(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6189, o, o1, o2, o3, o4, o5, o6, o7);
	}

	/**
	 * Nine-argument block 6190–6199, the widest in this class, where the dispatcher receives ten
	 * values: the id followed by o through o8.
	 */
	public static short stub6190(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6190, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static short stub6191(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6191, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static short stub6192(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6192, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static short stub6193(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6193, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static short stub6194(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6194, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static short stub6195(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6195, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static short stub6196(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6196, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static short stub6197(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6197, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	public static short stub6198(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6198, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

	/**
	 * Last stub and highest id. Reading the name suffixes in order shows the class covers 6100
	 * through 6199 with no gaps and no repeated id.
	 */
	public static short stub6199(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) throws Throwable {
		return (short)HubbleProxyStubManager.realInvokeL(6199, o, o1, o2, o3, o4, o5, o6, o7, o8);
	}

}
