/*
 * Declares an abstract binding that only holds five views: an image, a progress bar, a title text,
 * a content view and a WebView. It has no bindable variables. Subclasses pass the views in already
 * resolved.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class WebContentBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView titleView;
    @NonNull
    public final android.view.View contentView;
    @NonNull
    public final android.webkit.WebView webView;

    protected WebContentBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , android.widget.ImageView imageView
        , android.widget.ProgressBar progressBar
        , pitcher.io.com.pitcher.custom.PitcherTextView titleView
        , android.view.View contentView
        , android.webkit.WebView webView
        ) {
        // The count of 0 means no observable fields are watched, so nothing here reacts to data
        // changes.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.contentView = contentView;
        this.webView = webView;
    }

}
