/*
 * Adapter that builds one row per entry of an ArrayListForCheckBOSTCatagory list by inflating
 * item_bost. Entries whose getType() is true have their thumbnail run through the t chain into
 * img_theme. img_theme1 then gets the lock drawable or a cleared background, depending on
 * ArtifactActivity.mSelectedPack_select at the same position.
 */
package com.fendavio.oilpainting.doubleexposure.bost;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.a.t;
import com.fendavio.oilpainting.doubleexposure.ArtifactActivity;
import com.fendavio.oilpainting.doubleexposure.R;

import java.util.ArrayList;

import jp.a.a.a.b_2;

public class ImageAdepterForBOSTCatagory extends BaseAdapter {
	private Context context;

	ViewHolderItem viewHolder;

	private ArrayList<ArrayListForCheckBOSTCatagory> ArrayListForCheckBOSTCatagory;

	public ImageAdepterForBOSTCatagory(Context context,ArrayList<ArrayListForCheckBOSTCatagory> ArrayListForCheckBOSTCatagory){
		this.context = context;
		this.ArrayListForCheckBOSTCatagory=ArrayListForCheckBOSTCatagory;
	}

	@Override
	public int getCount() {
		return ArrayListForCheckBOSTCatagory.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Inflates a new row on every call instead of reusing convertView, and overwrites the shared
	 * viewHolder field each time. Any exception, such as a position missing from
	 * mSelectedPack_select, is printed, and the row built so far is returned.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = new View(context);
		try {
			viewHolder = new ViewHolderItem();
			rowView = inflater.inflate(R.layout.item_bost, null);
			viewHolder.imageView = rowView.findViewById(R.id.img_theme);
			viewHolder.imageView1 = rowView.findViewById(R.id.img_theme1);
			viewHolder.textViewID = rowView.findViewById(R.id.IDText);
			rowView.setTag(viewHolder);

			viewHolder.imageView.setBackgroundColor(Color.TRANSPARENT);
			// Entries with getType() false get no images, leaving the inflated layout with only
			// its transparent img_theme background.
			if(ArrayListForCheckBOSTCatagory.get(position).getType()){
				t.a(context).a(ArrayListForCheckBOSTCatagory.get(position).getDrawableThumb()).a(new b_2()).a(viewHolder.imageView);
				if (!ArtifactActivity.mSelectedPack_select.get(position)) {
					t.a(context).a(R.drawable.lock).a(new b_2()).a(viewHolder.imageView1);
				}else{
					viewHolder.imageView1.setBackgroundResource(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rowView;
	}
	
	static class ViewHolderItem {
		TextView textViewID;
		ImageView imageView,imageView1;
	}
}
