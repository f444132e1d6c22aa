/*
 * Binds a list of Myfriend records to rows built from the friend_row layout, showing each friend's
 * name and a favourite button. Tapping the button flips the friend's active flag, saves the record
 * through DataManager, shows a toast and asks the list to redraw, so the rows are rebuilt from the
 * updated flags. The two view fields are overwritten on each getView call, so they hold the views
 * of the row bound most recently.
 */
package com.ellevan.download.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ellevan.download.R;

import java.util.List;

public class MyfriendListAdapter extends ArrayAdapter<Myfriend>{
	
	private final Context context;
	private final List<Myfriend> values;
	private TextView friendNameText;
	private Button btnFavori;
	
	public MyfriendListAdapter(Context context, List<Myfriend>values) {
		super(context, R.layout.friend_row, values);
		this.context = context;
		this.values = values;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is ignored, so no view is recycled.
		View rowView = inflater.inflate(R.layout.friend_row, parent, false);
		friendNameText = rowView.findViewById(R.id.tvFriendName);
		btnFavori = rowView.findViewById(R.id.btnFriendFavori);
		
		final Myfriend friend = values.get(position);
		
		friendNameText.setText(String.valueOf(friend.firstname)+" "+String.valueOf(friend.lastname));
		friendNameText.setSingleLine();
		
		favoriButton(friend.active);
		
		btnFavori.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				manageFavoriButton(friend);
			}
		});
		
		return rowView;
	}
	
	private void manageFavoriButton(Myfriend friend){
		
		if(friend.active){
			
			friend.active = false;
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_removed), Toast.LENGTH_SHORT).show();
			
		}else{
			
			friend.active = true;
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_added), Toast.LENGTH_SHORT).show();
		}
		favoriButton(friend.active);
		
		// Triggers getView for the visible rows, so each button's background is set again from its
		// friend's active flag.
		this.notifyDataSetChanged();
	}
	
	private void favoriButton(boolean inFavoris){
		if(inFavoris){
			btnFavori.setBackgroundResource(R.drawable.favori_on);
		}else{
			btnFavori.setBackgroundResource(R.drawable.favori_off);
		}
	}

}
