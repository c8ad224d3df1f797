/*
 * Turns each effect request into a TEBundle and passes it to the TEEffectInterface held in
 * mEffectInterface, which carries out the work and returns an int code that most methods hand back
 * unchanged. Every bundle carries an InterfaceDef code under "effectInterfaceName" plus the call's
 * own keys, and many also send the ordinal of TEEffectEngineType.normal. Query methods pass a
 * second bundle to callEffectInterfaceWithResult and read their answer from it. The tagged
 * composer methods pack their arguments into a VEEffectParams and all go through
 * setVEEffectParams. As a MessageCenter.Listener, the class hands some incoming messages back to
 * the interface and forwards every message to an optional user listener; the constructor passes
 * the instance to MessageCenter.a and destroy passes it to MessageCenter.b.
 */
package com.ss.android.vesdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bef.effectsdk.message.MessageCenter;
import com.ss.android.medialib.presenter.IStickerRequestCallback;
import com.ss.android.ttve.model.VEFrame;
import com.ss.android.ttve.monitor.ApplogUtils;
import com.ss.android.ttve.nativePort.TEBundle;
import com.ss.android.ttve.nativePort.TEEffectInterface;
import com.ss.android.ttve.nativePort.TEImageFactory;
import com.ss.android.vesdk.effect.IEffect;
import com.ss.android.vesdk.filterparam.VEBaseFilterParam;
import com.ss.android.vesdk.gesture.VEGesture;
import com.ss.android.vesdk.runtime.VERuntime;
import com.ss.android.vesdk.util.TEBundleFactory;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** 特效相关接口定义. */
public class VEEffect implements MessageCenter.Listener, IEffect {
    private static final String TAG = VEEffect.class.getSimpleName();

    /**
     * Optional user listener, null until setEffectMessageListener stores one; onMessageReceived
     * forwards every message to it only while it is non-null.
     */
    MessageCenter.Listener mMessageListener;

    /**
     * Receiver of every bundle built in this class; it is assigned only in the constructor and
     * never checked for null, so a null argument there fails on the first call.
     */
    TEEffectInterface mEffectInterface;

    /**
     * Public static map from a parameter key string to the value type expected for it; the static
     * block registers "filter in time offset" as Integer and nothing else in this class adds to
     * it.
     */
    public static Map<String, Class> sKeyTypeMap = new HashMap<>();

    static {
        sKeyTypeMap.put("filter in time offset", Integer.class);
    }

    /**
     * Called only from the constructor, so each new instance is passed to MessageCenter.a exactly
     * once.
     */
    private void init() {
        MessageCenter.a(this);
    }

    /**
     * Passes this instance to MessageCenter.b; mEffectInterface and mMessageListener are left as
     * they are.
     */
    public void destroy() {
        MessageCenter.b(this);
    }

    /**
     * Only the interface is called here, whereas regBachAlgorithmCallback also sends a
     * REGISTER_BACH_ALGORITHM_CALLBACK bundle; no bundle is sent on unregister.
     */
    @Override
    public void unregBachAlgorithmCallback() {
        mEffectInterface.unregBachAlgorithmCallback();
    }

    public VEEffect(TEEffectInterface effectInterface) {
        mEffectInterface = effectInterface;
        init();
    }

    /**
     * Each method writes one of these codes under "effectInterfaceName". PROCESS_GESTURE_EVENT is
     * shared by many setters that differ only in the other keys they add, ANIMATE_IMAGE_TO_PREVIEW
     * by both image methods, and REGISTER_EFFECT_ALGORITHM_CALLBACK by three methods that differ
     * in their "FlagType" value, so changing a code moves every method that uses it.
     */
    private static class InterfaceDef {
        public static final int SET_COMPOSER_MODE = 11;
        public static final int SET_COMPOSER_RESOURCE_PATH = 13;
        public static final int UPDATE_COMPOSER_NODE = 14;
        public static final int SET_COMPOSER_NODES = 15;
        public static final int RELOAD_COMPOSER_NODES = 16;
        public static final int APPEND_COMPOSER_NODES = 17;
        public static final int REMOVE_COMPOSER_NODES = 18;
        public static final int REPLACE_COMPOSER_NODES = 19;
        public static final int GET_COMPOSER_NODE_VALUE = 20;
        public static final int GET_COMPOSER_NODE_PATHS = 21;
        public static final int SET_DEVICE_ORIENTATION = 22;
        public static final int PROCESS_GESTURE_EVENT = 23;
        public static final int SEND_EFFECT_MSG = 24;
        public static final int CHECK_COMPOSER_NODE_EXCLUSION = 26;
        public static final int PAUSE_EFFECT_AUDIO = 27; // 暂停Effect音频的接口
        public static final int SET_VE_EFFECT_PARAMS = 12;
        public static final int SET_AUDIO_DEVICE_TYPE = 47; // 设置音频设备的接口
        public static final int ANIMATE_IMAGE_TO_PREVIEW = 34; // 图片转场接口
        public static final int MESSAGE_TYPE = 32; // 用于将effect的一些消息传递给recorder
        public static final int REGISTER_EFFECT_ALGORITHM_CALLBACK = 10; // 注册算法结果回调
        public static final int SET_CACHE_STRING = 29; // effect运行过程中缓存数据

        // slam  --------------start-------------
        public static final int MESSAGE_SLAM_SETINPUTTEXT = 100;
        // ---AR控制回调---
        public static final int SLAM_SET_LANGUAGE = 102; // 语言设置
        public static final int SLAM_NOTIFY_HIDE_KEY_BOARD = 101; // 键盘隐藏
        // slam  ---------------end-------------

