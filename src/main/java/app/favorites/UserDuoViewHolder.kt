package app.favorites

import android.view.View
import c2.d1_2
import common_ui.tables.TableUser
import fr.metabolik.memberapp.R

class UserDuoViewHolder(itemView: View) : d1_2(itemView) {
    /**
     * The inflated row must contain item_user_duo, and it is looked up once per holder.
     */
    val itemTable: TableUser = itemView.findViewById(R.id.item_user_duo)
}
