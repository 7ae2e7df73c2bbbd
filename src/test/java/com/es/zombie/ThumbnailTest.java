package com.es.zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThumbnailTest {

  /** Fails unless view shows the asset at path, pixel for pixel. */
  static void assertShows(String path, ImageView view) throws IOException {
    Bitmap expected = BitmapFactory.decodeStream(view.getContext().getAssets().open(path));
    assertTrue(path, expected.sameAs(((BitmapDrawable) view.getDrawable()).getBitmap()));
  }

  /** Starts an activity as the app does: after Intro. */
  static <T extends Activity> T startAfterIntro(Class<T> activity) {
    Robolectric.buildActivity(Intro.class).setup();
    return Robolectric.buildActivity(activity).setup().get();
  }

  private static Bitmap shown(ImageView view) {
    return ((BitmapDrawable) view.getDrawable()).getBitmap();
  }

  @Test public void loaderDecodesDownSampledOnceAndReusesTheBitmap() {
    ImageView first = new ImageView(RuntimeEnvironment.getApplication());
    ImageView second = new ImageView(RuntimeEnvironment.getApplication());
    LOADERCACHE loader = LOADERCACHE.getInstance(RuntimeEnvironment.getApplication());
    // bubble_50 (400x216) is shown by no other test, so this is its first decode.
    loader.DisplayImage("ThumbFrame/bubble_50.png", first, 50);
    // Halved twice: once more and the height, 27, would fall below 50.
    assertEquals(100, shown(first).getWidth());
    assertEquals(54, shown(first).getHeight());
    loader.DisplayImage("ThumbFrame/bubble_50.png", second, 50);
    assertSame(shown(first), shown(second));
  }

  @Test public void loaderLeavesViewEmptyForMissingAsset() {
    ImageView view = new ImageView(RuntimeEnvironment.getApplication());
    LOADERCACHE.getInstance(RuntimeEnvironment.getApplication())
        .DisplayImage("ThumbFrame/none.png", view, 300);
    assertNull(view.getDrawable());
  }

  @Test public void adapterCellShowsItsNameAtGridSizeWithoutIntro() throws IOException {
    Intro.CAMERA_WIDTH = 0;  // as in a new process that restores a picker and has not run Intro
    ListFrame list = Robolectric.buildActivity(ListFrame.class).setup().get();
    View cell = new ImageAdapterFont(list, new String[] {"font_0.png", "font_2.png"})
        .getView(1, null, null);
    ImageView image = (ImageView) cell.findViewById(R.id.imageView1);
    assertShows("ThumbFrame/font_2.png", image);
    assertEquals(514, image.getLayoutParams().width);
    assertEquals(276, image.getLayoutParams().height);
  }
}