        public static final int REGISTER_BACH_ALGORITHM_CALLBACK = 49;
        public static final int SEND_EFFECT_MSG_BUFFER = 50;
        public static final int ALGORITHM_PRE_CONFIG = 52;
        public static final int UPDATE_MULTI_COMPOSER_NODES = 36;
    }

    /**
     * Declares no members.
     */
    public interface Key {}

    /**
     * Declares no members.
     */
    public interface VEFrameEffect {}

    /**
     * 处理用户自定义Filter滤镜/美颜等参数调节，参数名称按照资源包里面的Configure.Name填写
     *
     * @param node comopser node路径名, 主要用于磨皮美白滤镜等, 如果用于调节自定义滤镜的强度, 则不需要传入该参数
     * @param key   comopser node子项key string
     * @param value comopser value
     * @return < 0, 失败
     */
    public int updateComposerNode(String node, String key, float value) {
        // No argument checks: node, key and value go into the bundle as given, and the return is
        // whatever callEffectInterface yields, so a null node is sent as is, as the javadoc allows
        // for custom filter strength.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.UPDATE_COMPOSER_NODE);
        // The engine type is sent as an enum ordinal, so normal is 0; reordering
        // TEEffectEngineType would change the number every method sends.
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setString("node path", node);
        bundle.setString("node tag", key);
        bundle.setFloat("node value", value);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 更新特效方向
     *
     * @param postWidth  未使用
     * @param postHeight 未使用
     * @param scale      旋转角度，取整后使用，超过360时取余
     */
    public void updateRotation(float postWidth, float postHeight, float scale) {
        // The cast truncates toward zero, so 89.9 becomes 89 and -0.5 becomes 0, which then passes
        // the negative check below.
        int orientation = (int) scale;
        if (orientation < 0) {
            VELogUtil.w(TAG, "updateRotation failed, rotation < 0.");
            return;
        }
        // Only values strictly above 360 are reduced: 450 becomes 90 and 720 becomes 0, while
        // exactly 360 is sent as 360. postWidth and postHeight are not read.
        if ((orientation > 360)) {
            orientation = orientation % 360;
        }
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.SET_DEVICE_ORIENTATION);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setInt("effect orientation", orientation);
        // The interface's return value is dropped, so callers cannot tell whether the orientation
        // was applied.
        mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 设置美颜美型的模式
     *
     * @param mode    0 1
     * @param reorder 是否是特效重排序
     * @return < 0, 失败
     */
    public int setComposerMode(int mode, int reorder) {
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.SET_COMPOSER_MODE);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        // Both values are passed through as given; the javadoc lists 0 and 1 for mode but nothing
        // here enforces that.
        bundle.setInt("Mode", mode);
        bundle.setInt("OrderType", reorder);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 设置美颜的资源路径
     *
     * @param path 资源路径
     * @return < 0, 失败
     */
    public int setComposerResourcePath(String path) {
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.SET_COMPOSER_RESOURCE_PATH);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setString("Path", path);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 设置具体美颜参数
     *
     * @param nodes 特效资源
     * @param count 特效数
     * @return < 0, 失败
     */
    public int setComposerNodes(String[] nodes, final int count) {
        // Rejects before any bundle is built: count must be positive and equal nodes.length, so an
        // empty array, a null array, or two nodes with count 3 all return -100. Count itself is
        // not sent; the array carries its own length.
        if (count <= 0 || null == nodes || nodes.length != count) {
            return -100;
        }

        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.SET_COMPOSER_NODES);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setStringArray("node paths", nodes);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 重新load阅读美颜参数
     *
     * @param nodes 美颜参数数组
     * @param count 参数个数
     * @return < 0, 失败
     */
    public int reloadComposerNodes(String[] nodes, final int count) {
        // Same guard as setComposerNodes: -100 unless nodes is non-null and has exactly count
        // entries with count above zero.
        if (count <= 0 || null == nodes || nodes.length != count) {
            return -100;
        }

        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.RELOAD_COMPOSER_NODES);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setStringArray("node paths", nodes);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 用于替换nodes中的某个node
     *
     * @param oldNodes  原来的一组node
     * @param oldCount  数目
     * @param newNode   新的一组node
     * @param newCount  数目
     * @return < 0, 失败
     */
    public int replaceComposerNodes(
            String[] oldNodes, final int oldCount, String[] newNode, final int newCount) {
        // Only newCount must be positive; oldCount just has to match oldNodes.length, so an empty
        // old array with oldCount 0 and new {"a"} with newCount 1 passes and is sent.
        if (newCount <= 0
                || null == oldNodes
                || oldCount != oldNodes.length
                || (newCount != newNode.length)) {
            return -100;
        }

        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.REPLACE_COMPOSER_NODES);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        // The old and new lists travel under separate keys; neither count is written into the
        // bundle.
        bundle.setStringArray("node paths old", oldNodes);
        bundle.setStringArray("node paths new", newNode);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 用于替换nodes中的某个node
     *
     * @param oldNodes      原来的一组nodes
     * @param oldCount      数目
     * @param oldTags       原来的一组tags
     * @param oldTagsCount  数目
     * @param newNodes      新的一组nodes
     * @return < 0, 失败
     */
    public int replaceComposerNodesWithTag(
            String[] oldNodes, final int oldCount,
            String[] oldTags, final int oldTagsCount,
            String[] newNodes) {
        // No local checks here, unlike the other tagged methods; the counts ride in intValueOne
        // and intValueTwo, and all three arrays must be non-null because Arrays.asList rejects
        // null.
        VEEffectParams params = new VEEffectParams();
        params.TYPE = VEEffectParams.EFFECT_TYPE_REPLACE_COMPOSER_WITH_TAG;
        params.intValueOne = oldCount;
        params.intValueTwo = oldTagsCount;
        params.stringArrayOne = new ArrayList<>(Arrays.asList(oldNodes));
        params.stringArrayTwo = new ArrayList<>(Arrays.asList(oldTags));
        params.stringArrayThree = new ArrayList<>(Arrays.asList(newNodes));
        VELogUtil.w(TAG, "replaceComposerNodes...");
        // The return code is the one from setVEEffectParams, so the tag variant shares its
        // SET_VE_EFFECT_PARAMS path instead of REPLACE_COMPOSER_NODES.
        return setVEEffectParams(params);
    }

    /**
     * 删除nodes中的一个node
     *
     * @param nodes 节点数组
     * @param count 节点数组
     * @return < 0, 失败
     */
    public int removeComposerNodes(String[] nodes, final int count) {
        // Same guard as setComposerNodes; a mismatched count returns -100 without calling the
        // interface.
        if (count <= 0 || null == nodes || nodes.length != count) {
            return -100;
        }

        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.REMOVE_COMPOSER_NODES);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setStringArray("node paths", nodes);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 将新的参数追加到nodes数组中
     *
     * @param nodes 节点数组
     * @param count 节点数组
     * @return < 0, 失败
     */
    public int appendComposerNodes(String[] nodes, final int count) {
        // Same guard as setComposerNodes; a mismatched count returns -100 without calling the
        // interface.
        if (count <= 0 || null == nodes || nodes.length != count) {
            return -100;
        }

        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.APPEND_COMPOSER_NODES);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setStringArray("node paths", nodes);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 将新的参数追加到nodes数组中
     *
     * @param nodes         节点数组
     * @param count         节点数组
     * @param tags          节点数组
     * @return < 0, 失败
     */
    public int appendComposerNodesWithTag(String[] nodes, final int count, String[] tags) {
        // Nodes and tags are copied into new ArrayLists, so both must be non-null; the copied
        // lists, not the caller's arrays, are what TEBundleFactory later reads.
        VEEffectParams params = new VEEffectParams();
        params.TYPE = VEEffectParams.EFFECT_TYPE_APPEND_COMPOSER_WITH_TAG;
        params.intValueOne = count;
        params.stringArrayOne = new ArrayList<>(Arrays.asList(nodes));
        params.stringArrayTwo = new ArrayList<>(Arrays.asList(tags));
        VELogUtil.w(TAG, "appendComposerNodes...");
        // Both lists must hold exactly count entries: 2 nodes and 2 tags with count 2 go through,
        // 2 nodes and 1 tag log the sizes and return -100. Unlike appendComposerNodes, count 0
        // with two empty arrays is not rejected here.
        if (params.stringArrayOne.size() == count && params.stringArrayTwo.size() == count) {
            return setVEEffectParams(params);
        }
        VELogUtil.e(
                TAG,
                "Nodes size="
                        + params.stringArrayOne.size()
                        + ", tags size="
                        + params.stringArrayTwo.size()
                        + ", but nodeNum="
                        + count);

        return -100;
    }

    /**
     * 使用tag重新加载美颜参数
     *
     * @param nodes         节点数组
     * @param count         节点数组
     * @param tags          节点数组
     * @return < 0, 失败
     */
    public int reloadComposerNodesWithTag(String[] nodes, final int count, String[] tags) {
        // Same packing and size rule as appendComposerNodesWithTag, differing only in the
        // VEEffectParams type constant.
        VEEffectParams params = new VEEffectParams();
        params.TYPE = VEEffectParams.EFFECT_TYPE_RELOAD_COMPOSER_WITH_TAG;
        params.intValueOne = count;
        params.stringArrayOne = new ArrayList<>(Arrays.asList(nodes));
        params.stringArrayTwo = new ArrayList<>(Arrays.asList(tags));
        VELogUtil.w(TAG, "reloadComposerNodes...");
        // Passes only when nodes and tags both have count entries; otherwise the sizes are logged
        // and -100 returned without calling setVEEffectParams.
        if (params.stringArrayOne.size() == count && params.stringArrayTwo.size() == count) {
            return setVEEffectParams(params);
        }
        VELogUtil.e(
                TAG,
                "Nodes size="
                        + params.stringArrayOne.size()
                        + ", tags size="
                        + params.stringArrayTwo.size()
                        + ", but nodeNum="
                        + count);

        return -100;
    }

    /**
     * 同时设置美颜内部是哪个参数
     * @param nodes  节点数组
     * @param count  节点数组
     * @param tags   节点tag数组
     * @return < 0, 失败
     */
    public int setComposerNodesWithTag(String[] nodes, final int count, String[] tags) {
        VEEffectParams params = new VEEffectParams();
        params.TYPE = VEEffectParams.EFFECT_TYPE_SET_COMPOSER_WITH_TAG;
        params.intValueOne = count;
        params.stringArrayOne = new ArrayList<>(Arrays.asList(nodes));
        params.stringArrayTwo = new ArrayList<>(Arrays.asList(tags));
        VELogUtil.w(TAG, "setComposerNodesWithTag...");
        // Same size rule as the other tagged methods; only on this success path is an analytics
        // event sent.
        if (params.stringArrayOne.size() == count && params.stringArrayTwo.size() == count) {
            final int ret =  setVEEffectParams(params);
            // The event is built after the native call so it can carry the result code; nodes and
            // tags are sent as Arrays.toString text, count as a string under "nodeValue".
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("path", nodes != null ? Arrays.toString(nodes) : null);
                jsonObject.put("nodeTag", tags != null ? Arrays.toString(tags) : null);
                jsonObject.put("nodeValue", String.valueOf(count));
                jsonObject.put("resultCode", String.valueOf(ret));
                ApplogUtils.onEvent("vesdk_event_recorder_composer", jsonObject, "business");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return ret;
        }
        VELogUtil.e(
                TAG,
                "Nodes size="
                        + params.stringArrayOne.size()
                        + ", tags size="
                        + params.stringArrayTwo.size()
                        + ", but nodeNum="
                        + count);
        return -100;
    }

    /**
     * 设置是否启动人脸信息功能中的人脸特征点信息
     *
     * @param flag 将要启动的功能，按位进行运算
     */
    public void enableFaceExtInfo(int flag) {
        // This bundle carries no engine type; the flag bits go through unchanged, and FlagType is
        // the ordinal of faceExtFlag, which is 1.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.REGISTER_EFFECT_ALGORITHM_CALLBACK);
        bundle.setInt("FlagType", TEFlagType.faceExtFlag.ordinal());
        bundle.setInt("flag", flag);
        mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 设置特效参数
     *
     * @param param 特效参数
     * @return < 0, 失败
     */
    public int setVEEffectParams(VEEffectParams param) {
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName",
                InterfaceDef.SET_VE_EFFECT_PARAMS);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());

        // The parameters become a separate bundle and only its handle is stored in the outer
        // bundle, so nodeBundle must stay alive until the call returns; it is recycled right
        // after, and never before.
        TEBundle nodeBundle = TEBundleFactory.from(param);
        bundle.setHandle("ComposerParams", nodeBundle.getHandle());
        int ret = mEffectInterface.callEffectInterface(bundle);
        nodeBundle.recycle();

        return ret;
    }

