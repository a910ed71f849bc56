package pitcher.io.com.pitcher.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Entry point of the app's Glide API (GlideModule.kt), as the binding adapters load images:
 * with(context), the request options, then load(url). Written by hand, as no annotation processor
 * runs in this build.
 */
public final class GlideProvider {
  private final Context context;
  private final RequestManager requestManager;
  private RequestOptions options = new RequestOptions();

  private GlideProvider(Context context) {
    this.context = context;
    this.requestManager = Glide.with(context);
  }

  @NonNull
  public static GlideProvider with(@NonNull Context context) {
    return new GlideProvider(context);
  }

  /** Options for the requests this provider loads (not the request manager's defaults). */
  @NonNull
  public GlideProvider applyOptions(@NonNull RequestOptions options) {
    this.options = options;
    return this;
  }

  @NonNull
  public GlideRequest<Drawable> load(@Nullable String string) {
    GlideRequest<Drawable> request =
        new GlideRequest<>(Glide.get(context), requestManager, Drawable.class, context);
    request.apply(options);
    return request.load(string);
  }
}
