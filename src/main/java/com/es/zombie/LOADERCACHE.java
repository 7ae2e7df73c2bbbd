package com.es.zombie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's one image loader. It decodes images from the assets, down-sampled for the size asked
 * for, and keeps them in memory by path, so that a grid that scrolls back decodes nothing again.
 */
public class LOADERCACHE {
  private static LOADERCACHE instance;
  private final Context context;
  private final Map<String, Bitmap> memoryCache = new HashMap<String, Bitmap>();

  private LOADERCACHE(Context context) {
    this.context = context.getApplicationContext();
  }

  public static synchronized LOADERCACHE getInstance(Context context) {
    if (instance == null) {
      instance = new LOADERCACHE(context);
    }
    return instance;
  }

  /** Shows the asset at path in imageView; a path that no asset has leaves the view as it is. */
  public void DisplayImage(String path, ImageView imageView, int requiredSize) {
    Bitmap bitmap = memoryCache.get(path);
    if (bitmap == null) {
      bitmap = decodeAsset(path, requiredSize);
      if (bitmap == null) {
        return;
      }
      memoryCache.put(path, bitmap);
    }
    imageView.setImageBitmap(bitmap);
  }

  private Bitmap decodeAsset(String path, int requiredSize) {
    try {
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      InputStream in = context.getAssets().open(path);
      BitmapFactory.decodeStream(in, null, bounds);
      in.close();
      // The largest power of two that still leaves both sides at least requiredSize.
      int scale = 1;
      while (bounds.outWidth / (scale * 2) >= requiredSize
          && bounds.outHeight / (scale * 2) >= requiredSize) {
        scale *= 2;
      }
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = scale;
      in = context.getAssets().open(path);
      Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
      in.close();
      return bitmap;
    } catch (IOException e) {
      return null;
    }
  }
}