    /**
     * The rotation array and timestamp are sent under the shared gesture code with no length
     * check; the result is dropped.
     */
    public void setDeviceRotation(float[]Rotation, double timeStampNano) {
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.PROCESS_GESTURE_EVENT);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setFloatArray("deviceRotation",Rotation);
        bundle.setDouble("timeStampNano",timeStampNano);
        mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 更新用户手势信息
     *
     * @return < 0, 失败
     */
    public int processGestureEvent(VEGesture event) {
        // TEBundleFactory builds the whole bundle from the event; when it yields null the method
        // returns -100, and otherwise only the interface code is added here before the call.
        TEBundle bundle = TEBundleFactory.fromGestureEvent(event);
        if (bundle == null) {
            return -100;
        }
        bundle.setInt("effectInterfaceName", InterfaceDef.PROCESS_GESTURE_EVENT);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 设置人体预热模式下的纯人体分割
     *
     * @param handDetectLowpowerEnable true：打开
     *                                    false：关闭
     */
    public void setHandDetectLowpowerEnable(boolean handDetectLowpowerEnable) {
        // Shares PROCESS_GESTURE_EVENT with other setters; what sets this one apart is the
        // "HandDetectLowpowerEnable" key.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName",
                InterfaceDef.PROCESS_GESTURE_EVENT);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setBool("HandDetectLowpowerEnable", handDetectLowpowerEnable);
        mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 设置使用大图算法模型（需要打开头发分割）
     *
     * @param largeMattingModelEnable true：打开
     *                                   false：关闭
     */
    public void setLargeMattingModelEnable(boolean largeMattingModelEnable) {
        // Same shape as setHandDetectLowpowerEnable, carrying "LargeMattingModelEnable" instead.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName",
                InterfaceDef.PROCESS_GESTURE_EVENT);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setBool("LargeMattingModelEnable", largeMattingModelEnable);
        mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 设置相机首帧优化
     *
     * @param isCameraFrameOpt 是否对Camera过来的首帧做优化处理
     */
    public void setCameraFirstFrameOptimize(boolean isCameraFrameOpt) {
        // Same shape again, carrying "camera_first_frame_opt"; the result is dropped.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName",
                InterfaceDef.PROCESS_GESTURE_EVENT);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setBool("camera_first_frame_opt", isCameraFrameOpt);
        mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 获取composer Node中特定的值
     *
     * @param node      美妆美颜节点
     * @param tag       美妆美颜子节点
     * @return float    node value，tag为空时返回 -100
     */
    public float getComposerNodeValue(String node, String tag) {
        // Only a null tag is rejected, returning -100.0f; an empty tag or a null node is still
        // sent.
        if (tag == null) {
            return -100;
        }
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.GET_COMPOSER_NODE_VALUE);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setString("node path", node);
        bundle.setString("node key", tag);
        // The answer comes back in a second bundle: after the call, the float stored under
        // "Result" is read and the result bundle recycled before returning.
        TEBundle resultBundle = TEBundle.obtain();
        mEffectInterface.callEffectInterfaceWithResult(bundle, resultBundle);
        float result = resultBundle.getFloat("Result");
        resultBundle.recycle();
        return result;
    }

