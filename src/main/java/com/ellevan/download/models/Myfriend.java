/*
 * ActiveAndroid model for the myfriends table. The three annotated fields map to columns. The
 * other three private strings have no column annotation, so they are not stored in the table; they
 * are only kept in memory and carried through Java serialization.
 */
package com.ellevan.download.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name="myfriends")
public class Myfriend extends Model implements Serializable{
	
	private static final long serialVersionUID = 1204296843628130344L;

	@Column(name = "firstname")
	public String firstname;
	
	@Column(name = "lastname")
	public String lastname;
	
	@Column(name = "active")
	public boolean active;
	
	private String violence;
	
	private String bomb;
	
	private String kill;
	
	/**
	 * ActiveAndroid needs the no-argument constructor to build instances from query rows.
	 */
	public Myfriend(){
		super();
	}
	
	public String fullName(){
		// String.valueOf turns a missing name part into the text null; for example, first name Ann
		// with no last name gives "Ann null".
		return String.valueOf(firstname)+" "+String.valueOf(lastname);
	}
	
	public Myfriend(String firstname, String lastname, boolean active){
		super();
	    this.firstname = firstname;
	    this.lastname = lastname;
	    this.active = active;
	}

	public String getViolence() {
		return violence;
	}

	public void setViolence(String violence) {
		this.violence = violence;
	}

	public String getBomb() {
		return bomb;
	}

	public void setBomb(String bomb) {
		this.bomb = bomb;
	}

	public String getKill() {
		return kill;
	}

	public void setKill(String kill) {
		this.kill = kill;
	}

}
