/*
 * Schedules a Runnable on a view's next animation frame by calling View.postOnAnimation.
 */
package com.welnorex.cu.custom.ScaleView;

import android.view.View;

public class SDK16 {
   public static void postOnAnimation(View view, Runnable action) {
      view.postOnAnimation(action);
   }

}
