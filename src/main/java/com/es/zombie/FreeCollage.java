/*
 * A full-screen, untitled screen whose only wired control, the frame button, starts ListFrame with
 * a plain startActivity.
 */
package com.es.zombie;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;

/** Opened by Intro's second tile. FRAME opens the frame picker. */
public class FreeCollage extends AppCompatActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The title feature must be requested before setContentView adds content, so both window calls
    // come before super.onCreate and the layout.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.free_collage);
    findViewById(R.id.btn_frame).setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(FreeCollage.this, ListFrame.class));
      }
    });
  }
}
