/*
 * Each test builds a new Intro, taps one pixel through its decor view and checks the intent that
 * the tap started.
 */
package com.es.zombie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Taps on Intro's 1080x1920 home screen: the top image ends at y 1235, the tiles start at 1304. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class IntroTest {

  private static Intent tapAt(int x, int y) {
    Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
    View window = intro.getWindow().getDecorView();
    long now = SystemClock.uptimeMillis();
    // DOWN and UP at the same time and point make a tap with no movement.
    window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    // A click from touch is run by a message posted to the main looper, so the looper is idled
    // before the started intent is read.
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(intro).getNextStartedActivity();
  }

  @Test public void topImageOpensPictureGridStorePage() {
    Intent intent = tapAt(540, 700);
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=com.es.picturegrid",
        intent.getDataString());
  }

  @Test public void tile1OpensPhotoEditor() {
    // The tiles form a 2x2 grid over y 1304 to 1920, 308 pixels a row. x 270 and 810 are the
    // centres of the two halves of 1080, and y 1458 is 1304 plus 154, the centre of the first row.
    assertEquals(PhotoEditor.class.getName(), tapAt(270, 1458).getComponent().getClassName());
  }

  @Test public void tile2OpensFreeCollage() {
    assertEquals(FreeCollage.class.getName(), tapAt(810, 1458).getComponent().getClassName());
  }

  @Test public void tile3OpensDeveloperPage() {
    // y 1766 is 1612 plus 154, the centre of the second tile row.
    assertEquals("https://play.google.com/store/apps/developer?id=SampleDeveloper",
        tapAt(270, 1766).getDataString());
  }

  @Test public void tile4OpensThisAppsPage() {
    assertEquals("https://play.google.com/store/apps/details?id=com.es.zombie",
        tapAt(810, 1766).getDataString());
  }
}
