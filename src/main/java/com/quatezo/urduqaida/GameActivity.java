/*
 * Each round keeps one target grid position in letter and one MediaPlayer in mp. onCreate picks
 * the first target and plays it. Each tap either draws a new target or keeps the old one, then
 * replays through playLetter. playLetter always releases the previous player through stopPlaying
 * before creating the next, so at most one sound is held at a time, and onDestroy releases the
 * last one.
 */
package com.quatezo.urduqaida;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.util.Random;

/**
 * "Listen and find the letter": the letter grid, and the sound of a randomly chosen letter. A tap
 * on that letter says well done and starts a new round with another letter; a tap on any other
 * says to try again and plays the sound once more.
 */
public class GameActivity extends AppCompatActivity {
    GridView gridview;
    MediaPlayer mp;
    /** Grid position of the letter whose sound is playing. */
    int letter;
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        gridview = findViewById(R.id.gridview_game);
        gridview.setAdapter(new ImageAdapter(this));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (position == letter) {
                    Toast.makeText(GameActivity.this, R.string.well_done, Toast.LENGTH_SHORT)
                            .show();
                    // Any letter but the one just found.
                    int count = ImageAdapter.mSounds.length;
                    // nextInt(count - 1) gives 0 to count - 2, so the step is 1 to count - 1 and
                    // never lands back on the same letter. With 38 letters, letter 37 and a draw
                    // of 0, the result is (37 + 1 + 0) % 38 = 0. At least two sounds are needed,
                    // since nextInt(0) throws.
                    letter = (letter + 1 + random.nextInt(count - 1)) % count;
                } else {
                    Toast.makeText(GameActivity.this, R.string.try_again, Toast.LENGTH_SHORT)
                            .show();
                }
                playLetter();
            }
        });

        letter = random.nextInt(ImageAdapter.mSounds.length);
        playLetter();
    }

    private void playLetter() {
        stopPlaying();
        mp = MediaPlayer.create(this, ImageAdapter.mSounds[letter]);
        mp.start();
    }

    private void stopPlaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    @Override
    protected void onDestroy() {
        stopPlaying();
        super.onDestroy();
    }
}
