/* Stand-in for ActiveAndroid, which no registry serves: a public field that Model stores. */
package com.activeandroid.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Required here; ActiveAndroid's Column lets name default and adds attributes such as length and
 * notNull.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
	String name();
}
