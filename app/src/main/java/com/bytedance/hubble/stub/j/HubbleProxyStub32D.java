/*
 * Forwards one hundred static entry points, numbered 3900 through 3999, to HubbleProxyStubManager.
 * Each one passes its own number followed by its arguments in their declared order, and returns
 * the manager's result cast to double. Methods whose parameters are all ints call realInvokeSJ,
 * while methods whose first parameter is an Object call realInvokeJ with that Object placed before
 * the ints. Each tens block of numbers shares one total argument count: 3900 to 3909 take none,
 * and in every later block the lower five take only ints while the upper five take an Object plus
 * one int fewer. The class holds no fields, so nothing is kept between calls inside it.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * The methods are grouped by signature rather than sorted strictly by number: in the 3910s and the
 * 3950s the Object-first group appears in the source before the int-only group, so search for a
 * stub by its number rather than expecting it at a position.
 */
public class HubbleProxyStub32D {
/**
 * Ten stubs, 3900 to 3909, share this empty parameter list, so the number is the only thing the
 * manager receives to tell them apart; reusing a literal that another method here already passes
 * would make two of them indistinguishable to the manager.
 */
static public double stub3900() throws Throwable {
	// No try or catch surrounds the call, so anything realInvokeSJ throws reaches the caller
	// unchanged, which is why every method in the class declares throws Throwable.
	return (double)(HubbleProxyStubManager.realInvokeSJ(3900));
}
/**
 * Neighbouring stubs differ only in the literal they pass, and that literal always equals the
 * digits in the method name, e.g. stub3901 passes 3901; keep the two in step when adding or
 * renaming a stub.
 */
static public double stub3901() throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3901));
}
static public double stub3902() throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3902));
}
static public double stub3903() throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3903));
}
static public double stub3904() throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3904));
}
static public double stub3905() throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3905));
}
static public double stub3906() throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3906));
}
static public double stub3907() throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3907));
}
static public double stub3908() throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3908));
}
static public double stub3909() throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3909));
}
/**
 * The Object-first pattern starts here: 3915 to 3919 take a single Object and no ints, which gives
 * the 3910s block its total of one argument, the same as the one-int stubs 3910 to 3914.
 */
static public double stub3915(Object obj) throws Throwable {
	// The Object goes to realInvokeJ immediately after the number and before any ints; the stub
	// makes no null check, so a null obj is handed on as it is.
	return (double)(HubbleProxyStubManager.realInvokeJ(3915, obj));
}
static public double stub3916(Object obj) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3916, obj));
}
static public double stub3917(Object obj) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3917, obj));
}
static public double stub3918(Object obj) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3918, obj));
}
static public double stub3919(Object obj) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3919, obj));
}
/**
 * The one-int stubs use realInvokeSJ instead, so which manager method is called depends on whether
 * an Object leads the parameter list, not on the number range.
 */
static public double stub3910(int i0) throws Throwable {
	// The manager sees the number first and i0 second, in the same position i0 has in this stub's
	// own list.
	return (double)(HubbleProxyStubManager.realInvokeSJ(3910, i0));
}
static public double stub3911(int i0) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3911, i0));
}
static public double stub3912(int i0) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3912, i0));
}
static public double stub3913(int i0) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3913, i0));
}
static public double stub3914(int i0) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3914, i0));
}
/**
 * Block 3920 to 3929 carries two arguments in total: two ints for 3920 to 3924, and from 3925 an
 * Object plus one int, matching the rule that block k carries k arguments.
 */
static public double stub3920(int i0, int i1) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3920, i0, i1));
}
static public double stub3921(int i0, int i1) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3921, i0, i1));
}
static public double stub3922(int i0, int i1) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3922, i0, i1));
}
static public double stub3923(int i0, int i1) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3923, i0, i1));
}
static public double stub3924(int i0, int i1) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3924, i0, i1));
}
/**
 * The int after the Object is named i1, not i0, so the index names count the Object as position
 * zero; that naming holds in every Object-first stub below.
 */
static public double stub3925(Object obj, int i1) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3925, obj, i1));
}
static public double stub3926(Object obj, int i1) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3926, obj, i1));
}
static public double stub3927(Object obj, int i1) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3927, obj, i1));
}
static public double stub3928(Object obj, int i1) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3928, obj, i1));
}
static public double stub3929(Object obj, int i1) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3929, obj, i1));
}
/**
 * Block 3930 to 3939 carries three arguments: three ints up to 3934, then an Object and two ints
 * from 3935.
 */
static public double stub3930(int i0, int i1, int i2) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3930, i0, i1, i2));
}
static public double stub3931(int i0, int i1, int i2) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3931, i0, i1, i2));
}
static public double stub3932(int i0, int i1, int i2) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3932, i0, i1, i2));
}
static public double stub3933(int i0, int i1, int i2) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3933, i0, i1, i2));
}
static public double stub3934(int i0, int i1, int i2) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3934, i0, i1, i2));
}
/**
 * Worked case: stub3935(o, 4, 5) calls realInvokeJ(3935, o, 4, 5) and returns whatever that call
 * yields, cast to double.
 */
