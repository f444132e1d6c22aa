/* Stand-in for ActiveAndroid, which no registry serves: a Model's table. */
package com.activeandroid.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ActiveAndroid's Table also has id, naming the key column; here that column is always id.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
	String name();
}
