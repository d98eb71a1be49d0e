// Stand-in for the bitmap cache library's options (not served by any registry): the picture shown
// until the network picture has loaded, handed on to picasso.
package uk.co.senab.bitmapcache;

import android.widget.ImageView;

public class PicassoBitmapOptions {
    public int placeholder;

    public PicassoBitmapOptions(ImageView view) {
    }

    public PicassoBitmapOptions setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }
}
