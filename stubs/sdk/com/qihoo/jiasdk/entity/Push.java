// Stand-in for the 360 camera SDK (not served by any registry): a decoded push message. type 3
// carries a camera event in value.data, type 4 a command result with value.taskid (see Push$Type).
package com.qihoo.jiasdk.entity;

import com.qihoo.jiasdk.util.JsonUtils;

public class Push {
    public int type;
    public String sn;
    public Value value;

    public static class Value {
        public String taskid;
        public String sn;
        public String data;

        public <T> T getData(Class<T> type) {
            return data == null ? null : JsonUtils.fromJson(type, data);
        }
    }
}
