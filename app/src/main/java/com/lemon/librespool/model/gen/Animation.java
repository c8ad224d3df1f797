package com.lemon.librespool.model.gen;

/** Animation of an effect item, named by its type. */
public final class Animation {
    final String animationType;

    public Animation(String animationType) {
        this.animationType = animationType;
    }

    public String getAnimationType() {
        return animationType;
    }
}
