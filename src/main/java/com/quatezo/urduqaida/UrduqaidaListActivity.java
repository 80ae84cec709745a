/*
 * Shows a grid filled by ImageAdapter and, on a tap, opens PlayVoiceActivity with the tapped
 * cell's zero-based index in the imgPosNumber extra.
 */
package com.quatezo.urduqaida;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class UrduqaidaListActivity extends AppCompatActivity {
    GridView gridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urduqaida_list);

        gridview = findViewById(R.id.gridview_number);
        gridview.setAdapter(new ImageAdapter(this));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,int position, long id) {

                // Position 4, the fifth cell, only writes a log line; it then opens the player
                // like every other cell.
                if (position ==4) {

                    Log.e("logposition", "position");
                }



                Intent intent = new Intent(getApplicationContext(),PlayVoiceActivity.class);
                // The receiving screen must read this same imgPosNumber key to get the index.
                intent.putExtra("imgPosNumber", position);
                startActivity(intent);
            }
        });

    }

}
