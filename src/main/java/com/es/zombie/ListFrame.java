/*
 * Shows 20 frame thumbnails in a grid. Tapping one starts OneFrame with a 1-based frame number and
 * request code 2000. When OneFrame returns result code 4000 for that request, this list closes
 * too. The display size is also copied into public statics.
 */
package com.es.zombie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.RelativeLayout;

public class ListFrame extends AppCompatActivity {
  public static int CAMERA_WIDTH;
  public static int CAMERA_HEIGHT;
  private GridView gridView;
  private RelativeLayout mainLayout;

  public String[] mThumbIds = {
      "t1_1.png", "t1_2.png", "t1_3.png", "t1_4.png", "t1_5.png", "t1_6.png", "t1_7.png",
      "t1_8.png", "t1_9.png", "t1_10.png", "t1_11.png", "t1_12.png", "t1_13.png", "t1_14.png",
      "t1_15.png", "t1_16.png", "t1_17.png", "t1_18.png", "t1_19.png", "t1_20.png"
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    mainLayout = new RelativeLayout(this);
    mainLayout.setBackgroundColor(Color.parseColor("#383330"));
    setContentView(R.layout.choice_frame);

    // Stored in statics so other classes can read the screen size without a Display of their own.
    Display display = getWindowManager().getDefaultDisplay();
    CAMERA_WIDTH = display.getWidth();  // deprecated
    CAMERA_HEIGHT = display.getHeight();  // deprecated
    GridView gridView = findViewById(R.id.gridView1);
    gridView.setBackgroundColor(Color.parseColor("#ffffff"));
    gridView.setAdapter(new ImageAdapterFont(this, mThumbIds));
    gridView.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent in = new Intent(ListFrame.this, OneFrame.class);
        // Position is 0-based, but the extra is 1-based to match the file numbering: tapping
        // "t1_1.png" at position 0 sends 1.
        in.putExtra("number_frame", position + 1);
        startActivityForResult(in, 2000);
      }
    });
  }

  /**
   * Both the result code 4000 and the request code 2000 must match for the list to finish. Any
   * other result, such as backing out of OneFrame, leaves the list open for another choice.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == 4000) {
      if (requestCode == 2000) {
        finish();
      }
    }
  }
}
