package pitcher.io.com.pitcher.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical LinearLayoutManager the app's paged lists use.
 */
class PitchersLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
