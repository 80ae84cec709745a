package com.quatezo.urduqaida;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    public int touch = 0;
    private Thread splashThread;
    /**
     * Splash delay in milliseconds: 4000 means 4 seconds.
     */
    protected int _splashTime = 4000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The wait runs on its own thread so the UI thread stays free while the splash is shown.
        splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(_splashTime);
                } catch(Exception e) {
                    // Interrupted: go on to the main menu anyway
                } finally{
                    // This sits in finally, so the menu opens whether the sleep ends or is
                    // interrupted. finish keeps back from returning to the splash.
                    finish();
                    Intent myIntent = new Intent(getApplicationContext(), MainMenuActivity.class);
                    startActivity(myIntent);

                }
            }
        };

        splashThread.start();
    }
}
