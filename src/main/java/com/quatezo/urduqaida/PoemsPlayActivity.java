/*
 * Plays one of six poem recordings, each tied to a row whose matching button switches between play
 * and pause images. Six int flags, one per row, record which row started the current poem.
 * Starting a row clears the other five flags and releases any earlier player, so only one
 * MediaPlayer is held at a time, in mp. A second tap on the active row pauses it, except the first
 * row, which stops it. The lifecycle methods pause and resume playback around the screen being
 * hidden and release the player on leaving.
 */
package com.quatezo.urduqaida;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PoemsPlayActivity extends AppCompatActivity {


    /**
     * The rows receive the taps; the matching buttons are only repainted to show the play or pause
     * image.
     */
    LinearLayout allorow, lakrirow, meribilirow, otorow, cholarow, machlirow;

    Button btnallo, btnlakri, btnmeri, btnoto,btnchola,btnmachli;
    /**
     * The one current player: null before the first tap and after stopPlaying, otherwise created
     * from one of the six poem resources.
     */
    MediaPlayer mp;
    /**
     * One flag per row, selecter for the first row and selecter2 to selecter6 for the rest. A
     * value of 1 means that row started the current poem and has not been tapped since; every
     * other flag is then 0.
     */
    int selecter = 0;
    int selecter2= 0;
    int selecter3= 0;
    int selecter4= 0;
    int selecter5= 0;
    int selecter6= 0;
    /** True while a poem that played is paused because the screen is stopped. */
    boolean pausedOnStop;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poems_play);

        AdView mAdView  = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        allorow = findViewById(R.id.allomaya);
        lakrirow = findViewById(R.id.lakri);
        meribilirow = findViewById(R.id.meri);
        otorow = findViewById(R.id.oto);
        cholarow = findViewById(R.id.chola);
        machlirow = findViewById(R.id.machli);

        btnallo = findViewById(R.id.allbtn);
        btnlakri = findViewById(R.id.lakribtn);
        btnmeri = findViewById(R.id.meribtn);
        btnoto = findViewById(R.id.otobtn);
        btnchola = findViewById(R.id.cholabtn);
        btnmachli = findViewById(R.id.machlibtn);




        allorow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A second tap on the first row stops and releases its player instead of pausing
                // it, so the next tap creates a new player from the start.
                if (selecter == 1) {
                    selecter = 0;
                    btnallo.setBackgroundResource(R.drawable.play);
                    stopPlaying();


                }else {
                    // Releasing the old player first stops a poem started by another row before
                    // this one begins. All six flags and button images are then reset so only this
                    // row shows as playing.
                    stopPlaying();
                    selecter = 1;
                    selecter2= 0;
                    selecter3= 0;
                    selecter4= 0;
                    selecter5= 0;
                    selecter6= 0;

                    btnallo.setBackgroundResource(R.drawable.pause);
                    btnlakri.setBackgroundResource(R.drawable.play);
                    btnmeri.setBackgroundResource(R.drawable.play);
                    btnoto.setBackgroundResource(R.drawable.play);
                    btnchola.setBackgroundResource(R.drawable.play);
                    btnmachli.setBackgroundResource(R.drawable.play);



                    // MediaPlayer.create returns an already prepared player, so start can follow
                    // straight away.
                    mp = MediaPlayer.create(PoemsPlayActivity.this, R.raw.poem1);
                    mp.start();
                }
            }
        });



        lakrirow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For rows two to six, a second tap only pauses mp and keeps it. The flag drops to
                // 0, so a third tap takes the else branch, releases the paused player and plays
                // the poem from the beginning. Example: tap row two (plays), tap again (paused),
                // tap again (poem2 restarts from the start).
                if (selecter2 == 1) {
                    selecter2 = 0;
                    btnlakri.setBackgroundResource(R.drawable.play);
                    mp.pause();
                }
                else {

                    stopPlaying();
                    selecter = 0;
                    selecter2= 1;
                    selecter3= 0;
                    selecter4= 0;
                    selecter5= 0;
                    selecter6= 0;

                    btnallo.setBackgroundResource(R.drawable.play);
                    btnlakri.setBackgroundResource(R.drawable.pause);
                    btnmeri.setBackgroundResource(R.drawable.play);
                    btnoto.setBackgroundResource(R.drawable.play);
                    btnchola.setBackgroundResource(R.drawable.play);
                    btnmachli.setBackgroundResource(R.drawable.play);


                    mp = MediaPlayer.create(PoemsPlayActivity.this, R.raw.poem2);
                    mp.start();
                }


            }
        });

        meribilirow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selecter3 == 1) {
                    selecter3 = 0;
                    btnmeri.setBackgroundResource(R.drawable.play);
                    mp.pause();
                }
                else
                {
                    // Here the flags are set before stopPlaying, unlike the first two rows; the
                    // order has no effect because stopPlaying never reads them.
                    selecter = 0;
                    selecter2= 0;
                    selecter3= 1;
                    selecter4= 0;
                    selecter5= 0;
                    selecter6= 0;

                    stopPlaying();
                    btnallo.setBackgroundResource(R.drawable.play);
                    btnlakri.setBackgroundResource(R.drawable.play);
                    btnmeri.setBackgroundResource(R.drawable.pause);
                    btnoto.setBackgroundResource(R.drawable.play);
                    btnchola.setBackgroundResource(R.drawable.play);
                    btnmachli.setBackgroundResource(R.drawable.play);


                    mp = MediaPlayer.create(PoemsPlayActivity.this, R.raw.poem3);
                    mp.start();
                }

            }
        });



        otorow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selecter4 == 1) {
                    selecter4 = 0;
                    btnoto.setBackgroundResource(R.drawable.play);
                    mp.pause();
                }
                else
                {
                    selecter = 0;
                    selecter2= 0;
                    selecter3= 0;
                    selecter4= 1;
                    selecter5= 0;
                    selecter6= 0;

                    stopPlaying();
                    btnallo.setBackgroundResource(R.drawable.play);
                    btnlakri.setBackgroundResource(R.drawable.play);
                    btnmeri.setBackgroundResource(R.drawable.play);
                    btnoto.setBackgroundResource(R.drawable.pause);
                    btnchola.setBackgroundResource(R.drawable.play);
                    btnmachli.setBackgroundResource(R.drawable.play);


                    mp = MediaPlayer.create(PoemsPlayActivity.this, R.raw.poem4);
                    mp.start();
                }
            }
        });


        cholarow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selecter5 == 1) {
                    selecter5 = 0;
                    btnchola.setBackgroundResource(R.drawable.play);
                    mp.pause();
                }
                else
                {
                    selecter = 0;
                    selecter2= 0;
                    selecter3= 0;
                    selecter4= 0;
                    selecter5= 1;
                    selecter6= 0;

                    stopPlaying();
                    btnallo.setBackgroundResource(R.drawable.play);
                    btnlakri.setBackgroundResource(R.drawable.play);
                    btnmeri.setBackgroundResource(R.drawable.play);
                    btnoto.setBackgroundResource(R.drawable.play);
                    btnchola.setBackgroundResource(R.drawable.pause);
                    btnmachli.setBackgroundResource(R.drawable.play);



                    mp = MediaPlayer.create(PoemsPlayActivity.this, R.raw.poem5);
                    mp.start();
                }
            }
        });



        machlirow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selecter6 == 1) {
                    selecter6 = 0;
                    btnmachli.setBackgroundResource(R.drawable.play);
                    mp.pause();
                }
                else
                {
                    selecter = 0;
                    selecter2= 0;
                    selecter3= 0;
                    selecter4= 0;
                    selecter5= 0;
                    selecter6= 1;

                    stopPlaying();
                    btnallo.setBackgroundResource(R.drawable.play);
                    btnlakri.setBackgroundResource(R.drawable.play);
                    btnmeri.setBackgroundResource(R.drawable.play);
                    btnoto.setBackgroundResource(R.drawable.play);
                    btnchola.setBackgroundResource(R.drawable.play);
                    btnmachli.setBackgroundResource(R.drawable.pause);



                    mp = MediaPlayer.create(PoemsPlayActivity.this, R.raw.poem6);
                    mp.start();
                }
            }
        });



    }



    /**
     * The null check makes this do nothing when no poem was started or it was already released.
     * Setting mp to null stops later calls from using a released player.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A playing poem pauses while the screen is hidden and goes on when it shows again.
        pausedOnStop = mp != null && mp.isPlaying();
        if (pausedOnStop) {
            mp.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only a player that onStop itself paused is restarted, so a poem the user paused by
        // tapping stays paused. The flag is cleared so the next start does not resume it again.
        if (pausedOnStop) {
            pausedOnStop = false;
            mp.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity goes away, so no audio plays on after the
        // screen ends.
        stopPlaying();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Stopping first ends the sound as soon as back is pressed. onDestroy later finds mp null
        // and does nothing.
        stopPlaying();
        super.onBackPressed();
    }
}
