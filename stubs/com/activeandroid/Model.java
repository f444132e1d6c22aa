/* Stand-in for ActiveAndroid, which no registry serves: @Column fields in a SQLite row. */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.app.Application;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public abstract class Model {
	private Long id;

	public final Long save() {
		ContentValues values = new ContentValues();
		try {
			for (Field field : columns(getClass())) {
				values.put(field.getAnnotation(Column.class).name(), sqlValue(field.get(this)));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		values.put("id", id); // null for a new row, which takes the next id
		id = Application.database.replaceOrThrow(table(getClass()), null, values);
		return id;
	}

	public final void delete() {
		Application.database.delete(table(getClass()), "id = ?", new String[] {String.valueOf(id)});
	}

	/** Booleans are 1 and 0 in rows and query arguments alike. */
	public static String sqlValue(Object value) {
		return value == null ? null : String.valueOf(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value);
	}

	public static String table(Class<?> type) {
		String name = type.getAnnotation(Table.class).name();
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY");
		for (Field field : columns(type)) {
			sql.append(", ").append(field.getAnnotation(Column.class).name());
		}
		Application.database.execSQL(sql + ")");
		return name;
	}

	public final void load(Cursor cursor) throws IllegalAccessException {
		id = cursor.getLong(cursor.getColumnIndex("id"));
		for (Field field : columns(getClass())) {
			String value = cursor.getString(cursor.getColumnIndex(field.getAnnotation(Column.class).name()));
			// Every column is read back as a string, and only booleans are converted;
			// ActiveAndroid converts each field's type.
			field.set(this, field.getType() == boolean.class ? "1".equals(value) : value);
		}
	}

	private static List<Field> columns(Class<?> type) {
		// Only public fields are found here; ActiveAndroid also stores non-public @Column fields.
		return Arrays.stream(type.getFields()).filter(field -> field.isAnnotationPresent(Column.class)).toList();
	}
}
