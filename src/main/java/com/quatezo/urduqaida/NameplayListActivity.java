/*
 * Shows a grid filled by ImageAdapterdictionary and opens DictionaryPlayActivity for the tapped
 * cell, passing the cell's index in the imgPosNumber2 extra. Tapping the fifth cell also
 * initialises StartApp and shows its ad before the player screen opens.
 */
package com.quatezo.urduqaida;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class NameplayListActivity extends AppCompatActivity {
    GridView gridview;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nameplay_list);
        gridview = findViewById(R.id.gridview_name);
        gridview.setAdapter(new ImageAdapterdictionary(this));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,int position, long id) {


                // Positions count from zero, so this is the fifth cell. The SDK is initialised
                // again on each such tap, then the ad is shown and the next one loaded; the player
                // still opens afterwards.
                if (position == 4) {

                    Log.e("logposition", "position");
                    StartAppSDK.init(NameplayListActivity.this, "YOUR_STARTAPP_APP_ID", true);
                    startAppAd.showAd();
                    startAppAd.loadAd();
                }


                Intent intent = new Intent(getApplicationContext(),
                        DictionaryPlayActivity.class);
                // The zero-based index is sent under imgPosNumber2, and the receiving screen must
                // read that exact key.
                intent.putExtra("imgPosNumber2", position);
                startActivity(intent);
            }
        });

    }


    public void onShowAd(View view)
    {
        startAppAd.showAd();
        startAppAd.loadAd();
    }



}
