package com.mimenix.middlebridge.lyrasession;

import com.mimenix.middlebridge.swig.Draft;

/**
 * 连接Lyra事务的Java包装类
 *
 */
public interface ILyraDraftTransaction {
        /**
         * 执行取出出来的历史纪录到作用在草稿上的特定方法
         */
        void onTransaction(Draft transaction);

}
