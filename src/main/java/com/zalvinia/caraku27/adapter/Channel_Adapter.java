/*
 * Feeds a ListView with channel rows: the caller hands over a list through updatelistChannel, and
 * getView inflates zchannel_list for each row and fills its three text views from the matching
 * Channel_Model's name, address and country fields.
 */
package com.zalvinia.caraku27.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvinia.caraku27.R;
import com.zalvinia.caraku27.model.Channel_Model;

import java.util.ArrayList;

/**
 * Lists Channel_Model rows. updatelistChannel must be called before the list view queries the
 * adapter, since getCount and getView read the list directly.
 */
public class Channel_Adapter extends BaseAdapter {

	private ArrayList<Channel_Model> listChannel = null;
	private static LayoutInflater inflater = null;
	private Context context;

	public Channel_Adapter(Activity a) {
		inflater = (LayoutInflater) a
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		context = a.getApplicationContext();
	}

	public void updatelistChannel(ArrayList<Channel_Model> listChannel) {
		this.listChannel = listChannel;
	}

	@Override
	public int getCount() {
		return listChannel.size();
	}

	@Override
	public Channel_Model getItem(int position) {
		return listChannel.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever a different list is handed over.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;
		// A recycled row from the list view is reused as is, and a new row is inflated only when
		// none is offered; the text fields are overwritten below either way, so text from an
		// earlier position never stays visible.
		if (convertView == null)
			vi = inflater.inflate(R.layout.zchannel_list, null);

		Channel_Model channel = listChannel.get(position);
			
		ImageView picChannel = vi.findViewById(R.id.imgPic);
		TextView judul = vi.findViewById(R.id.txtKostNama);   
		TextView address = vi.findViewById(R.id.txtKostAlamat); 
		TextView artinya  = vi.findViewById(R.id.artinya);
		
		judul.setText(channel.getCNama());
		address.setText(channel.getCalamat());
		artinya.setText(channel.getCnegara());

		
		return vi;
	}

}
