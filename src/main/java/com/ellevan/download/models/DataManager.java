/*
 * Reads and writes Myfriend rows through ActiveAndroid: it looks rows up by id, returns all rows
 * or only rows whose active flag is set, and saves or deletes a row.
 */
package com.ellevan.download.models;

import com.activeandroid.query.Select;

import java.util.List;

public class DataManager {
	
	public Myfriend findMyFriend(long  id) {
		// Returns null when no row has this id.
		return new Select().from(Myfriend.class).where("id = ?", id).executeSingle();
	}
	
	public Long saveMyFriend(Myfriend friend){
		return friend.save();
	}
	
	public List<Myfriend> findAllFriends(){
		return  new Select()
		.all()
		.from(Myfriend.class)
		.execute();
	}
	
	public List<Myfriend> findAllActiveFriends(){
		return new Select().all().from(Myfriend.class).where("active=?",true).execute();
	}
	
	 public void deleteMyFriend(Myfriend friend) {
		 friend.delete();
	 }
}
