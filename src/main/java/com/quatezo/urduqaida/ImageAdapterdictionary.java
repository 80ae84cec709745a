/*
 * Reuses ImageAdapter's grid cells for the dictionary words by passing its own picture array to
 * the parent constructor. Its static arrays hide the parent's fields of the same names, so callers
 * must name this class, as DictionaryPlayActivity does. A reference made through ImageAdapter
 * still gets the letters.
 */
package com.quatezo.urduqaida;

import android.content.Context;

/**
 * Grid of the picture dictionary: one word for each letter, in the letters' order. Its pictures
 * and sounds are kept here; position N of the grid is item N of both lists.
 */
public class ImageAdapterdictionary extends ImageAdapter {
    static final int[] mThumbIds = {
            R.drawable.anaar, R.drawable.bakri, R.drawable.patang, R.drawable.titli,
            R.drawable.tamatar, R.drawable.samar, R.drawable.jahaz, R.drawable.chirya,
            R.drawable.halwa, R.drawable.khargosh, R.drawable.darakht, R.drawable.dakia,
            R.drawable.zaiqa, R.drawable.rassi, R.drawable.pahar, R.drawable.zarafa,
            R.drawable.zhaala, R.drawable.seb, R.drawable.sher, R.drawable.sabun, R.drawable.zaeef,
            R.drawable.tota, R.drawable.zarf, R.drawable.ainak, R.drawable.ghubara,
            R.drawable.fauji, R.drawable.qalam, R.drawable.kela, R.drawable.gaari, R.drawable.lattu,
            R.drawable.machli, R.drawable.naak, R.drawable.wardi, R.drawable.hathi,
            R.drawable.bhalu, R.drawable.gaye, R.drawable.kursi, R.drawable.anday
    };

    /**
     * DictionaryPlayActivity indexes this array with the same position as mThumbIds, so both must
     * keep their 38 entries in step. The test also expects this grid to be as long as the letter
     * grid.
     */
    static final int[] mSounds = {
            R.raw.anaar, R.raw.bakri, R.raw.patang, R.raw.titli, R.raw.tamatar, R.raw.samar,
            R.raw.jahaz, R.raw.chirya, R.raw.halwa, R.raw.khargosh, R.raw.darakht, R.raw.dakia,
            R.raw.zaiqa, R.raw.rassi, R.raw.pahar, R.raw.zarafa, R.raw.zhaala, R.raw.seb,
            R.raw.sher, R.raw.sabun, R.raw.zaeef, R.raw.tota, R.raw.zarf, R.raw.ainak,
            R.raw.ghubara, R.raw.fauji, R.raw.qalam, R.raw.kela, R.raw.gaari, R.raw.lattu,
            R.raw.machli, R.raw.naak, R.raw.wardi, R.raw.hathi, R.raw.bhalu, R.raw.gaye,
            R.raw.kursi, R.raw.anday
    };

    /**
     * Inside this class, mThumbIds resolves to the words' array, not the parent's letters.
     */
    public ImageAdapterdictionary(Context c) {
        super(c, mThumbIds);
    }
}
