package pitcher.io.com.pitcher.common.model

/**
 * Progress state handed from a view model to its screen; built with UiHelperBuilder.
 */
class UiHelper private constructor(val showProgress: Boolean, val progressMessage: String?) {

    class UiHelperBuilder {
        private var showProgress = false
        private var progressMessage: String? = null

        fun showProgress(showProgress: Boolean) = apply { this.showProgress = showProgress }

        fun progressMessage(progressMessage: String?) = apply { this.progressMessage = progressMessage }

        fun build() = UiHelper(showProgress, progressMessage)
    }
}
