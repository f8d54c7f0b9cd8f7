// Stand-in for the MadRobot JSON binder (not served by any registry), obfuscated name as called:
// @b(a = X.class) gives the item class of a List field read from a JSON array.
package com.madrobot.di.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b {
	Class<?> a();
}