static public double stub3935(Object obj, int i1, int i2) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3935, obj, i1, i2));
}
static public double stub3936(Object obj, int i1, int i2) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3936, obj, i1, i2));
}
static public double stub3937(Object obj, int i1, int i2) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3937, obj, i1, i2));
}
static public double stub3938(Object obj, int i1, int i2) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3938, obj, i1, i2));
}
static public double stub3939(Object obj, int i1, int i2) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3939, obj, i1, i2));
}
/**
 * Block 3940 to 3949 keeps the same split with four arguments: four ints through 3944, then an
 * Object and three ints.
 */
static public double stub3940(int i0, int i1, int i2, int i3) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3940, i0, i1, i2, i3));
}
static public double stub3941(int i0, int i1, int i2, int i3) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3941, i0, i1, i2, i3));
}
static public double stub3942(int i0, int i1, int i2, int i3) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3942, i0, i1, i2, i3));
}
static public double stub3943(int i0, int i1, int i2, int i3) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3943, i0, i1, i2, i3));
}
static public double stub3944(int i0, int i1, int i2, int i3) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3944, i0, i1, i2, i3));
}
/**
 * The Object still comes first in the forwarded call, followed by i1, i2 and i3 in order, so the
 * manager receives five values after the number, the number itself included as the first.
 */
static public double stub3945(Object obj, int i1, int i2, int i3) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3945, obj, i1, i2, i3));
}
static public double stub3946(Object obj, int i1, int i2, int i3) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3946, obj, i1, i2, i3));
}
static public double stub3947(Object obj, int i1, int i2, int i3) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3947, obj, i1, i2, i3));
}
static public double stub3948(Object obj, int i1, int i2, int i3) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3948, obj, i1, i2, i3));
}
static public double stub3949(Object obj, int i1, int i2, int i3) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3949, obj, i1, i2, i3));
}
/**
 * The five-argument block lists its Object-first half, 3955 to 3959, before its int-only half,
 * 3950 to 3954; only the source order differs, as numbers still map to signatures by the same
 * rule.
 */
static public double stub3955(Object obj, int i1, int i2, int i3, int i4) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3955, obj, i1, i2, i3, i4));
}
static public double stub3956(Object obj, int i1, int i2, int i3, int i4) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3956, obj, i1, i2, i3, i4));
}
static public double stub3957(Object obj, int i1, int i2, int i3, int i4) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3957, obj, i1, i2, i3, i4));
}
static public double stub3958(Object obj, int i1, int i2, int i3, int i4) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3958, obj, i1, i2, i3, i4));
}
static public double stub3959(Object obj, int i1, int i2, int i3, int i4) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3959, obj, i1, i2, i3, i4));
}
/**
 * The five-int stubs complete the 3950s block; for example stub3952(1, 2, 3, 4, 5) calls
 * realInvokeSJ(3952, 1, 2, 3, 4, 5).
 */
static public double stub3950(int i0, int i1, int i2, int i3, int i4) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3950, i0, i1, i2, i3, i4));
}
static public double stub3951(int i0, int i1, int i2, int i3, int i4) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3951, i0, i1, i2, i3, i4));
}
static public double stub3952(int i0, int i1, int i2, int i3, int i4) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3952, i0, i1, i2, i3, i4));
}
static public double stub3953(int i0, int i1, int i2, int i3, int i4) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3953, i0, i1, i2, i3, i4));
}
static public double stub3954(int i0, int i1, int i2, int i3, int i4) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3954, i0, i1, i2, i3, i4));
}
/**
 * Block 3960 to 3969 carries six arguments: six ints through 3964, then an Object and five ints.
 */
static public double stub3960(int i0, int i1, int i2, int i3, int i4, int i5) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3960, i0, i1, i2, i3, i4, i5));
}
static public double stub3961(int i0, int i1, int i2, int i3, int i4, int i5) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3961, i0, i1, i2, i3, i4, i5));
}
static public double stub3962(int i0, int i1, int i2, int i3, int i4, int i5) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3962, i0, i1, i2, i3, i4, i5));
}
static public double stub3963(int i0, int i1, int i2, int i3, int i4, int i5) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3963, i0, i1, i2, i3, i4, i5));
}
static public double stub3964(int i0, int i1, int i2, int i3, int i4, int i5) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3964, i0, i1, i2, i3, i4, i5));
}
/**
 * From 3965 the Object leads, followed by five ints, so realInvokeJ receives the number, the
 * Object and i1 to i5 in that order.
 */
static public double stub3965(Object obj, int i1, int i2, int i3, int i4, int i5) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3965, obj, i1, i2, i3, i4, i5));
}
static public double stub3966(Object obj, int i1, int i2, int i3, int i4, int i5) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3966, obj, i1, i2, i3, i4, i5));
}
static public double stub3967(Object obj, int i1, int i2, int i3, int i4, int i5) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3967, obj, i1, i2, i3, i4, i5));
}
static public double stub3968(Object obj, int i1, int i2, int i3, int i4, int i5) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3968, obj, i1, i2, i3, i4, i5));
}
static public double stub3969(Object obj, int i1, int i2, int i3, int i4, int i5) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3969, obj, i1, i2, i3, i4, i5));
}
/**
 * Block 3970 to 3979 carries seven arguments: int-only through 3974, then an Object plus six ints
 * from 3975.
 */
