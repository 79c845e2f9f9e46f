/*
 * Plays an animated image from a raw resource. It decodes the image into a Movie and draws the
 * frame that matches the time since the first draw. Each draw invalidates the view to request the
 * next one. Nothing is drawn until setMovieID has been called.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class MyGifView extends View {
    private Movie movie;
    private long movieStart;

    public MyGifView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Decodes the whole stream into the Movie. The stream is closed in finally even if decoding
     * throws, and close failures are ignored.
     */
    public void setMovieID(int id){
        InputStream is = getResources().openRawResource(id);
        try {
            movie = Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // Zero means not started, so the first onDraw fixes the start of the loop.
        if (movieStart == 0) { // first time
            movieStart = now;
        }
        if (movie != null) {
            int duration = movie.duration();
            // Loops by elapsed time modulo length. For example, 2500 ms elapsed with a 1000 ms
            // duration shows frame time 500. A zero duration stays at 0 and skips the modulo,
            // which would otherwise divide by zero.
            int relTime = duration == 0 ? 0 : (int) ((now - movieStart) % duration);
            movie.setTime(relTime);
            movie.draw(canvas, 0, 0);
            // Schedules another draw, which keeps the animation running while the view is shown.
            invalidate();
        }
        super.onDraw(canvas);
    }
}
