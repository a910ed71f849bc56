/*
 * Shows recommended dish images in a RecyclerView and builds each image URL from baseUrl and the
 * device density folder. When a row's label is tapped, it opens the dish detail screen through the
 * MenuFragment.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.binding.ImageTextBinding
import pitcher.io.com.pitcher.placedetails.menu.MenuFragment
import pitcher.io.com.pitcher.placedetails.model.DishItem
import pitcher.io.com.pitcher.util.ContextUtils

class RecommendedDishAdapter(private val dishes: List<DishItem?>?, private val baseUrl: String?,
                             private val listener: MenuFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    inner class RecommendedDishViewHolder(view: ImageTextBinding) : RecyclerView.ViewHolder(view.root) {
        val binding: ImageTextBinding = view

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates RecommendedDishViewHolder, so this cast holds.
        val holderRef = holder as RecommendedDishViewHolder

        // Image URL is base URL + density folder + dish image name
        holderRef.binding.title = baseUrl + ContextUtils.getDensityFolder(PitcherApplication.appContext) + dishes?.get(position)?.dishImage
        holderRef.binding.executePendingBindings()

        holderRef.binding.labelLayout.setOnClickListener {
            // The position is read at tap time, and the lists passed are the fragment's own, not
            // this adapter's dishes. The casts require them to be non-null ArrayList instances, or
            // the tap throws.
            listener.openDishDetail(holderRef.adapterPosition, listener.dishesImageUrl, "full_screen_dish_type", listener.getString(R.string.recommended_dishes),
                    listener.dishesImageName as java.util.ArrayList<String>, listener.dishesList as java.util.ArrayList<DishItem>)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ImageTextBinding>(LayoutInflater.from(parent.context), R.layout.item_recommended_food, parent, false)
        return RecommendedDishViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return if (dishes != null) dishes.size else 0
    }


}
