/*
 * Maps SDK result codes to named constants. Each constant carries an explicit int: 0 for success,
 * -1000 to -1302 for scan, model, database and audio outcomes, and 20001 to 20003 for Android-only
 * cases. swigToEnum turns a code from native code back into its constant, and swigValue gives the
 * int back.
 */
package com.bytedance.ilasdk.jni;

@SuppressWarnings("unused")
public enum ILASDKError {
	kILASucc(0),
//基础错误
	kILAScanStateError(-1000),//状态异常
	kILAScanDecodeError(-1001),//解码失败
	kILAScanCVError(-1002),//cv流程失败
	kILAScanExtraError(-1003),//其它异常导致的任务失败
	kILAAssetIdsEmpty(-1004),//assetId不合法
//模型相关错误
	kILAModelDownloading(-1005), //模型文件下载中
	kILAModelDownloadSuccess(-1006), //模型下载成功
	kILAModelDownloadFailure(-1007), //模型下载失败
	kILAModelInvalidate(-1008), //模型文件校验异常
//数据库相关错误
	kILADBOpInvalidate(-1009),//数据库操作异常
//asset类型出错
	kILAAssetTypeUnsupport(-1010),//不支持的类型
//算法相关
	kILAScanCVInitError(-1011),//CV初始化失败
	kILAScanRejectStatus(-1012),//拦截状态
	kILAScanCancelError(-1013),//任务被取消
//数据库相关错误
	kILADBDeleteFail(-1100),	//数据库删除操作异常
	kILADBOpenFail(-1101),	//数据库打开操作异常
	kILADBUpdateFail(-1102),	//数据库更新操作异常
	kILADBInsertFail(-1103),	//数据库插入操作异常
	kILADBExecuteFail(-1103),	//数据库执行操作异常
//图片分析相关错误
	kILACBScanStop(-1200),	//图片分析中断标准
//音频分析相关错误
	kILACBAudioScanStop(-1201),
	kILAAudioScanCreateError(-1300),
	kILAAudioScanAlgorithmError(-1301),
	kILAAudioScanExtraError(-1302),
//Android 独有
	kILAAndroidLoadSoFailed(20001), //加载so库异常
	kILAAndroidScanNullPtr(20002), //分析数据为空
	kILAAndroidSearchNullPtr(20003); //检索数据为空

    public final int swigValue() {
        return swigValue;
    }

    /**
     * First tries the code as an index into the declared constants and accepts that constant only
     * if its value equals the code; this hits only kILASucc at index 0. Other codes fall to a
     * linear scan in declaration order, e.g. -1005 finds kILAModelDownloading.
     */
    public static ILASDKError swigToEnum(int swigValue) {
        ILASDKError[] swigValues = ILASDKError.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (ILASDKError swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        // An unknown code throws rather than returning null; for example 5 is below the 28
        // constants, but index 5 holds -1005, so the scan runs, finds nothing and reaches this
        // line.
        throw new IllegalArgumentException("No enum " + ILASDKError.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ILASDKError() {
        // Would give a constant the value one past the previous constant's value; the constants
        // here all pass explicit values instead.
        this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ILASDKError(int swigValue) {
        this.swigValue = swigValue;
        // Keeps the running counter one past this value, so a later constant without a value would
        // continue the sequence.
        SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ILASDKError(ILASDKError swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because enum constructors may not use the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
        public static int next = 0;
    }
}
