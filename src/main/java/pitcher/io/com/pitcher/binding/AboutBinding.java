/*
 * Holds typed references to the about layout's views (a header image, title text, web view,
 * progress bar and a plain view) so callers can reach them without lookups. A concrete subclass
 * resolves these views from the inflated layout and passes them in.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;

public abstract class AboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAbtPitchers;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PitcherTextView txtTitle;

  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  protected AboutBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgAbtPitchers, ProgressBar progressBar, PitcherTextView txtTitle, View view,
      WebView webView) {
    // Zero observable local fields, so nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.imgAbtPitchers = imgAbtPitchers;
    this.progressBar = progressBar;
    this.txtTitle = txtTitle;
    this.view = view;
    this.webView = webView;
  }
}
