package pitcher.io.com.pitcher.app

import com.bumptech.glide.module.AppGlideModule

/**
 * Extends AppGlideModule with no overrides, so Glide's default options apply.
 */
@pitcher.io.com.pitcher.app.GlideModule
class GlideModule: AppGlideModule()
