package com.meldeVex.vimeoPlayer;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How the Vimeo player finds a video's file: the page URL or id gives the player config's URL, and the config
 * names the MP4 files, of which the largest is played.
 */
@RunWith(RobolectricTestRunner.class)
public class VimeoVideoViewActivityTest {

    @Test
    public void theVimeoPlayerReadsTheVideoFromItsConfig() {
        assertEquals("https://player.vimeo.com/video/646024758/config?h=97e9f6d686",
                VimeoVideoViewActivity.configUrl("https://vimeo.com/646024758/97e9f6d686"));
        assertEquals("https://player.vimeo.com/video/646024758/config", VimeoVideoViewActivity.configUrl("646024758"));
        String config = "{\"request\":{\"files\":{\"progressive\":["
                + "{\"height\":360,\"url\":\"https://cdn.example/360.mp4\"},"
                + "{\"height\":720,\"url\":\"https://cdn.example/720.mp4\"}]}}}";
        assertEquals("https://cdn.example/720.mp4",
                VimeoVideoViewActivity.bestFileUrl(JsonParser.parseString(config).getAsJsonObject()));
    }
}
