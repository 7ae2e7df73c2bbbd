package com.es.zombie;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows the frame that ListFrame passes as "number_frame". DONE answers 4000, which closes the
 * list; Back leaves the result cancelled, so the list stays open.
 */
public class OneFrame extends AppCompatActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.one_frame);
    // 1-based, the same number as in "t1_1.png".
    int numberFrame = getIntent().getIntExtra("number_frame", 1);
    LOADERCACHE.getInstance(this).DisplayImage("ThumbFrame/t1_" + numberFrame + ".png",
        findViewById(R.id.img_frame), 300);
    findViewById(R.id.btn_done).setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        setResult(4000);
        finish();
      }
    });
  }
}
