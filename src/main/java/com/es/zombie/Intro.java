/*
 * Full-screen launcher screen built in code rather than XML. Its layout has a top image panel and
 * a 2x2 grid of cells below it, each placed by pixel arithmetic from the display width and height.
 * Each grid cell is a dark backing view with an image frame drawn on top. Taps open PhotoEditor or
 * FreeCollage, or send a store URL to ACTION_VIEW. The display size is copied into public statics
 * at the end.
 */
package com.es.zombie;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class Intro extends AppCompatActivity {
  /**
   * Static ints start at 0, so these read 0 until an Intro has finished onCreate.
   */
  public static int CAMERA_WIDTH;
  public static int CAMERA_HEIGHT;
  private LinearLayout imageBabyTextView;
  /**
   * Dark half-width backing cells of the grid; each has a matching _over frame placed over it.
   */
  private LinearLayout layoutButton1;
  private LinearLayout layoutButton2;
  private LinearLayout layoutButton3;
  private LinearLayout layoutButton4;
  /**
   * Top image panel at 80% of the screen width; tapping it opens a store page.
   */
  private LinearLayout layoutOver;
  private LinearLayout layoutButton1_over;
  private LinearLayout layoutButton2_over;
  private LinearLayout layoutButton3_over;
  private LinearLayout layoutButton4_over;
  private RelativeLayout mainLayout;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before any content is set, and setContentView only runs at
    // the end of this method.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    mainLayout = new RelativeLayout(this);
    super.onCreate(savedInstanceState);

    Display display = getWindowManager().getDefaultDisplay();
    int width = display.getWidth();  // deprecated
    int height = display.getHeight();  // deprecated

    //------------------TOP
    layoutOver = new LinearLayout(this);
    // Height keeps a 900:1087 width-to-height ratio. With a 1080x1920 screen, the panel is 864
    // wide and (int)(864*1087)/900 = 1043 high.
    ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams((int) (width * 0.8),
        (int) (width * 0.8 * 1087) / 900);
    layoutOver.setLayoutParams(layoutParams);
    layoutOver.setBackgroundResource(R.drawable.intro);
    // Centres the panel. For width 1080 this gives (1080-864)/2 = 108, with the top at 1920/10 =
    // 192.
    layoutOver.setX((int) (width - (width * 0.8)) / 2);
    layoutOver.setY(height / 10);
    layoutOver.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        String url = "https://play.google.com/store/apps/details?id=com.es.picturegrid";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
      }
    });
    imageBabyTextView = new LinearLayout(this);
    ActionBar.LayoutParams layoutParamsImage = new ActionBar.LayoutParams(width,
        (width * 1087) / 900);
    imageBabyTextView.setLayoutParams(layoutParamsImage);
    imageBabyTextView.setBackgroundResource(R.drawable.intro_baby_text);

    //------------BUTTON1
    layoutButton1 = new LinearLayout(this);
    // The top band is width*1087/900 high, and the remaining height is split into two rows. For
    // 1080x1920, the band is 1304 and each row is (1920-1304)/2 = 308.
    ActionBar.LayoutParams layoutParamsB1 = new ActionBar.LayoutParams(width / 2,
        (height - ((width * 1087) / 900)) / 2);
    layoutButton1.setX(0);
    layoutButton1.setY((width * 1087) / 900);
    layoutButton1.setLayoutParams(layoutParamsB1);
    layoutButton1.setBackgroundColor(Color.parseColor("#171717"));

    // Frames are as tall as a row and keep a 400:228 ratio. For a 308 row, the width is
    // 308*400/228 = 540.
    ActionBar.LayoutParams layoutParamsFrame = new ActionBar.LayoutParams(
        ((height - ((width * 1087) / 900)) / 2) * 400 / 228,
        (height - ((width * 1087) / 900)) / 2);

    layoutButton1_over = new LinearLayout(this);
    // Centres the frame in the left half cell. With width 1080, (540-540)/2 = 0, so the frame
    // fills the half exactly. A frame wider than the half would get a negative X.
    layoutButton1_over.setX((width / 2 - ((height - ((width * 1087) / 900)) / 2) * 400 / 228) / 2);
    layoutButton1_over.setY((width * 1087) / 900);
    layoutButton1_over.setLayoutParams(layoutParamsFrame);
    layoutButton1_over.setBackgroundResource(R.drawable.button3);
    // In the top row, the left cell's click is on its frame, while the right cell's click is on
    // the backing view below.
    layoutButton1_over.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(getApplicationContext(), PhotoEditor.class);
        startActivity(intent);
      }
    });

    //------------BUTTON2
    layoutButton2 = new LinearLayout(this);
    ActionBar.LayoutParams layoutParamsB2 = new ActionBar.LayoutParams(width / 2,
        (height - ((width * 1087) / 900)) / 2);
    layoutButton2.setX(width / 2);
    layoutButton2.setY((width * 1087) / 900);
    layoutButton2.setLayoutParams(layoutParamsB2);
    layoutButton2.setBackgroundColor(Color.parseColor("#171717"));
    // layoutButton2_over has no listener and is not clickable, so taps on it pass through to this
    // backing view.
    layoutButton2.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(getApplicationContext(), FreeCollage.class);
        startActivity(intent);
      }
    });

    layoutButton2_over = new LinearLayout(this);
    layoutButton2_over.setX(
        (width / 2) + ((width / 2 - ((height - ((width * 1087) / 900)) / 2) * 400 / 228) / 2));
    layoutButton2_over.setY((width * 1087) / 900);
    layoutButton2_over.setLayoutParams(layoutParamsFrame);
    layoutButton2_over.setBackgroundResource(R.drawable.button2);

    //------------BUTTON3
    layoutButton3 = new LinearLayout(this);
    // The bottom row gets 5 extra pixels. This covers the rounding lost by the integer divisions,
    // at the cost of running slightly past the screen edge.
    ActionBar.LayoutParams layoutParamsB3 = new ActionBar.LayoutParams(width / 2,
        (height - ((width * 1087) / 900)) / 2 + 5);
    layoutButton3.setX(0);
    // Bottom row starts one row height below the top band: 1304 + 308 = 1612 for 1080x1920.
    layoutButton3.setY((width * 1087) / 900 + (height - ((width * 1087) / 900)) / 2);
    layoutButton3.setLayoutParams(layoutParamsB3);
    layoutButton3.setBackgroundColor(Color.parseColor("#171717"));

    layoutButton3_over = new LinearLayout(this);
    layoutButton3_over.setX((width / 2 - ((height - ((width * 1087) / 900)) / 2) * 400 / 228) / 2);
    layoutButton3_over.setY((width * 1087) / 900 + (height - ((width * 1087) / 900)) / 2);
    layoutButton3_over.setLayoutParams(layoutParamsFrame);
    layoutButton3_over.setBackgroundResource(R.drawable.button5);
    layoutButton3_over.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        String url = "https://play.google.com/store/apps/developer?id=SampleDeveloper";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
      }
    });
    //---------------- BUTTON 4
    layoutButton4 = new LinearLayout(this);
    ActionBar.LayoutParams layoutParamsB4 = new ActionBar.LayoutParams(width / 2,
        (height - ((width * 1087) / 900)) / 2 + 5);
    layoutButton4.setX(width / 2);
    layoutButton4.setY((width * 1087) / 900 + (height - ((width * 1087) / 900)) / 2);
    layoutButton4.setLayoutParams(layoutParamsB4);
    layoutButton4.setBackgroundColor(Color.parseColor("#171717"));

    layoutButton4_over = new LinearLayout(this);
    layoutButton4_over.setX(
        (width / 2) + ((width / 2 - ((height - ((width * 1087) / 900)) / 2) * 400 / 228) / 2));
    layoutButton4_over.setY((width * 1087) / 900 + (height - ((width * 1087) / 900)) / 2);
    layoutButton4_over.setLayoutParams(layoutParamsFrame);
    layoutButton4_over.setBackgroundResource(R.drawable.button4);
    layoutButton4_over.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        String url = "https://play.google.com/store/apps/details?id=com.es.zombie";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
      }
    });

    // Children draw in the order added, so each _over frame must be added after its backing cell
    // to appear above it.
    mainLayout.addView(layoutOver);
    mainLayout.addView(layoutButton1);
    mainLayout.addView(layoutButton1_over);
    mainLayout.addView(layoutButton2);
    mainLayout.addView(layoutButton2_over);
    mainLayout.addView(layoutButton3);
    mainLayout.addView(layoutButton3_over);
    mainLayout.addView(layoutButton4);
    mainLayout.addView(layoutButton4_over);
    setContentView(mainLayout);

    // These statics are public for other classes to read.
    CAMERA_WIDTH = display.getWidth();  // deprecated
    CAMERA_HEIGHT = display.getHeight();  // deprecated
  }
}
