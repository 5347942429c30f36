/*
 * Inflates the location screen's layout and checks three things about its rounded-corner
 * container. The container draws itself, skips drawing while it has no size, and once laid out
 * builds a corner mask sized to its bounds.
 */
package com.garvira.fastvpn.view.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;


import com.garvira.fastvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundedCornerLayoutTest {

    /**
     * Counts draw calls so that the test can tell whether the layout drew its child.
     */
    static class CountingView extends View {
        int draws;

        CountingView(android.content.Context context) {
            super(context);
        }

        @Override
        public void draw(Canvas canvas) {
            draws++;
            super.draw(canvas);
        }
    }

    @Test
    public void inflatedFromTheLocationLayoutItMasksOnlyOnceItHasASize() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.activity_location, null);
        RoundedCornerLayout layout = root.findViewById(R.id.adView);
        assertNotNull(layout);
        // willNotDraw is false, so the layout's own draw runs.
        assertFalse(layout.willNotDraw());

        CountingView child = new CountingView(app);
        layout.addView(child);
        Canvas canvas = new Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));

        // At zero size no mask is made and the child is not drawn.
        layout.draw(canvas);
        assertNull(layout.cornerMask);
        assertEquals(0, child.draws);

        layout.layout(0, 0, 40, 30);
        child.layout(0, 0, 40, 30);
        layout.draw(canvas);
        assertNotNull(layout.cornerMask);
        // The mask matches the 40 × 30 bounds set above.
        assertEquals(40, layout.cornerMask.getWidth());
        assertEquals(30, layout.cornerMask.getHeight());
        assertTrue(child.draws > 0);
    }
}
