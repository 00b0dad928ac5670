/*
 * Drives MyAdapter through a RecyclerView laid out in a Robolectric activity: show adds the items,
 * notifies the adapter and idles the main looper so rows are bound before row looks them up by
 * adapter position.
 */
package com.jalretra.client;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAdapterTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final MyAdapter adapter = new MyAdapter(activity);
    private final RecyclerView list = new RecyclerView(activity);
    private final VideoItem b = new VideoItem("B", "b", null);

    public MyAdapterTest() {
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The flag is static and outlives each test instance, so it is reset here after
        // labelsBySignIn sets it to true.
        Firebase.isLogged = false;
    }

    private void show(VideoItem... videos) {
        adapter.addAll(Arrays.asList(videos));
        adapter.notifyDataSetChanged();
        idleMainLooper();
    }

    private MyAdapter.ViewHolder row(int position) {
        return (MyAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void showsRows() throws Exception {
        File png = File.createTempFile("thumb", ".png");
        ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", png);
        show(new VideoItem("A", "", png.toURI().toString()), b);
        assertEquals(2, list.getChildCount());
        assertEquals("A", row(0).title.getText());
        assertEquals("A", row(0).description.getText());
        assertEquals("b", row(1).description.getText());
        // The thumbnail arrives asynchronously, so poll up to 100 times, sleeping and idling 20 ms
        // each, about two seconds in all, before requiring a drawable.
        for (int i = 0; i < 100 && row(0).image.getDrawable() == null; i++) {
            Thread.sleep(20);
            idleMainLooper(20);
        }
        assertNotNull(row(0).image.getDrawable());
    }

    @Test
    public void labelsBySignIn() {
        show(b);
        assertEquals("DOWNLOAD", row(0).textButton.getText());
        Firebase.isLogged = true;
        // Showing b again appends a second row and rebinds, so row 0 picks up the changed flag.
        show(b);
        assertEquals("PLAY", row(0).textButton.getText());
    }

    @Test
    public void clickHandsOnRowVideo() {
        Object[] clicked = new Object[1];
        adapter.setOnItemClick(o -> clicked[0] = o);
        VideoItem a = new VideoItem("A", "", null);
        show(a, b);
        // Reordering after a clear checks that a click reports the item now at that position, not
        // the one first bound there.
        adapter.clear();
        show(b, a);
        list.getChildAt(1).performClick();
        assertSame(a, clicked[0]);
    }

    @Test
    public void clearShowsNoRow() {
        show(b);
        adapter.clear();
        // show is not called here, so idle explicitly to let the clear reach the layout.
        idleMainLooper();
        assertEquals(0, list.getChildCount());
    }
}
