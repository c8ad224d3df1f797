package com.ss.android.ugc.aweme.utils;

/**
 * Flag用处：
 * 用于标记多个状态，因为 flag 本质是使用 int 来存的，而 每位才有含义，因此可以理解为 int 是可以有32个状态（最终实际上可能没有32种），有点像按位压缩存储
 * 使用方式：(Flag flag 存一组 Flag 状态)
 * 1、添加：flag.add(A).add(B)
 * 2、移除：flag.remove(A)
 * 3、判断：flag.contains(A)
 */
public class Flag {
    private int mFlag;

    public int getFlag() {
        return mFlag;
    }

    public void setFlag(int flag) {
        this.mFlag = flag;
    }

    public Flag(int flag) {
        mFlag = flag;
    }

    /**
     * Sets every bit of flag and returns this for chaining.
     */
    public Flag add(int flag) {
        mFlag |= flag;
        return this;
    }

    /**
     * True only on exact equality, so any extra bit makes it false.
     */
    public boolean onlyContains(int flag) {
        return mFlag == flag;
    }

    /**
     * True only if all bits of flag are set, so contains(0) is always true.
     */
    public boolean contains(int flag) {
        return (mFlag & flag) == flag;
    }

    public boolean notContains(int flag) {
        return (mFlag & flag) == 0;
    }

    // Flag 先用 contains 判断是否存在，存在的话，再 remove
    public Flag remove(int flag) {
        // A mask that is only partly set is left unchanged, not partly cleared.
        if (contains(flag)) {
            mFlag &= ~flag;
        }
        return this;
    }
}
