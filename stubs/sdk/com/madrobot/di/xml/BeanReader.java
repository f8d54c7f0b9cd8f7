// Stand-in for the MadRobot XML binder (not served by any registry): readToBean parses the XML
// with the platform DOM parser and fills a new instance of the class by reflection. The root
// element is the bean; a field takes the attribute or child element named by its @ElementName
// (else by the field name); a List field gets one @ItemType item per matching child element;
// a child element that names no field is read as a wrapper around more of the bean's fields.
package com.madrobot.di.xml;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class BeanReader {

	public <T> T readToBean(InputStream in, Class<T> type) {
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			T bean = type.newInstance();
			bind(root, bean);
			return bean;
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot read XML into " + type.getName(), e);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void bind(Element element, Object bean) throws Exception {
		NamedNodeMap attrs = element.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Field f = field(bean.getClass(), attrs.item(i).getNodeName());
			if (f != null && simple(f.getType())) set(f, bean, attrs.item(i).getNodeValue());
		}
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element)) continue;
			Element child = (Element) n;
			Field f = field(bean.getClass(), child.getTagName());
			if (f == null) {
				bind(child, bean);
			} else if (List.class.isAssignableFrom(f.getType())) {
				List list = (List) f.get(bean);
				if (list == null) f.set(bean, list = new ArrayList());
				ItemType itemType = f.getAnnotation(ItemType.class);
				Class<?> type = itemType == null ? String.class : itemType.value();
				if (simple(type)) {
					list.add(value(child.getTextContent(), type));
				} else {
					Object item = type.newInstance();
					bind(child, item);
					list.add(item);
				}
			} else if (simple(f.getType())) {
				set(f, bean, child.getTextContent());
			} else {
				Object item = f.getType().newInstance();
				bind(child, item);
				f.set(bean, item);
			}
		}
	}

	private static Field field(Class<?> type, String name) {
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers())) continue;
				ElementName en = f.getAnnotation(ElementName.class);
				if (name.equals(en == null ? f.getName() : en.value())) {
					f.setAccessible(true);
					return f;
				}
			}
		}
		return null;
	}

	private static boolean simple(Class<?> t) {
		return t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class;
	}

	/** Empty text leaves a non-String field as it was. */
	private static void set(Field f, Object bean, String text) throws IllegalAccessException {
		if (f.getType() == String.class || text.trim().length() > 0) f.set(bean, value(text, f.getType()));
	}

	private static Object value(String s, Class<?> t) {
		if (t == String.class) return s;
		s = s.trim();
		if (t == int.class || t == Integer.class) return Integer.valueOf(s);
		if (t == long.class || t == Long.class) return Long.valueOf(s);
		if (t == boolean.class || t == Boolean.class) return "true".equalsIgnoreCase(s) || "1".equals(s);
		if (t == double.class || t == Double.class) return Double.valueOf(s);
		if (t == float.class || t == Float.class) return Float.valueOf(s);
		if (t == short.class || t == Short.class) return Short.valueOf(s);
		return Byte.valueOf(s);
	}
}
