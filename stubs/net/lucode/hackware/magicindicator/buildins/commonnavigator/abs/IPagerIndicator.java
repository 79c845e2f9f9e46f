// Stand-in for MagicIndicator (net.lucode.hackware): a mark drawn under the tab titles that follows the page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.RectF;

import java.util.List;

public interface IPagerIndicator {
    /** Bounds of each title view and of its text, in the navigator's coordinates. */
    void onPositionDataProvide(List<RectF> titleBounds, List<RectF> textBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
