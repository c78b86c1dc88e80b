/*
 * Pages through the sticker styles: position i builds a ShowRoomFragment for stickerInfos index i,
 * the page count is the list size, and the title is the style name, so position 0 is titled "ipb".
 */
package com.melberio.songlizer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.melberio.songlizer.StickerData;
import com.melberio.songlizer.app.ShowRoomFragment;

public class GridviewAdapter extends FragmentStatePagerAdapter {

    public GridviewAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // The position is passed on as the fragment's page, which it uses to look up the same
        // entry again.
        return ShowRoomFragment.newInstance(i, StickerData.stickerInfos.get(i).name);
    }

    @Override
    public int getCount() {
        return StickerData.stickerInfos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Log.d("oakTag", position + " " + StickerData.stickerInfos.get(position).name);
        return StickerData.stickerInfos.get(position).name;
    }
}
