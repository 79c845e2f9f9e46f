// Stand-in for RichText (com.zzhoujay): what RichText may cache; images are cached by Glide either way.
package com.zzhoujay.richtext;

public enum CacheType {
    all
}