    /**
     * 获取当前特效节点间的互斥关系
     *
     * @param newNodePath 需要增加的特效节点
     * @param exedNodes   当前特效节点
     *
     * @return int[], 互斥的特效的index
     */
    public int[] checkComposerNodeExclusion(String newNodePath, String exedNodes) {
        // The current nodes string is sent under "nodeKey", and the answer is the int array read
        // from "checkComposerNodeExclusionRet" in the result bundle.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.CHECK_COMPOSER_NODE_EXCLUSION);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setString("newNodePath", newNodePath);
        bundle.setString("nodeKey", exedNodes);
        TEBundle resultBundle = TEBundle.obtain();
        mEffectInterface.callEffectInterfaceWithResult(bundle, resultBundle);
        int[] result = resultBundle.getIntArray("checkComposerNodeExclusionRet");
        resultBundle.recycle();
        return result;
    }

    /*
     * 获取当前特效节点间的互斥关系
     *
     * @param newNodePath 需要增加的特效节点
     * @param oldNodePath 被增加的特效节点
     * @param exedNodes   当前特效节点
     *
     * @return int[], 互斥的特效的index
     */
    public int[] checkComposerNodeExclusion(String newNodePath, String oldNodePath, String exedNodes) {
        // Same as the two-argument overload but also sends "oldNodePath"; both read the same
        // result key.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.CHECK_COMPOSER_NODE_EXCLUSION);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setString("newNodePath", newNodePath);
        bundle.setString("oldNodePath", oldNodePath);
        bundle.setString("nodeKey", exedNodes);
        TEBundle resultBundle = TEBundle.obtain();
        mEffectInterface.callEffectInterfaceWithResult(bundle, resultBundle);
        int[] result = resultBundle.getIntArray("checkComposerNodeExclusionRet");
        resultBundle.recycle();
        return result;
    }

