/*
 * Shared static state for the sticker pages: the song and artist text shown on every sticker, and
 * the list of sticker styles, whose order sets the page order. Fragments read these fields
 * directly, so new text must be stored here before they refresh.
 */
package com.melberio.songlizer;

import java.util.ArrayList;

public class StickerData {
    /**
     * Both start as "-" and stay shown until other code assigns real text.
     */
    public static String SONG = "-";
    public static String ARTIST = "-";
    /**
     * Equals 64 * 1024 * 1024 bytes.
     */
    public static long HEAP_64_MB = 67108864L;
    /**
     * Runtime.maxMemory() gives the heap limit in bytes, or Long.MAX_VALUE when there is no limit.
     */
    public static long getMaxMem(){  return Runtime.getRuntime().maxMemory();}

    public static ArrayList<StickerInfo> stickerInfos = new ArrayList<StickerInfo>();

    static {
        // Arguments follow the constructor order (name, res, layout, textColor, bgColor, font), so
        // "ipb" gets black text on a white background, and a null font keeps the default typeface.
        stickerInfos.add(new StickerInfo( "ipb", R.mipmap.player_ios_black, R.layout.showroom_fragment, android.R.color.black, android.R.color.white, null));
        stickerInfos.add(new StickerInfo( "ipw", R.mipmap.player_ios_white, R.layout.showroom_fragment, android.R.color.white, R.color.dark_main_color, null));
        stickerInfos.add(new StickerInfo( "cb1", R.mipmap.player_custom1_black, R.layout.showroom_fragment, android.R.color.black, android.R.color.white, "pensook.ttf"));
        stickerInfos.add(new StickerInfo( "cw1", R.mipmap.player_custom1_white, R.layout.showroom_fragment, android.R.color.white, R.color.dark_main_color, "pensook.ttf"));
        stickerInfos.add(new StickerInfo( "c2", R.mipmap.player_custom2, R.layout.showroom_fragment, android.R.color.black, android.R.color.white, "pensook.ttf"));
        stickerInfos.add(new StickerInfo( "gpm", R.mipmap.player_custom3, R.layout.showroom_fragment, android.R.color.black, android.R.color.white, null));

    }

    public static class StickerInfo {
        public int res;
        public int layout;
        public int bgColor;
        public int textColor;
        public String name;
        public String font;

        public StickerInfo(String name, int res, int layout, int textColor, int bgColor, String font) {
            this.name = name;
            this.res = res;
            this.bgColor = bgColor;
            this.textColor = textColor;
            this.layout = layout;
            this.font = font;
        }
    }
}
