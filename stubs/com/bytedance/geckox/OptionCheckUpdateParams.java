// Stand-in for the Gecko SDK's OptionCheckUpdateParams (com.bytedance.geckox), which no registry serves:
// a custom value sent with an access key's update checks, read when the check is made.
package com.bytedance.geckox;

public class OptionCheckUpdateParams {
    public interface CustomValue {
        Object getValue();
    }
}
