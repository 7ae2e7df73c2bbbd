/*
 * Lets the user pick a bubble and a font from two thumbnail grids, both filled by
 * ImageAdapterFont. Each tap saves its index to default SharedPreferences. Two flags record which
 * grids have been tapped since this activity was created. Once both are set, the activity
 * finishes, either on the second tap or through the DONE text.
 */
package com.es.zombie;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ListBubble extends AppCompatActivity {
  public static int CAMERA_WIDTH;
  public static int CAMERA_HEIGHT;
  private GridView gridView;
  private RelativeLayout mainLayout;
  /**
   * The flags start false on every creation and are not restored from saved preferences, so both
   * grids must be tapped again each visit.
   */
  private boolean chooseBubble = false;
  private boolean chooseFont = false;

  /**
   * Font thumbnails; the tapped index (0 to 2) is stored under font_id.
   */
  public String[] mThumbIdsFont = {
      "font_0.png", "font_1.png", "font_2.png"
  };
  public String[] mThumbIds = {
      "bubble_0.png", "bubble_1.png", "bubble_2.png", "bubble_3.png", "bubble_4.png",
      "bubble_5.png", "bubble_6.png", "bubble_7.png", "bubble_8.png", "bubble_9.png",
      "bubble_10.png", "bubble_11.png", "bubble_12.png", "bubble_13.png", "bubble_14.png",
      "bubble_15.png", "bubble_16.png", "bubble_17.png", "bubble_18.png", "bubble_19.png",
      "bubble_20.png", "bubble_21.png", "bubble_22.png", "bubble_23.png", "bubble_24.png",
      "bubble_25.png", "bubble_26.png", "bubble_27.png", "bubble_28.png", "bubble_29.png",
      "bubble_30.png", "bubble_31.png", "bubble_32.png", "bubble_33.png", "bubble_34.png",
      "bubble_35.png", "bubble_36.png", "bubble_37.png", "bubble_38.png", "bubble_39.png",
      "bubble_40.png", "bubble_41.png", "bubble_42.png", "bubble_43.png", "bubble_44.png",
      "bubble_45.png", "bubble_46.png", "bubble_47.png", "bubble_48.png", "bubble_49.png",
      "bubble_50.png"
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    mainLayout = new RelativeLayout(this);
    mainLayout.setBackgroundColor(Color.parseColor("#383330"));
    setContentView(R.layout.choice_bubble_font);
    TextView t = findViewById(R.id.txt_tit);
    t.setText("DONE");
    t.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        // Only both flags set closes the screen. With only one set, the message names the grid
        // still untapped. With none set, it asks for both.
        if (chooseBubble && chooseFont) {
          finish();
        } else if (!chooseFont && !chooseBubble) {
          Toast.makeText(ListBubble.this, "Please choose bubble and font!", Toast.LENGTH_SHORT)
              .show();
        } else if (chooseFont) {
          Toast.makeText(ListBubble.this, "Please choose bubble!", Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(ListBubble.this, "Please choose font!", Toast.LENGTH_SHORT).show();
        }
      }
    });

    Display display = getWindowManager().getDefaultDisplay();
    CAMERA_WIDTH = display.getWidth();  // deprecated
    CAMERA_HEIGHT = display.getHeight();  // deprecated
    GridView gridView = findViewById(R.id.gridView1);
    gridView.setBackgroundColor(Color.parseColor("#ffffff"));
    // Both grids use the same adapter, so these names load from ThumbFrame/ just like the frame
    // thumbnails.
    gridView.setAdapter(new ImageAdapterFont(this, mThumbIds));
    gridView.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        chooseBubble = true;
        // finish() does not stop the handler, so the preference write below still runs after it.
        if (chooseFont) {
          finish();
        }
        SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(ListBubble.this);
        SharedPreferences.Editor editor = preferences.edit();
        // Bubble position, 0 to 50.
        editor.putInt("com.es.zombie.bubble_id", position);
        // The .true marker is written only by whichever grid is tapped second, i.e. when both
        // choices now exist.
        if (chooseFont) {
          editor.putInt("com.es.zombie.bubble_id.true", 1);
        }
        editor.apply();
      }
    });

    SharedPreferences preferences =
        PreferenceManager.getDefaultSharedPreferences(ListBubble.this);
    // Falls back to 1 when nothing is saved. setSelection scrolls the bubble grid to the
    // previously saved bubble, while the font grid is not restored.
    final int bubbleId = preferences.getInt("com.es.zombie.bubble_id", 1);
    gridView.setSelection(bubbleId);

    GridView gridViewFont = findViewById(R.id.gridView);
    gridViewFont.setBackgroundColor(Color.parseColor("#ffffff"));
    gridViewFont.setAdapter(new ImageAdapterFont(this, mThumbIdsFont));
    gridViewFont.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        chooseFont = true;
        if (chooseBubble) {
          finish();
        }

        SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(ListBubble.this);
        SharedPreferences.Editor editor = preferences.edit();
        // Font index overwrites any earlier one, so the last tap wins.
        editor.putInt("com.es.zombie.font_id", position);
        if (chooseBubble) {
          // Mirror of the bubble handler: the marker is set here when the bubble was chosen first.
          editor.putInt("com.es.zombie.bubble_id.true", 1);
        }
        editor.apply();
      }
    });

    Toast.makeText(this, "Sroll to show more Bubble", Toast.LENGTH_SHORT).show();
  }
}
