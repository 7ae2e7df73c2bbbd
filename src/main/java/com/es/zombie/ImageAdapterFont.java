/*
 * Grid adapter that turns an array of asset file names into image cells. Each name is prefixed
 * with "ThumbFrame/" and passed to LOADERCACHE.DisplayImage along with the cell's ImageView. Each
 * cell is then sized from the screen width.
 */
package com.es.zombie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterFont extends BaseAdapter {

	private Context context;
	private final String[] mThumbIds;

	public ImageAdapterFont(Context c, String[] mThumbIds) {
		this.context = c;
		this.mThumbIds= mThumbIds;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A fresh cell is inflated on every call, and convertView is not read.
		View itemView = inflater.inflate(R.layout.item_gridview, null);
		ImageView imageView = itemView
				.findViewById(R.id.imageView1);

		LOADERCACHE.getInstance(context).DisplayImage("ThumbFrame/" + mThumbIds[position], imageView, 300);
		// Cell size follows the screen width. For a width of 1080 this gives 1080/3.9 = 276 px
		// high and 1080/2.1 = 514 px wide.
		int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		imageView.getLayoutParams().height =(int)(screenWidth/3.9f);
		imageView.getLayoutParams().width = (int)(screenWidth/2.1f);

		return itemView;
	}

	@Override
	public int getCount() {
		// The cell count is the array length: 3 for the font list, 51 for bubbles and 20 for
		// frames.
		return mThumbIds.length;
	}

	@Override
	public Object getItem(int position) {
		// getItem returns null and getItemId returns 0 for every position, so click listeners must
		// work from the position argument alone.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
}
