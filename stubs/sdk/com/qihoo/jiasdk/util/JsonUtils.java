// Stand-in for the 360 camera SDK (not served by any registry): fills a new object's fields from
// the JSON object keys of the same names (numbers, booleans, strings, nested objects).
package com.qihoo.jiasdk.util;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class JsonUtils {
    public static <T> T fromJson(Class<T> type, String json) {
        try {
            JSONObject object = new JSONObject(json);
            T result = type.newInstance();
            for (Field field : type.getDeclaredFields()) {
                String name = field.getName();
                if (Modifier.isStatic(field.getModifiers()) || !object.has(name)) {
                    continue;
                }
                field.setAccessible(true);
                Class<?> fieldType = field.getType();
                if (fieldType == int.class) {
                    field.setInt(result, object.getInt(name));
                } else if (fieldType == long.class) {
                    field.setLong(result, object.getLong(name));
                } else if (fieldType == double.class) {
                    field.setDouble(result, object.getDouble(name));
                } else if (fieldType == boolean.class) {
                    field.setBoolean(result, object.getBoolean(name));
                } else if (fieldType == String.class) {
                    field.set(result, object.getString(name));
                } else {
                    field.set(result, fromJson(fieldType, object.getJSONObject(name).toString()));
                }
            }
            return result;
        } catch (Exception e) {
            LogUtil.logException(e);
            return null;
        }
    }
}
