/*
 * Draws a quote and its sender in white over a randomly chosen background drawable and sends the
 * result to the system share sheet. createQuoteBitmap decodes the background, makes a mutable
 * copy, lays the text out with StaticLayout and draws it offset from a density-scaled rectangle.
 * It then calls shareBitmap, which writes a PNG to a temp file in the external cache and opens a
 * chooser with a file URI. The bitmap is also returned.
 */
package com.talleria.marathi;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.calbeza.data.Calbeza;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class QuoteImageMaker {

    /**
     * Measures the tight pixel bounds of the whole string as a single run, using the paint's
     * current size and typeface.
     */
    private float measureTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /**
     * The background comes from a random index 0..9 into Calbeza.images, so that array needs at
     * least 10 entries.
     */
    public Bitmap createQuoteBitmap(Context context, int colorId, String tweet, String sender) {
        Resources res = context.getResources();
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "ekmukta.ttf");

        // Density converts dp to pixels: at density 2.0 the rect spans 200,200 to 1120,1360 px and
        // the text size is 72 px.
        float scale = res.getDisplayMetrics().density;
        Rect drawingRect = new Rect((int) (100 * scale), (int) (100 * scale),
                (int) (560 * scale), (int) (680 * scale));

        TextPaint quotePaint = new TextPaint();
        quotePaint.setTypeface(typeface);

        quotePaint.setTextSize((int) (36 * scale));
        quotePaint.setColor(Color.WHITE);
        quotePaint.setShadowLayer(1.0f, 0.0f, 1.0f, Color.WHITE);

        Calbeza calbeza = new Calbeza();

        int rand = new Random().nextInt(10);
        Bitmap bitmap = BitmapFactory.decodeResource(res, calbeza.images[rand]);
        Log.d("share", "create image");
        Bitmap.Config bitmapConfig = bitmap.getConfig();

        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // BitmapFactory returns an immutable bitmap by default and Canvas needs a mutable one,
        // hence the copy; getConfig can return null, so ARGB_8888 is the fallback.
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);
        Log.d("share", "  " + sender);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();  // deprecated
        int height = display.getHeight();  // deprecated

        Log.d("share", height + "  " + width);

        String displayText = tweet;
        // The sender goes two lines below the quote, indented by three tabs.
        displayText += "\n\n\t\t\t " + sender;

        StaticLayout sl =
                new StaticLayout(displayText, quotePaint, (int) (850 * scale),
                        Layout.Alignment.ALIGN_NORMAL, 1.5f, 1.0f, true);

        canvas.save();

        // calculate x and y position where your text will be placed
        String textToMeasure = displayText;


        float textHeight = measureTextHeight(textToMeasure, quotePaint);
        int numberOfTextLines = sl.getLineCount();
        // Starts the text block half its estimated height above the rect's centre. Example at
        // density 1: centre y 390, measured height 30 and 4 lines give 390 - 60 = 330.
        float textYCoordinate =
                drawingRect.exactCenterY() - ((textHeight * numberOfTextLines) / 2);

        float textXCoordinate = drawingRect.left;
        Log.d("share", textXCoordinate + " & " + textYCoordinate);

        // save, translate and restore keep the offset local to this draw and leave the canvas at
        // its origin.
        canvas.translate(textXCoordinate, textYCoordinate);

        // draw text to the Canvas center
        sl.draw(canvas);
        canvas.restore();


        shareBitmap(context, bitmap);
        return bitmap;
    }

    void shareBitmap(Context context, Bitmap bitmap) {
        try {


            File file = null;


            file = File.createTempFile("abc", ".png", context.getExternalCacheDir());

            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 50 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, out);

            out.flush();
            out.close();

            Uri bmpUri = Uri.parse("file://"
                    + new File(file.getAbsolutePath()));

            if (bmpUri == null) {

            } else {

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(bmpUri, context.getContentResolver().getType(bmpUri));
                shareIntent.setType("image/png");
                // The receiving app gets the file through EXTRA_STREAM, with read permission
                // granted by the flag.
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);


                context.startActivity(Intent.createChooser(shareIntent, "Choose an app"));

            }


        } catch (IOException e) {
            // A failure here is only printed; no chooser appears and createQuoteBitmap still
            // returns the bitmap.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
