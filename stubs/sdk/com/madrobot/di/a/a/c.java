// Stand-in for the MadRobot JSON binder (not served by any registry), obfuscated name as called:
// @c(a = "key") gives the JSON key a field is read from; without it the field's own name is used.
package com.madrobot.di.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface c {
	String a();
}
