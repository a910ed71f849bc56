/*
 * Declares the app-wide Glide module, which keeps Glide's default settings.
 */
package pitcher.io.com.pitcher.app

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule: AppGlideModule()
