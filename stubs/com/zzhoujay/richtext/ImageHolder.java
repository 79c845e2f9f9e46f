// Stand-in for RichText (com.zzhoujay): one image of a rich text: its source, asked size and scale type.
package com.zzhoujay.richtext;

public class ImageHolder {
    public enum ScaleType {
        fit_center
    }

    private final String source;
    private final int width;
    private final int height;
    private final ScaleType scaleType;

    public ImageHolder(String source, int width, int height, ScaleType scaleType) {
        this.source = source;
        this.width = width;
        this.height = height;
        this.scaleType = scaleType;
    }

    public String getSource() {
        return source;
    }

    /** Asked width in pixels; 0 or less means the image's own width. */
    public int getWidth() {
        return width;
    }

    /** Asked height in pixels; 0 or less means the image's own height. */
    public int getHeight() {
        return height;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }
}
