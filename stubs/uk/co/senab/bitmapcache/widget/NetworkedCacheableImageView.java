// Stand-in for the bitmap cache library's image view (not served by any registry): loads a network
// picture through picasso, showing the options' placeholder until it arrives.
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

public class NetworkedCacheableImageView extends ImageView {

    public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(String url, PicassoBitmapOptions options) {
        if (TextUtils.isEmpty(url)) {
            setImageResource(options.placeholder);
        } else {
            Picasso.with(getContext()).load(url).placeholder(options.placeholder).into(this);
        }
    }
}