static public double stub3970(int i0, int i1, int i2, int i3, int i4, int i5, int i6) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3970, i0, i1, i2, i3, i4, i5, i6));
}
static public double stub3971(int i0, int i1, int i2, int i3, int i4, int i5, int i6) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3971, i0, i1, i2, i3, i4, i5, i6));
}
static public double stub3972(int i0, int i1, int i2, int i3, int i4, int i5, int i6) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3972, i0, i1, i2, i3, i4, i5, i6));
}
static public double stub3973(int i0, int i1, int i2, int i3, int i4, int i5, int i6) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3973, i0, i1, i2, i3, i4, i5, i6));
}
static public double stub3974(int i0, int i1, int i2, int i3, int i4, int i5, int i6) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3974, i0, i1, i2, i3, i4, i5, i6));
}
/**
 * The Object-first seven-argument stubs forward obj and then i1 to i6 without changing or checking
 * any of them.
 */
static public double stub3975(Object obj, int i1, int i2, int i3, int i4, int i5, int i6) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3975, obj, i1, i2, i3, i4, i5, i6));
}
static public double stub3976(Object obj, int i1, int i2, int i3, int i4, int i5, int i6) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3976, obj, i1, i2, i3, i4, i5, i6));
}
static public double stub3977(Object obj, int i1, int i2, int i3, int i4, int i5, int i6) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3977, obj, i1, i2, i3, i4, i5, i6));
}
static public double stub3978(Object obj, int i1, int i2, int i3, int i4, int i5, int i6) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3978, obj, i1, i2, i3, i4, i5, i6));
}
static public double stub3979(Object obj, int i1, int i2, int i3, int i4, int i5, int i6) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3979, obj, i1, i2, i3, i4, i5, i6));
}
/**
 * Block 3980 to 3989 carries eight arguments with the same split: eight ints through 3984, then an
 * Object and seven ints.
 */
static public double stub3980(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3980, i0, i1, i2, i3, i4, i5, i6, i7));
}
static public double stub3981(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3981, i0, i1, i2, i3, i4, i5, i6, i7));
}
static public double stub3982(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3982, i0, i1, i2, i3, i4, i5, i6, i7));
}
static public double stub3983(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3983, i0, i1, i2, i3, i4, i5, i6, i7));
}
static public double stub3984(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3984, i0, i1, i2, i3, i4, i5, i6, i7));
}
/**
 * For example stub3985(o, 1, 2, 3, 4, 5, 6, 7) calls realInvokeJ(3985, o, 1, 2, 3, 4, 5, 6, 7).
 */
static public double stub3985(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3985, obj, i1, i2, i3, i4, i5, i6, i7));
}
static public double stub3986(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3986, obj, i1, i2, i3, i4, i5, i6, i7));
}
static public double stub3987(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3987, obj, i1, i2, i3, i4, i5, i6, i7));
}
static public double stub3988(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3988, obj, i1, i2, i3, i4, i5, i6, i7));
}
static public double stub3989(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3989, obj, i1, i2, i3, i4, i5, i6, i7));
}
/**
 * The last block, 3990 to 3999, carries nine arguments, the most any stub in this class takes:
 * nine ints up to 3994, then an Object and eight ints.
 */
static public double stub3990(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3990, i0, i1, i2, i3, i4, i5, i6, i7, i8));
}
static public double stub3991(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3991, i0, i1, i2, i3, i4, i5, i6, i7, i8));
}
static public double stub3992(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3992, i0, i1, i2, i3, i4, i5, i6, i7, i8));
}
static public double stub3993(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3993, i0, i1, i2, i3, i4, i5, i6, i7, i8));
}
static public double stub3994(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeSJ(3994, i0, i1, i2, i3, i4, i5, i6, i7, i8));
}
/**
 * realInvokeJ here receives ten values after the number is counted in, namely the number, the
 * Object and eight ints, the longest Object-first call in the class.
 */
static public double stub3995(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3995, obj, i1, i2, i3, i4, i5, i6, i7, i8));
}
static public double stub3996(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3996, obj, i1, i2, i3, i4, i5, i6, i7, i8));
}
static public double stub3997(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3997, obj, i1, i2, i3, i4, i5, i6, i7, i8));
}
static public double stub3998(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3998, obj, i1, i2, i3, i4, i5, i6, i7, i8));
}
/**
 * stub3999 passes the highest number used here; a stub added after it needs a number no other
 * method in the class passes, since apart from the runtime argument values the number is all the
 * manager gets from a stub.
 */
static public double stub3999(Object obj, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) throws Throwable {
	return (double)(HubbleProxyStubManager.realInvokeJ(3999, obj, i1, i2, i3, i4, i5, i6, i7, i8));
}
}
