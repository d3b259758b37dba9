/*
 * Holds a row's TableUser view, found once by id; the !! throws if the layout lacks it.
 */
package app.favorites

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common_ui.tables.TableUser
import fr.metabolik.memberapp.R

class UserDuoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val itemTable: TableUser = itemView.findViewById<TableUser>(R.id.item_user_duo)!!
}
