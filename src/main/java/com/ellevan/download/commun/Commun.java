package com.ellevan.download.commun;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

public class Commun {

	
	// get Font used in the App
	public static Typeface getFace(Context context) {
		// A new Typeface is created from the asset on every call.
		return Typeface.createFromAsset(context.getAssets(), "fonts/poetsen/Poetsen.ttf");
	}
	
	// Reads a default preference by type code: s, si, i, b, f or l; null for any other code
	public static Object getPreferenceValue(Context ctx, String name, String type){
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(ctx);

		Object result = null;
		// A null type throws here.
		if(type.equals("s")){
			result = sharedPrefs.getString(name, "");
		}else if(type.equals("si")){
			// Like "s", the result is a String, but a missing key gives "0".
			result = sharedPrefs.getString(name, "0");
		}else if(type.equals("i")){
			result = sharedPrefs.getInt(name, 0);
		}else if(type.equals("b")){
			result = sharedPrefs.getBoolean(name, false);
		}else if(type.equals("f")){
			result = sharedPrefs.getFloat(name, 0.0f);
		}else if(type.equals("l")){
			result = sharedPrefs.getLong(name, 0L);
		}

		return result;
	}
}
