/*
 * Tests of the frame flow: FreeCollage starts ListFrame, and a tap on a ListFrame cell starts
 * OneFrame for result 2000 with a 1-based number_frame. OneFrame's DONE answers 4000, and
 * ListFrame finishes only on that code.
 */
package com.es.zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** FreeCollage, its frame picker ListFrame, and OneFrame. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameTest {

  /**
   * Position 2 is the third cell, and the returned record holds both the intent and the request
   * code the list used.
   */
  private static IntentForResult tapThirdFrame(ListFrame list) {
    ((GridView) list.findViewById(R.id.gridView1)).performItemClick(null, 2, 0);
    return shadowOf(list).getNextStartedActivityForResult();
  }

  @Test public void frameOpensFramePicker() {
    FreeCollage collage = Robolectric.buildActivity(FreeCollage.class).setup().get();
    collage.findViewById(R.id.btn_frame).performClick();
    assertEquals(ListFrame.class.getName(),
        shadowOf(collage).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void thirdCellOpensOneFrameForRequest2000() {
    IntentForResult started = tapThirdFrame(ThumbnailTest.startAfterIntro(ListFrame.class));
    assertEquals(2000, started.requestCode);
    assertEquals(OneFrame.class.getName(), started.intent.getComponent().getClassName());
    // Position 2 maps to frame 3, the same number as in t1_3.png.
    assertEquals(3, started.intent.getIntExtra("number_frame", -1));
  }

  @Test public void oneFrameShowsFrameAndDoneAnswers4000() throws IOException {
    Intent intent = tapThirdFrame(ThumbnailTest.startAfterIntro(ListFrame.class)).intent;
    // OneFrame is built from the very intent the list sent, so number_frame arrives as it does in
    // the app.
    OneFrame frame = Robolectric.buildActivity(OneFrame.class, intent).setup().get();
    ThumbnailTest.assertShows("ThumbFrame/t1_3.png",
        (ImageView) frame.findViewById(R.id.img_frame));
    frame.findViewById(R.id.btn_done).performClick();
    assertEquals(4000, shadowOf(frame).getResultCode());
    assertTrue(frame.isFinishing());
  }

  @Test public void listClosesOnlyOn4000() {
    ListFrame list = ThumbnailTest.startAfterIntro(ListFrame.class);
    Intent intent = tapThirdFrame(list).intent;
    // RESULT_CANCELED is what OneFrame leaves when Back closes it, and the list must stay open for
    // another pick.
    shadowOf(list).receiveResult(intent, Activity.RESULT_CANCELED, null);
    assertFalse(list.isFinishing());
    // The same request answered with 4000 then closes the list.
    shadowOf(list).receiveResult(intent, 4000, null);
    assertTrue(list.isFinishing());
  }
}
