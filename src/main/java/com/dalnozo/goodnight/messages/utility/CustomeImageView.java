/*
 * Zoomable image view that loads its picture from a URL through Glide, with the disk cache turned
 * off.
 */
package com.dalnozo.goodnight.messages.utility;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CustomeImageView extends TouchImageView {
	public CustomeImageView(Context context) {
		super(context);
	}

	public CustomeImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private String imageURL;

	public void setImageUrl(String url) {
		imageURL = url;

		// Glide scales the image to fit within 1200 by 1200 pixels. With DiskCacheStrategy.NONE,
		// each call fetches the image again instead of reading a copy saved on disk.
		Glide.with(getContext()).load(url).override(1200, 1200).diskCacheStrategy(DiskCacheStrategy.NONE).into(this);
	}


}
