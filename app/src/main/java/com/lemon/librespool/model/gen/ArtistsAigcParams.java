/*
 * Holds the settings for one AI creation request: state code, positive and negative prompt, model,
 * strength, seed, step count, the two aspect-ratio parts, output size and an attached creative
 * text. The constructor sets all twelve fields at once, and the getters only read them back. There
 * are no setters, and the fields are package-private, so only code in this package can change them
 * later. The constructor and toString each consult the static changeQuickRedirect hook first, and
 * run their own bodies only when it is null or its result's a is false.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsAigcParams {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    int generate; // AI创作状态
    String prompt; // 用户输入的prompt
    String negativePrompt; // 用户输入的负向prompt
    String model; // 使用的模型
    double strength; // 强度
    long seed; // 使用的随机种子
    long sampleSteps; // 算法步骤数
    String originItemId; // 原始创作item_id
    double widthRatio; // 图片长宽比，宽
    /**
     * Width and height are kept as two separate doubles, and nothing checks them against each
     * other. Any pair is stored as given, including zero.
     */
    double heightRatio; // 图片长宽比，高
    long imageSize; // 生图尺寸
    AigcCreativeText creativeText; // 创作文案

    public AigcCreativeText getCreativeText() {
        return this.creativeText;
    }

    public int getGenerate() {
        return this.generate;
    }

    public double getHeightRatio() {
        return this.heightRatio;
    }

    public long getImageSize() {
        return this.imageSize;
    }

    public String getModel() {
        return this.model;
    }

    public String getNegativePrompt() {
        return this.negativePrompt;
    }

    public String getOriginItemId() {
        return this.originItemId;
    }

    public String getPrompt() {
        return this.prompt;
    }

    public long getSampleSteps() {
        return this.sampleSteps;
    }

    public long getSeed() {
        return this.seed;
    }

    public double getStrength() {
        return this.strength;
    }

    public double getWidthRatio() {
        return this.widthRatio;
    }

    @Override
    public String toString() {
        // When the hook is set and the returned result has a true, its b is cast to String and
        // returned in place of the built text. A b that is not a String would throw
        // ClassCastException here.
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130223);
            if (result.a) {
                return (String)result.b;
            }
        }
        // Fields are joined in declaration order. Null strings print as "null", and creativeText
        // prints through its own toString. For example, generate=1 and prompt="cat" start the text
        // as "ArtistsAigcParams{generate=1,prompt=cat,negativePrompt=...".
        return "ArtistsAigcParams{generate=" + this.generate + ",prompt=" + this.prompt + ",negativePrompt=" + this.negativePrompt + ",model=" + this.model + ",strength=" + this.strength + ",seed=" + this.seed + ",sampleSteps=" + this.sampleSteps + ",originItemId=" + this.originItemId + ",widthRatio=" + this.widthRatio + ",heightRatio=" + this.heightRatio + ",imageSize=" + this.imageSize + ",creativeText=" + this.creativeText + "}";
    }

    public ArtistsAigcParams(int generate, String prompt, String negativePrompt, String model, double strength, long seed, long sampleSteps, String originItemId, double widthRatio, double heightRatio, long imageSize, AigcCreativeText creativeText) {
        // The int, double and long arguments are boxed into Integer, Double and Long for the
        // argument array. If the hook is set and its result has a true, every assignment below is
        // skipped, so numbers stay 0 and references stay null.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Integer(generate), prompt, negativePrompt, model, new Double(strength), new Long(seed), new Long(sampleSteps), originItemId, new Double(widthRatio), new Double(heightRatio), new Long(imageSize), creativeText}, this, changeQuickRedirect, false, 130222).a) {
            this.generate = generate;
            this.prompt = prompt;
            this.negativePrompt = negativePrompt;
            this.model = model;
            this.strength = strength;
            this.seed = seed;
            this.sampleSteps = sampleSteps;
            this.originItemId = originItemId;
            this.widthRatio = widthRatio;
            this.heightRatio = heightRatio;
            this.imageSize = imageSize;
            this.creativeText = creativeText;
        }
    }
}
