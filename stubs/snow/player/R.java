// A stand-in for SnowPlayer's resource class snow.player.R (JitPack only, not served): its strings are in
// res/values/snow_player.xml and take their ids from com.galdador.xctkgl.R.
package snow.player;

public final class R {
    public static final class string {
        public static int snow_music_item_unknown_title = com.galdador.xctkgl.R.string.snow_music_item_unknown_title;
        public static int snow_music_item_unknown_artist = com.galdador.xctkgl.R.string.snow_music_item_unknown_artist;
        public static int snow_music_item_unknown_album = com.galdador.xctkgl.R.string.snow_music_item_unknown_album;
        public static int snow_error_no_error = com.galdador.xctkgl.R.string.snow_error_no_error;
        public static int snow_error_only_wifi_network = com.galdador.xctkgl.R.string.snow_error_only_wifi_network;
        public static int snow_error_player_error = com.galdador.xctkgl.R.string.snow_error_player_error;
        public static int snow_error_network_error = com.galdador.xctkgl.R.string.snow_error_network_error;
        public static int snow_error_file_not_found = com.galdador.xctkgl.R.string.snow_error_file_not_found;
        public static int snow_error_data_load_failed = com.galdador.xctkgl.R.string.snow_error_data_load_failed;
        public static int snow_error_get_url_failed = com.galdador.xctkgl.R.string.snow_error_get_url_failed;
        public static int snow_error_out_of_memory = com.galdador.xctkgl.R.string.snow_error_out_of_memory;
        public static int snow_error_prepare_music_item_failed = com.galdador.xctkgl.R.string.snow_error_prepare_music_item_failed;
        public static int snow_error_play_position_out_of_bounds = com.galdador.xctkgl.R.string.snow_error_play_position_out_of_bounds;
        public static int snow_error_unknown_error = com.galdador.xctkgl.R.string.snow_error_unknown_error;
    }
}
