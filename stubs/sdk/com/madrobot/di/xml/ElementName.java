// Stand-in for the MadRobot XML binder (not served by any registry): names the XML attribute or
// element a field is bound to by BeanReader; without it the field's own name is used.
package com.madrobot.di.xml;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ElementName {
	String value();
}
