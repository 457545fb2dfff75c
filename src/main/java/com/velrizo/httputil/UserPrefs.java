/*
 * Wraps one private SharedPreferences file holding a name, a flag and a cookie.
 */
package com.velrizo.httputil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs{

	private SharedPreferences prefs;
	
	private SharedPreferences.Editor editor;

	private String nameKey="name";
	
	private String qflagKey="qflag";

	private String cookieKey="cookie";


	@SuppressLint("CommitPrefEdits")
	public UserPrefs(Context context,String name){
		prefs=context.getSharedPreferences(name,Context.MODE_PRIVATE);
		// One editor is kept for the object's life; each setter calls commit, which writes to disk
		// synchronously before returning.
		editor = prefs.edit();
	}

	public String getName(){
		return prefs.getString(nameKey,"");
	}

	public void setName(String name){
		editor.putString(nameKey,name);
		editor.commit();
	}
	
	public void setQflag(boolean value){
		editor.putBoolean(qflagKey, value);
		editor.commit();
	}
	
	public void setCookie(String cookie){
		editor.putString(cookieKey,cookie);
		editor.commit();
	}

	public boolean getQflag(){
		// Defaults to false, so the fragments send the user to login until setQflag(true) is
		// stored.
		return prefs.getBoolean(qflagKey,false);
	}
	
	public String getCookie(){
		return prefs.getString(cookieKey, "");
	}

}
