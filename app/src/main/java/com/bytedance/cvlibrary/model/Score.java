/*
 * Plain holder for four float scores, told apart only by position.
 */
package com.bytedance.cvlibrary.model;

public class Score {
    public float firstScore;
    public float secondScore;
    public float thirdScore;
    public float fourthScore;
}