    /**
     * 获取当前特效
     *
     * @return String, 返回当前特效，对应之前传入的node；失败返回空串
     */
    public String getComposerNodePaths() {
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.GET_COMPOSER_NODE_PATHS);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        TEBundle resultBundle = TEBundle.obtain();
        // Any non-zero return yields an empty string; the result bundle is recycled on both the
        // failure and success paths.
        int ret = mEffectInterface.callEffectInterfaceWithResult(bundle, resultBundle);
        if (ret != 0) {
            resultBundle.recycle();
            return "";
        }
        String result = resultBundle.getString("Result");
        resultBundle.recycle();
        return result;
    }

    /**
     * 同时更新多个composer Node的值
     *
     * @param num       节点数目
     * @param node      美妆美颜节点
     * @param tag       节点key
     * @param value     值
     * @return < 0, 失败
     */
    public int updateMultiComposerNodes(int num, String[] node, String[] tag, float[] value) {
        // num is sent alongside the three arrays with no check that it matches their lengths, and
        // the arrays go through as given.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.UPDATE_MULTI_COMPOSER_NODES);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setInt("node num", num);
        bundle.setStringArray("node paths", node);
        bundle.setStringArray("node keys", tag);
        bundle.setFloatArray("values", value);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 图片转场接口
     *
     * @param key       当前转场下的图片转场列表的key
     * @param imagePath 要转场的图片路径
     * @param mode      是否强制切换GL线程
     * @return int <br> 0 调用成功 <br> ！0 调用失败
     */
    public int animateImageToPreview(String key,
                                     String imagePath, boolean mode) {
        // This bundle carries no engine type; the interface code is set first so it is present on
        // every path that reaches the call.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.ANIMATE_IMAGE_TO_PREVIEW);
        // An image is decoded only for a non-empty path; with a null or empty path the bundle
        // carries just the key and the mode.
        if (!TextUtils.isEmpty(imagePath)) {
            Context context = VERuntime.getInstance().getContext();
            // Without a runtime context the method returns -108 before any decoding.
            if (context == null) {
                return -108;
            }
            TEImageFactory.ImageInfo imageInfo = TEImageFactory.decodeFile(context.getContentResolver(),
                    imagePath);
            // A file that cannot be decoded returns -100, as does a bitmap that cannot become a
            // byte-buffer frame below.
            if (imageInfo == null) {
                return -100;
            }
            VEFrame veFrame = VEFrame.createByteBufferFrame(imageInfo.getBitmap(), 0);
            if (veFrame == null) {
                return -100;
            }

            // The frame's buffer goes in under "data" and its width and height beside it, so the
            // three always describe the same image.
            bundle.setByteBuffer("data",
                    ((VEFrame.ByteBufferFrame)veFrame.getFrame()).getByteBuffer());
            bundle.setInt("width", veFrame.getWidth());
            bundle.setInt("height", veFrame.getHeight());
        }
        bundle.setString("key", key);
        bundle.setBool("forceSwitchGLThread", mode);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 图片密集转场接口
     *
     * @param imagePath 要转场的图片key列表
     * @param mode      是否强制切换GL线程
     * @return int <br> 0 调用成功 <br> ！0 调用失败
     */
    public int animateImagesToPreview(List<String> imagePath, List<VEFrame> veFrameList, boolean mode) {
        // A null or empty key list returns -100; the key list, not the frame list, fixes the size
        // of every array sent.
        if (null == imagePath || imagePath.isEmpty()) {
            return -100;
        }
        int textureSize = imagePath.size();
        String[] keys = new String[textureSize];
        imagePath.toArray(keys);
        int[] widths = new int[textureSize];
        int[] heights = new int[textureSize];
        ByteBuffer[] textures = new ByteBuffer[textureSize];
        TEBundle bundle = TEBundle.obtain();
        // Frames are optional and the loop runs up to the shorter of the two lists: with 3 keys
        // and 2 frames it fills "data0" and "data1", and widths[2] and heights[2] stay 0.
        if (null != veFrameList && !veFrameList.isEmpty()) {
            int veFrameListSize = veFrameList.size();
            for (int i = 0; i < textureSize && i < veFrameListSize; i++) {
                VEFrame nativeByteBuffer = veFrameList.get(i);
                // Any null frame, a frame that is not a ByteBufferFrame, or a null buffer stops
                // the whole call with -100; no frame is skipped.
                if (null == nativeByteBuffer) {
                    VELogUtil.e(TAG, "frame nullptr");
                    return -100;
                }
                if (!(nativeByteBuffer.getFrame() instanceof VEFrame.ByteBufferFrame)) {
                    VELogUtil.e(TAG, "Only support ByteBufferFrame");
                    return -100;
                }
                VEFrame.ByteBufferFrame byteBufferFrame =
                        (VEFrame.ByteBufferFrame) nativeByteBuffer.getFrame();
                ByteBuffer byteBuffer = byteBufferFrame.getByteBuffer();
                if (null == byteBuffer) {
                    VELogUtil.e(TAG, "buffer nullptr");
                    return -100;
                }
                widths[i] = nativeByteBuffer.getWidth();
                heights[i] = nativeByteBuffer.getHeight();
                // Buffers are keyed by index, "data0", "data1" and so on, matching entry i of the
                // widths and heights arrays.
                bundle.setByteBuffer("data" + i, byteBuffer);
            }
        }
        // Uses the same code as the single-image method; this variant is told apart by its "keys",
        // "widths" and "heights" arrays.
        bundle.setInt("effectInterfaceName", InterfaceDef.ANIMATE_IMAGE_TO_PREVIEW);

        bundle.setStringArray("keys", keys);
        bundle.setIntArray("widths", widths);
        bundle.setIntArray("heights", heights);
        bundle.setBool("forceSwitchGLThread", mode);

        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * BEF Effect 消息发送
     * 往 Effect SDK中发送信息
     *
     * @param id:  消息id
     * @param arg1
     * @param arg2
     * @param arg3
     */
    public void sendEffectMsg(final int id, final long arg1,
                              final long arg2, final String arg3) {
        // No engine type is set; id and the three arguments are passed unchanged and the result is
        // dropped.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.SEND_EFFECT_MSG);
        bundle.setInt("MsgID", id);
        bundle.setLong("ARG1", arg1);
        bundle.setLong("ARG2", arg2);
        bundle.setString("ARG3", arg3);
        mEffectInterface.callEffectInterface(bundle);
    }

    /*
     * 设置是否启用特效
     *
     * @param enalbe 是否启用特效
     */
    public void enableEffect(boolean enalbe) {
        // Every call also sets "needPassToPostProcess" to true, whichever way enalbe is set.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.PROCESS_GESTURE_EVENT);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setBool("enableEffect", enalbe);
        bundle.setBool("needPassToPostProcess", true);
        mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 将底层的消息传给用户层
     *
     * @param id   BEF消息定义
     * @param arg1 Int 型的参数传递
     * @param arg2 Int 型的参数传递
     * @param arg3 String 型的参数传递
     */
    @Override
    public void onMessageReceived(int id, int arg1, int arg2, String arg3) {
        // Order matters: message id 17 is handed back to the interface before the user listener
        // runs, ids 58 and 72 after it, and every id reaches the listener when one is set.
        if (id == 17) {
            notifyMessageToRecorder(id, arg1, arg2, arg3);
        }

        if (mMessageListener != null) {
            mMessageListener.onMessageReceived(id, arg1, arg2, arg3);
        }
        if (id == 58 || id == 72) {
            notifyMessageToRecorder(id, arg1, arg2, arg3);
        }
    }

    /**
     * Wraps a received message under MESSAGE_TYPE with its id under "messageType"; the result is
     * dropped.
     */
    private void notifyMessageToRecorder(int id, int arg1, int arg2, String arg3) {
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.MESSAGE_TYPE);
        bundle.setInt("messageType", id);
        bundle.setInt("arg1", arg1);
        bundle.setInt("arg2", arg2);
        bundle.setString("arg3", arg3);
        mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 设置收到消息的监听事件
     *
     * @param listener 接收后的回调监听器
     */
    public void setEffectMessageListener(MessageCenter.Listener listener) {
        // Storing null clears the listener; the log line is written on every call.
        mMessageListener = listener;
        VELogUtil.d(TAG, "Not supported yet.");
    }

    public void handleEffectAudioPlay(boolean play) {
        // Only logs; play is not read.
        VELogUtil.d(TAG, "Not supported yet.");
    }

    /**
     * 设置effect运行过程中缓存的数据
     * 特效运行过程中，需要产生的一些临时缓存的数据，通过此接口传递给底层SDK
     *
     * @param key   key/type of buffer
     * @param value
     */
    public void setRenderCacheString(String key, String value) {
        // No engine type; key and value are sent as given and the result is dropped.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.SET_CACHE_STRING);
        bundle.setString("key", key);
        bundle.setString("value", value);
        mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 设置特效最大内存缓存，暂不支持，固定返回 -200
     */
    public int setEffectMaxMemoryCache(int ms) {
        VELogUtil.d(TAG, "Not supported yet.");
        return -200;
    }

    /**
     * 设置slam人脸图片，暂不支持，固定返回 -200
     *
     * @param bitmap 图片
     */
    public int setSlamFace(Bitmap bitmap) {
        VELogUtil.d(TAG, "Not supported yet.");
        return -200;
    }

    /**
     * 注册特效算法结果回调
     *
     * @param callback 回调，为空时关闭
     */
    public void regEffectAlgorithmCallback(VERecorder.VEEffectAlgorithmCallback callback) {
        // The callback is handed to the interface before the flag is sent, so it is already held
        // when a flag of 1 goes out; a null callback sends 0. FlagType here is the ordinal of
        // effectAlgorithmInfo, which is 8.
        mEffectInterface.setEffectAlgorithmInfoCallback(callback);
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.REGISTER_EFFECT_ALGORITHM_CALLBACK);
        bundle.setInt("FlagType", TEFlagType.effectAlgorithmInfo.ordinal());
        bundle.setInt("flag", callback != null ? 1 : 0);
        mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 暂停Effect音频输出
     *
     * @param enable 表示是否暂停Effect音频输出
     */
    public void pauseEffectAudio(boolean enable) {
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.PAUSE_EFFECT_AUDIO);
        // true is sent under "effectaudio" for pausing and false for resuming; no engine type is
        // set.
        bundle.setBool("effectaudio", enable);
        mEffectInterface.callEffectInterface(bundle);
    }

    @Deprecated
    public void setDetectInterval(int interval) {
        // Always throws, so any caller fails at run time.
        throw new RuntimeException("Use Deprecated Api!");
    }

    /**
     * 集成slam(slam 算法)
     * 处理语言选择
     *
     * @param language 需要翻译的语言
     */
    public int slamSetLanguage(String language) {
        // The language string is passed unchanged and the interface's code returned.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.SLAM_SET_LANGUAGE);
        bundle.setString("Language", language);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 集成slam(slam 算法)
     * 处理键盘事件
     *
     * @param isFinished 是否识别完成
     */
    public int slamNotifyHideKeyBoard(boolean isFinished) {
        // Sends only the boolean and returns the interface's code.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.SLAM_NOTIFY_HIDE_KEY_BOARD);
        bundle.setBool("isFinished", isFinished);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * 集成slam(slam 算法)
     * 处理inputText回调
     *
     * @param inputText inputText
     * @param arg1 流程id
     * @param arg2 操作id
     * @param arg3 保留字段
     */
    public int slamSetInputText(String inputText, int arg1, int arg2, String arg3) {
        // All four values are passed unchanged under their own keys; the interface's code is
        // returned.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.MESSAGE_SLAM_SETINPUTTEXT);
        bundle.setString("InputText", inputText);
        bundle.setInt("Arg1", arg1);
        bundle.setInt("Arg2", arg2);
        bundle.setString("Arg3", arg3);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * VESDK功能集成
     * 处理音频设备的选择
     *
     * @param bDefault 是否使用系统默认设备
     */
    public int setAudioDeviceType(boolean bDefault) {
        // The boolean and the interface code use distinct keys, so the order they are set in does
        // not matter.
        TEBundle bundle = TEBundle.obtain();
        bundle.setBool("DefaultAudioDevice", bDefault);
        bundle.setInt("effectInterfaceName", InterfaceDef.SET_AUDIO_DEVICE_TYPE);
        return mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * slam 过程数据处理（陀螺仪）
     *
     * @param rx double1
     * @param ry double2
     * @param rz double3
     * @param t double
     */
    public int slamProcessIngestGyr(double rx, double ry,
                                    double rz, double t) {
        // The "slamProcessIngestGyr" flag tells this sample apart under the shared gesture code;
        // the interface's result is dropped and 0 is always returned.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.PROCESS_GESTURE_EVENT);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setBool("slamProcessIngestGyr", true);
        bundle.setDouble("grx", rx);
        bundle.setDouble("gry", ry);
        bundle.setDouble("grz", rz);
        bundle.setDouble("timestamp", t);
        mEffectInterface.callEffectInterface(bundle);
        return 0;
    }

    /**
     * slam 过程数据处理（加速度）
     *
     * @param ax double
     * @param ay double
     * @param az double
     * @param t double
     */
    public int slamProcessIngestAcc(double ax, double ay,
                                    double az, double t) {
        // Acceleration goes under "ax", "ay" and "az", distinct from the gravity keys below; 0 is
        // always returned.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.PROCESS_GESTURE_EVENT);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setBool("slamProcessIngestAcc", true);
        bundle.setDouble("ax", ax);
        bundle.setDouble("ay", ay);
        bundle.setDouble("az", az);
        bundle.setDouble("timestamp", t);
        mEffectInterface.callEffectInterface(bundle);
        return 0;
    }

    /**
     * slam 过程数据处理（重力加速度）
     *
     * @param ax double
     * @param ay double
     * @param az double
     * @param t double
     */
    public int slamProcessIngestGra(double ax, double ay,
                                    double az, double t) {
        // Gravity uses "gax", "gay" and "gaz" so it cannot be mistaken for an acceleration sample;
        // 0 is always returned.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.PROCESS_GESTURE_EVENT);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setBool("slamProcessIngestGra", true);
        bundle.setDouble("gax", ax);
        bundle.setDouble("gay", ay);
        bundle.setDouble("gaz", az);
        bundle.setDouble("timestamp", t);
        mEffectInterface.callEffectInterface(bundle);
        return 0;
    }

    /**
     * slam 过程数据处理（方向）
     *
     * @param wRb double[]
     * @param t double
     */
    public int slamProcessIngestOri(double[] wRb, double t) {
        // The whole orientation array is sent under "wRbs" with no length check; 0 is always
        // returned.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.PROCESS_GESTURE_EVENT);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setBool("slamProcessIngestOri", true);
        bundle.setDoubleArray("wRbs", wRb);
        bundle.setDouble("timestamp", t);
        mEffectInterface.callEffectInterface(bundle);
        return 0;
    }

    /**
     * slam 设备传感器配置
     *
     * @param acc 是否有加速度传感器
     * @param gyr 是否有陀螺仪
     * @param gra 是否有重力传感器
     * @param ori 是否有方向传感器
     */
    public int slamDeviceConfig(boolean acc, boolean gyr,
                                boolean gra, boolean ori) {
        // Four capability booleans travel together with the "slamDeviceConfig" marker; 0 is always
        // returned.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.PROCESS_GESTURE_EVENT);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setBool("slamDeviceConfig", true);
        bundle.setBool("hasAcc", acc);
        bundle.setBool("hasGyr", gyr);
        bundle.setBool("hasGravity", gra);
        bundle.setBool("hasOrientation", ori);
        mEffectInterface.callEffectInterface(bundle);
        return 0;
    }

    @Override
    public void sendEffectMsg(final int id, final long arg1,
                              final long arg2, final byte[] buffer) {
        // The buffer must be non-null since its length is read; a 4-byte array sends "BufSize" 4
        // and a direct buffer of capacity 4.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.SEND_EFFECT_MSG_BUFFER);
        bundle.setInt("MsgID", id);
        bundle.setLong("ARG1", arg1);
        bundle.setLong("ARG2", arg2);
        bundle.setLong("BufSize", buffer.length);
        // The bytes are copied into a direct buffer of exactly the array's length, so later
        // changes to the caller's array are not seen by the bundle.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(buffer.length);
        byteBuffer.put(buffer);
        bundle.setByteBuffer("ARG3", byteBuffer);
        mEffectInterface.callEffectInterface(bundle);
    }

    @Override
    public void regBachAlgorithmCallback(List<VEBachAlgorithmCallback> list) {

        // The list is handed to the interface first; then each callback's algorithm type ordinal
        // is collected in list order, so two callbacks give a two-element "CallbackTypes" array.
        // The list and its entries must be non-null.
        mEffectInterface.regBachAlgorithmCallback(list);

        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.REGISTER_BACH_ALGORITHM_CALLBACK);
        int[] callbackTypes = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            callbackTypes[i] = list.get(i).getAlgorithmType().ordinal();
        }
        bundle.setIntArray("CallbackTypes", callbackTypes);
        mEffectInterface.callEffectInterface(bundle);
    }

    @Override
    public int updateTrackFilterTime(int startTime, int endTime, int i) {
        // Always throws.
        throw new RuntimeException("Use Deprecated Api!");
    }

    @Override
    public int updateTrackFilterParam(int timeMs, VEBaseFilterParam param) {
        // Always throws.
        throw new RuntimeException("Use Deprecated Api!");
    }

    /**
     * 设置贴纸请求回调，并据此开启或关闭贴纸请求
     */
    public void setStickerRequestCallback(IStickerRequestCallback requestCallback) {
        // The callback is stored before the flag is sent. Since isEnableRecSimplyProj always
        // returns false, isCleanEffectForSimple is false and the flag is 1 even for a null
        // callback; FlagType is the ordinal of stickerRequestFlag, which is 7.
        mEffectInterface.setStickerRequestCallback(requestCallback);
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.REGISTER_EFFECT_ALGORITHM_CALLBACK);
        bundle.setInt("FlagType", TEFlagType.stickerRequestFlag.ordinal());
        //在开启了快速拍摄而且特效为空时 不需要启用ar
        boolean isCleanEffectForSimple = (isEnableRecSimplyProj() && requestCallback == null);
        int flag = isCleanEffectForSimple ? 0 : 1;
        bundle.setInt("flag", flag);
        mEffectInterface.callEffectInterface(bundle);
    }

    public int setAlgorithmPreConfig(int width, int height) {
        // Width and height go through unchecked with no engine type, and the interface's code is
        // returned.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.ALGORITHM_PRE_CONFIG);
        bundle.setInt("width", width);
        bundle.setInt("height", height);
        return mEffectInterface.callEffectInterface(bundle);
    }

    public void setForceAlgorithmEnableCount(int count) {
        // Shares the gesture code and is set apart by "ForceAlgorithmEnableCount"; the result is
        // dropped.
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.PROCESS_GESTURE_EVENT);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setInt("ForceAlgorithmEnableCount", count);
        mEffectInterface.callEffectInterface(bundle);
    }

    public void setForceAlgorithmExecuteCount(int count) {
        // Same shape, carrying "ForceAlgorithmExecuteCount".
        TEBundle bundle = TEBundle.obtain();
        bundle.setInt("effectInterfaceName", InterfaceDef.PROCESS_GESTURE_EVENT);
        bundle.setInt("effectEngineType", TEEffectEngineType.normal.ordinal());
        bundle.setInt("ForceAlgorithmExecuteCount", count);
        mEffectInterface.callEffectInterface(bundle);
    }

    /**
     * Constant false, which keeps the sticker flag at 1 in setStickerRequestCallback.
     */
    private boolean isEnableRecSimplyProj() {
        return false;
    }

    /**
     * Sent as ordinals, so normal is 0 and amazing is 1; only normal is used in this class.
     */
    enum TEEffectEngineType {
        normal,
        amazing;
    }

    /**
     * Sent as ordinals, so faceExtFlag is 1, stickerRequestFlag 7 and effectAlgorithmInfo 8;
     * inserting or moving a constant changes the numbers sent.
     */
    enum TEFlagType {
        faceInfo,
        faceExtFlag,
        detectListenerFlag,
        smartBeautyFlag,
        arSlamBitmap,
        arSlamContent,
        landMarkDetectFlag,
        stickerRequestFlag,
        effectAlgorithmInfo,
        skeletonDetectFlag,
        arSlamLimit;
    }
}
