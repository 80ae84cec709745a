/*
 * Android creates the letter player through the public no-argument constructor, while subclasses
 * pass another extra key and other picture and sound arrays through the package-private one.
 * onCreate reads the position, shows pictures[position] and starts sounds[position] in mp.
 * onDestroy stops and releases that same player.
 */
package com.quatezo.urduqaida;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Shows the picture of the letter at the grid position passed as "imgPosNumber" and plays its
 * sound. DictionaryPlayActivity does the same for the dictionary's words.
 */
public class PlayVoiceActivity extends AppCompatActivity {
    private final String key;
    private final int[] pictures, sounds;
    MediaPlayer mp;

    public PlayVoiceActivity() {
        this("imgPosNumber", ImageAdapter.mThumbIds, ImageAdapter.mSounds);
    }

    PlayVoiceActivity(String key, int[] pictures, int[] sounds) {
        this.key = key;
        this.pictures = pictures;
        this.sounds = sounds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        // A missing extra gives position 0, the first item. A position past the end of the arrays
        // throws.
        int position = getIntent().getIntExtra(key, 0);
        ImageView picture = findViewById(R.id.picture);
        picture.setImageResource(pictures[position]);

        mp = MediaPlayer.create(this, sounds[position]);
        mp.start();
    }

    @Override
    protected void onDestroy() {
        // The sound stops with the screen.
        mp.stop();
        mp.release();
        super.onDestroy();
    }
}
