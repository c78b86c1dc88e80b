/*
 * Hosts a pager of fragment pages above a sticker image and keeps the current song and artist in
 * step with the platform music player. A receiver registered at runtime copies each now-playing
 * broadcast into StickerData's static fields and only then posts the action string on the shared
 * bus, so listeners read fresh values. The receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.melberio.songlizer.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.melberio.songlizer.R;
import com.melberio.songlizer.StickerData;
import com.melberio.songlizer.UILApplication;
import com.melberio.songlizer.adapter.GridviewAdapter;

public class MainActivity extends FragmentActivity {

    private ViewPager pager;
    private ImageView sticker;

    private final BroadcastReceiver metaChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getStringExtra gives null for an absent extra, so a broadcast without track or
            // artist sets that field to null.
            StickerData.SONG = intent.getStringExtra("track");
            StickerData.ARTIST = intent.getStringExtra("artist");
            // Every page rereads SONG and ARTIST on any String event.
            UILApplication.getEventBus().post(intent.getAction());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pager = (ViewPager) findViewById(R.id.pager);
        sticker = (ImageView) findViewById(R.id.sticker);
        pager.setAdapter(new GridviewAdapter(getSupportFragmentManager()));
        // A receiver registered without a handler runs onReceive on the main thread, which the
        // default Otto Bus requires of post.
        registerReceiver(metaChanged, new IntentFilter("com.android.music.metachanged"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(metaChanged);
        super.onDestroy();
    }

    public void addSticker(Bitmap bitmap) {
        sticker.setImageBitmap(bitmap);
    }

    /**
     * Only the pager is set GONE, freeing its layout space; the sticker view is left as it is.
     */
    public void hideSticker() {
        pager.setVisibility(View.GONE);
    }
}
