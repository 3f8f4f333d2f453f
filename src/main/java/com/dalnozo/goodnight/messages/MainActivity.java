/*
 * Sets up the start screen. It copies the ad ids from the first stored row into the static
 * SNConfig fields, then builds the banner in the banner container and gives the image view the
 * picture address from the launching Intent. The ids are copied before the banner is built,
 * because BannerAdClass picks its ads from SNConfig.
 */
package com.dalnozo.goodnight.messages;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;

import com.dalnozo.goodnight.messages.utility.BannerAdClass;
import com.dalnozo.goodnight.messages.utility.CustomeImageView;
import com.dalnozo.goodnight.messages.utility.SNConfig;
import com.dalnozo.goodnight.messages.utility.sqlite_db;

/**
 * The start: reads the stored ad ids into SNConfig, loads the banner and shows the picture that
 * the launching Intent names in its "imgUrl" extra.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Cursor cursor = new sqlite_db(this).show();
        // Only the first row is read. With an empty table, moveToFirst is false and the SNConfig
        // fields keep whatever they held before.
        if (cursor.moveToFirst()) {
            SNConfig.admob_banner = column(cursor, "admob_banner");
            SNConfig.admob_inter = column(cursor, "admob_inter");
            SNConfig.admob_banner1 = column(cursor, "admob_banner1");
            SNConfig.admob_inter1 = column(cursor, "admob_inter1");
            SNConfig.fb_banner = column(cursor, "fb_banner");
            SNConfig.fb_inter = column(cursor, "fb_inter");
            SNConfig.fb_banner1 = column(cursor, "fb_banner1");
            SNConfig.fb_inter1 = column(cursor, "fb_inter1");
        }
        cursor.close();

        new BannerAdClass(this, findViewById(R.id.banner)).loadAd();
        ((CustomeImageView) findViewById(R.id.image)).setImageUrl(getIntent().getStringExtra("imgUrl"));
    }

    private static String column(Cursor cursor, String name) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the query has no such column,
        // rather than returning -1.
        return cursor.getString(cursor.getColumnIndexOrThrow(name));
    }
}
