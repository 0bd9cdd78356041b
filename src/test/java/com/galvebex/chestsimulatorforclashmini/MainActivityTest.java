package com.galvebex.chestsimulatorforclashmini;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 and 4: the profile bar and the bottom navigation. */
public class MainActivityTest extends AppTest {

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void bottomNavigationShowsOneContainerAndTabFiveOnlyToasts() {
        startMain();
        tab(0);
        assertEquals(View.VISIBLE, main.FragmentShop.getVisibility());
        assertEquals(View.GONE, main.FragmentHome.getVisibility());
        assertEquals(View.VISIBLE, main.linear_details_info.getVisibility());
        tab(4);
        assertEquals("Comming Soon", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.FragmentShop.getVisibility());
        assertEquals(View.GONE, main.FragmentApps.getVisibility());
    }
}
