package com.es.zombie;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;

/**
 * Opened by Intro's first tile. BUBBLE opens the bubble-and-font picker, and the chosen bubble and
 * font show here once ListBubble has stored both.
 */
public class PhotoEditor extends AppCompatActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.photo_editor);
    findViewById(R.id.btn_bubble).setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(PhotoEditor.this, ListBubble.class));
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
    SharedPreferences preferences =
        PreferenceManager.getDefaultSharedPreferences(PhotoEditor.this);
    // ListBubble writes ".true" = 1 only once both a bubble and a font were tapped.
    if (preferences.getInt("com.es.zombie.bubble_id.true", 0) == 1) {
      LOADERCACHE loader = LOADERCACHE.getInstance(this);
      loader.DisplayImage(
          "ThumbFrame/bubble_" + preferences.getInt("com.es.zombie.bubble_id", 0) + ".png",
          findViewById(R.id.img_bubble), 300);
      loader.DisplayImage(
          "ThumbFrame/font_" + preferences.getInt("com.es.zombie.font_id", 0) + ".png",
          findViewById(R.id.img_font), 300);
    }
  }
}
