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
                    // Interrupted: the splash was destroyed, so its menu is not opened
                    interrupt();
                } finally{
                    // finish keeps back from returning to the splash.
                    if (!isInterrupted()) {
                        finish();
                        Intent myIntent = new Intent(getApplicationContext(),
                                MainMenuActivity.class);
                        startActivity(myIntent);
                    }

                }
            }
        };

        splashThread.start();
    }

    @Override
    protected void onDestroy() {
        // Left with back, or rotated: a rotated splash starts its own wait again.
        splashThread.interrupt();
        super.onDestroy();
    }
}
