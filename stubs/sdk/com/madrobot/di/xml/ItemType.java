// Stand-in for the MadRobot XML binder (not served by any registry): the item class BeanReader
// creates for each element bound into a List field.
package com.madrobot.di.xml;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ItemType {
	Class<?> value();
}
