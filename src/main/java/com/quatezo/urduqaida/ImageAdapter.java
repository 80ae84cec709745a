/*
 * Feeds a GridView one ImageView per picture id, taken from whichever picture array the
 * constructor is given. The game and player screens also read the static picture and sound arrays
 * directly, indexing them by grid position. getView reuses the recycled cell when the grid passes
 * one and sets size and padding only on a new cell, so a reused cell just gets its image swapped.
 */
package com.quatezo.urduqaida;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Grid of the Urdu alphabet. The letters' pictures and sounds are kept here, in the alphabet's
 * order, alif first; position N of the grid is item N of both lists.
 */
public class ImageAdapter extends BaseAdapter {
    static final int[] mThumbIds = {
            R.drawable.alif, R.drawable.bay, R.drawable.pay, R.drawable.tay, R.drawable.ttay,
            R.drawable.say, R.drawable.jeem, R.drawable.chay, R.drawable.hay, R.drawable.khay,
            R.drawable.daal, R.drawable.ddaal, R.drawable.zaal, R.drawable.ray, R.drawable.rray,
            R.drawable.zay, R.drawable.zhay, R.drawable.seen, R.drawable.sheen, R.drawable.suad,
            R.drawable.zuad, R.drawable.toay, R.drawable.zoay, R.drawable.ain, R.drawable.ghain,
            R.drawable.fay, R.drawable.qaaf, R.drawable.kaaf, R.drawable.gaaf, R.drawable.laam,
            R.drawable.meem, R.drawable.noon, R.drawable.wao, R.drawable.chotihay,
            R.drawable.dochashmihay, R.drawable.hamza, R.drawable.chotiyay, R.drawable.bariyay
    };

    /**
     * Must keep the same length and order as mThumbIds. GameActivity and PlayVoiceActivity index
     * this array by grid position, so an extra or missing entry misaligns every later sound or
     * overruns the array.
     */
    static final int[] mSounds = {
            R.raw.alif, R.raw.bay, R.raw.pay, R.raw.tay, R.raw.ttay, R.raw.say, R.raw.jeem,
            R.raw.chay, R.raw.hay, R.raw.khay, R.raw.daal, R.raw.ddaal, R.raw.zaal, R.raw.ray,
            R.raw.rray, R.raw.zay, R.raw.zhay, R.raw.seen, R.raw.sheen, R.raw.suad, R.raw.zuad,
            R.raw.toay, R.raw.zoay, R.raw.ain, R.raw.ghain, R.raw.fay, R.raw.qaaf, R.raw.kaaf,
            R.raw.gaaf, R.raw.laam, R.raw.meem, R.raw.noon, R.raw.wao, R.raw.chotihay,
            R.raw.dochashmihay, R.raw.hamza, R.raw.chotiyay, R.raw.bariyay
    };

    private Context mContext;
    private int[] pictures;

    public ImageAdapter(Context c) {
        this(c, mThumbIds);
    }

    /**
     * Package-private so that ImageAdapterdictionary can pass its own pictures. getCount, getItem
     * and getView all read the array given here, never mThumbIds directly.
     */
    ImageAdapter(Context c, int[] pictures) {
        mContext = c;
        this.pictures = pictures;
    }

    public int getCount() {
        return pictures.length;
    }

    public Object getItem(int position) {
        return pictures[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            // The height 150 is in pixels, not dp, since GridView.LayoutParams takes raw pixel
            // sizes.
            imageView.setLayoutParams(
                    new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 150));
            imageView.setPadding(8, 8, 8, 8);
        }
        imageView.setImageResource(pictures[position]);
        return imageView;
    }
}
