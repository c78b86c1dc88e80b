/*
 * Shows one sticker style as a page and turns it into a bitmap on long press. newInstance stores
 * the page index as an argument, onCreate reads it back and subscribes to the event bus, and
 * onDestroy unsubscribes. onCreateView styles the views from the entry at that index and fills in
 * StickerData.SONG and ARTIST. String events refresh that text, and a long press hands a capture
 * of the panel to MainActivity.
 */
package com.melberio.songlizer.app;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.melberio.songlizer.R;
import com.melberio.songlizer.StickerData;
import com.melberio.songlizer.UILApplication;

public class ShowRoomFragment extends Fragment {

    private int page;
    private String title;
    private TextView songName;
    private TextView artistName;

    /**
     * Arguments are used so the values survive when the framework recreates the fragment.
     */
    public static ShowRoomFragment newInstance(int page, String title) {

        ShowRoomFragment showRoomFragment = new ShowRoomFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", page);
        args.putString("someTitle", title);
        showRoomFragment.setArguments(args);
        return showRoomFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        page = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");

        // Events can arrive from here on, before onCreateView has set the text views, so
        // getMessage null-checks them.
        UILApplication.getEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UILApplication.getEventBus().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // page must be a valid index into stickerInfos, or each lookup here throws.
        View view = inflater.inflate(StickerData.stickerInfos.get(page).layout, container, false);
        // bgColor and textColor hold color resource IDs, so they go through getResources() first.
        view.setBackgroundColor(getResources().getColor(StickerData.stickerInfos.get(page).bgColor));
        ImageView playerImg = (ImageView) view.findViewById(R.id.player_img);
        playerImg.setImageResource(StickerData.stickerInfos.get(page).res);
        songName = (TextView) view.findViewById(R.id.song_name);
        artistName = (TextView) view.findViewById(R.id.artist_name);
        TextView adviceText = (TextView) view.findViewById(R.id.advice_text);
        if (StickerData.stickerInfos.get(page).font != null) {
            songName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), StickerData.stickerInfos.get(page).font));
            artistName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), StickerData.stickerInfos.get(page).font));
        }

        songName.setTextColor(getResources().getColor(StickerData.stickerInfos.get(page).textColor));
        artistName.setTextColor(getResources().getColor(StickerData.stickerInfos.get(page).textColor));
        adviceText.setTextColor(getResources().getColor(StickerData.stickerInfos.get(page).textColor));

        songName.setText(StickerData.SONG);
        artistName.setText(StickerData.ARTIST);

        final LinearLayout panel = (LinearLayout) view.findViewById(R.id.panel);

        panel.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The text is read again just before capture, so the bitmap shows the latest song
                // even if no event arrived.
                songName.setText(StickerData.SONG);
                artistName.setText(StickerData.ARTIST);
                Bitmap sticker = createBitmapFromLayout(panel);
                ((MainActivity)getActivity()).addSticker(sticker);
                ((MainActivity)getActivity()).hideSticker();
                // Returning false reports the long press as not consumed.
                return false;
        }
        });
        return view;
    }

    private Bitmap createBitmapFromLayout(View view) {
        // The drawing cache is only available while it is enabled, so the copy is made before it
        // is turned off.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Subscribe
    public void getMessage(String s) {
        if (songName != null) {
            songName.setText(StickerData.SONG);
        }
        if (artistName != null) {
            artistName.setText(StickerData.ARTIST);
        }
    }
}
