/*
 * Makes a 200 by 80 bitmap with a new random 4-character code and stores that code, so the caller
 * can later compare user input with getCode. One shared instance holds the code, so getCode
 * answers for the most recent createBitmap call and returns the initial empty value before the
 * first one.
 */
package captcha;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Image captcha: createBitmap draws a new random 4-character code, getCode returns it.
 */
public class CaptchaUtils {
    /**
     * The 54 characters leave out 0, 1, i, l, o, I, L and O.
     */
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 200, HEIGHT = 80, LENGTH = 4;
    private static CaptchaUtils instance;
    private final Random random = new Random();
    private String code = "";

    public static CaptchaUtils getInstance() {
        if (instance == null) {
            instance = new CaptchaUtils();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        for (int i = 0; i < LENGTH; i++) {
            // Each channel stays below 150, so the letters are darker than the 238-grey
            // background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            paint.setFakeBoldText(random.nextBoolean());
            // The x position is 15 + i * 180 / 4 in integer math, which gives 15, 60, 105 and 150.
            // The baseline sits at 56 with a text size of 48.
            canvas.drawText(String.valueOf(code.charAt(i)), 15 + i * (WIDTH - 20) / LENGTH,
                    HEIGHT * 0.7f, paint);
        }
        paint.setStrokeWidth(2);
        // Three noise lines, each with a random colour over the full 0 to 255 range.
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
