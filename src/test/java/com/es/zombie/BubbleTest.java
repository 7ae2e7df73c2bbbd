/*
 * Robolectric tests of PhotoEditor and ListBubble on a 360x640dp xxhdpi screen, 1080x1920 pixels,
 * with native graphics so that shown bitmaps can be compared with decoded assets. The two screens
 * share nothing but default SharedPreferences: bubble_id, font_id and the bubble_id.true flag,
 * which PhotoEditor reads on each resume.
 */
package com.es.zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ImageView;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** PhotoEditor and its bubble-and-font picker, ListBubble. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BubbleTest {

  /**
   * A null view and id 0 are enough for performItemClick to call the grid's item listener with
   * this position, as a tap on that cell would.
   */
  private static void tap(ListBubble picker, int grid, int position) {
    ((GridView) picker.findViewById(grid)).performItemClick(null, position, 0);
  }

  private static String done(ListBubble picker) {
    // The picker treats a click on the title text as DONE, and its toast is the only feedback an
    // incomplete choice gets.
    picker.findViewById(R.id.txt_tit).performClick();
    return ShadowToast.getTextOfLatestToast();
  }

  @Test public void bubbleOpensPicker() {
    PhotoEditor editor = Robolectric.buildActivity(PhotoEditor.class).setup().get();
    editor.findViewById(R.id.btn_bubble).performClick();
    assertEquals(ListBubble.class.getName(),
        shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void photoEditorShowsTheStoredChoiceOnceComplete() throws IOException {
    ActivityController<PhotoEditor> controller =
        Robolectric.buildActivity(PhotoEditor.class).setup();
    PhotoEditor editor = controller.get();
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(editor);
    // apply() updates the in-memory preferences at once, so the next onResume already sees ids 7
    // and 2, but not the flag, which still reads as 0.
    preferences.edit().putInt("com.es.zombie.bubble_id", 7).putInt("com.es.zombie.font_id", 2)
        .apply();
    // Pausing and resuming the same controller reruns onResume on the same views instead of
    // building a new activity.
    controller.pause().resume();
    assertNull(((ImageView) editor.findViewById(R.id.img_bubble)).getDrawable());
    preferences.edit().putInt("com.es.zombie.bubble_id.true", 1).apply();
    controller.pause().resume();
    ThumbnailTest.assertShows("ThumbFrame/bubble_7.png",
        (ImageView) editor.findViewById(R.id.img_bubble));
    ThumbnailTest.assertShows("ThumbFrame/font_2.png",
        (ImageView) editor.findViewById(R.id.img_font));
  }

  @Test public void bubbleThenFontStoresBothAndCloses() {
    ListBubble picker = ThumbnailTest.startAfterIntro(ListBubble.class);
    // gridView1 holds the bubbles and gridView the fonts; a bubble alone must leave the picker
    // open.
    tap(picker, R.id.gridView1, 7);
    assertFalse(picker.isFinishing());
    tap(picker, R.id.gridView, 2);
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(picker);
    assertEquals(7, preferences.getInt("com.es.zombie.bubble_id", -1));
    assertEquals(2, preferences.getInt("com.es.zombie.font_id", -1));
    assertEquals(1, preferences.getInt("com.es.zombie.bubble_id.true", -1));
    assertTrue(picker.isFinishing());
  }

  @Test public void doneNamesWhatIsMissingAndStays() {
    ListBubble picker = ThumbnailTest.startAfterIntro(ListBubble.class);
    assertEquals("Please choose bubble and font!", done(picker));
    tap(picker, R.id.gridView, 2);
    assertEquals("Please choose bubble!", done(picker));
    // A second picker is needed for the bubble-only case, since the first one already has a font
    // chosen.
    ListBubble other = ThumbnailTest.startAfterIntro(ListBubble.class);
    tap(other, R.id.gridView1, 7);
    assertEquals("Please choose font!", done(other));
    assertFalse(picker.isFinishing() || other.isFinishing());
    // A result of -1 proves the flag was never written at all, not even as 0.
    assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(picker)
        .getInt("com.es.zombie.bubble_id.true", -1));
  }
}
