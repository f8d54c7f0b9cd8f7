// Stand-in for the MadRobot JSON deserializer (not served by any registry), obfuscated names as
// called: b.a() gives the shared instance, a(Class, InputStream) reads a JSON object with org.json
// and fills a new instance of the class by reflection. Each non-static field takes the key named
// by @c (else its own name); a List field takes a JSON array of @b items; nested objects are bound
// the same way. Keys absent or null leave the field as initialised.
package com.madrobot.di.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class b {
	private static final b INSTANCE = new b();

	public static b a() {
		return INSTANCE;
	}

	public <T> T a(Class<T> type, InputStream in) throws JSONException, IOException {
		if (in == null) throw new IOException("No JSON input for " + type.getName());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) out.write(buf, 0, n);
		} finally {
			in.close();
		}
		return type.cast(value(new JSONObject(out.toString("UTF-8")), type, null));
	}

	private Object bind(JSONObject json, Class<?> type) throws JSONException {
		try {
			Object bean = type.newInstance();
			for (Class<?> k = type; k != null && k != Object.class; k = k.getSuperclass()) {
				for (Field f : k.getDeclaredFields()) {
					if (Modifier.isStatic(f.getModifiers())) continue;
					com.madrobot.di.a.a.c name = f.getAnnotation(com.madrobot.di.a.a.c.class);
					String key = name == null ? f.getName() : name.a();
					if (!json.has(key) || json.isNull(key)) continue;
					com.madrobot.di.a.a.b item = f.getAnnotation(com.madrobot.di.a.a.b.class);
					f.setAccessible(true);
					f.set(bean, value(json.get(key), f.getType(), item == null ? String.class : item.a()));
				}
			}
			return bean;
		} catch (ReflectiveOperationException e) {
			throw (JSONException) new JSONException("Cannot bind JSON to " + type.getName()).initCause(e);
		}
	}

	private Object value(Object v, Class<?> t, Class<?> itemType) throws JSONException {
		if (List.class.isAssignableFrom(t)) {
			JSONArray array = (JSONArray) v;
			List<Object> list = new ArrayList<Object>();
			for (int i = 0; i < array.length(); i++) list.add(value(array.get(i), itemType, String.class));
			return list;
		}
		if (v instanceof JSONObject) return bind((JSONObject) v, t);
		String s = String.valueOf(v);
		if (t == String.class || t == Object.class) return s;
		if (t == boolean.class || t == Boolean.class) return "true".equalsIgnoreCase(s) || "1".equals(s);
		BigDecimal n = new BigDecimal(s.trim());
		if (t == int.class || t == Integer.class) return n.intValue();
		if (t == long.class || t == Long.class) return n.longValue();
		if (t == double.class || t == Double.class) return n.doubleValue();
		if (t == float.class || t == Float.class) return n.floatValue();
		if (t == short.class || t == Short.class) return n.shortValue();
		if (t == byte.class || t == Byte.class) return n.byteValue();
		throw new JSONException("Cannot bind " + s + " to " + t.getName());
	}
}
