package com.ct.rantu.message.core.pojo;

import java.util.Arrays;
import java.util.List;

/**
 * 消息分类: 1 互动消息, 2 系统消息
 */
public class MessageTypes {

    public static List<Integer> getAllTypes() {
        return Arrays.asList(1, 2);
    }
}
