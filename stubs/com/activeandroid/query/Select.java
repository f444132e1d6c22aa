/* Stand-in for ActiveAndroid, which no registry serves: a query of Model rows. */
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Model;
import com.activeandroid.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Select {
	private Class<? extends Model> type;
	private String where;
	private String[] arguments;

	public Select all() {
		return this;
	}

	public Select from(Class<? extends Model> type) {
		this.type = type;
		return this;
	}

	/** Binds the arguments to the "?" marks as SQL parameters. */
	public Select where(String where, Object... arguments) {
		this.where = where;
		this.arguments = Arrays.stream(arguments).map(Model::sqlValue).toArray(String[]::new);
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		List<T> models = new ArrayList<T>();
		// Rows are always sorted by id, and there is no orderBy or limit; ActiveAndroid adds
		// neither unless asked.
		try (Cursor cursor = Application.database.query(Model.table(type), null, where, arguments, null, null, "id")) {
			while (cursor.moveToNext()) {
				T model = (T) type.getConstructor().newInstance();
				model.load(cursor);
				models.add(model);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return models;
	}

	public <T extends Model> T executeSingle() {
		List<T> models = execute();
		return models.isEmpty() ? null : models.get(0);
	}
}
