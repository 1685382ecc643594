package com.braberia.hdplus.mpos.mobile.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.invisible
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.bean.res.GoodsCategoryBean

class GoodsCategoryAdapter : RecyclerView.Adapter<GoodsCategoryAdapter.ViewHolder>() {

    val data = ArrayList<GoodsCategoryBean>()

    /**
     * Defaults to a no-op, so taps before setOnItemCLickListener only change selection. It
     * receives null when the level-1 selection is cleared.
     */
    private var listener: (GoodsCategoryBean?) -> Unit = {}

    /**
     * Null when nothing is selected. Highlighting compares categoryId, but the click handler
     * locates rows with indexOf and ==, which use equals.
     */
    var selectFirstCategoryBean: GoodsCategoryBean? = null
    /**
     * Reset to null whenever the level-1 selection changes, so a level-2 choice never outlives a
     * switch of parent.
     */
    var selectSecondCategoryBean: GoodsCategoryBean? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.goods_category_item_layout, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.categoryNameTv.text = bean.categoryName

        // The arrow appears only on level-1 rows whose children satisfy isValid. It points up for
        // the selected level-1 row and down otherwise.
        if (bean.children.isValid() && bean.level == 1) {
            holder.expandIfv.visible()
            if (bean.categoryId == selectFirstCategoryBean?.categoryId) {
                holder.expandIfv.setText(R.string.up)
            } else {
                holder.expandIfv.setText(R.string.down)
            }
        } else {
            holder.expandIfv.invisible()
        }

        // Rows of any other level match neither branch and keep the size, colors and marker
        // visibility the recycled holder last had.
        if (bean.level == 1) {
            holder.selectView.gone()
            holder.categoryNameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            if (bean.categoryId == selectFirstCategoryBean?.categoryId) {
                holder.itemView.setBackgroundResource(R.drawable.bg_gradient_39a9ff_0075ff)
                holder.expandIfv.setTextColor(Color.parseColor("#ffffff"))
                holder.categoryNameTv.setTextColor(Color.parseColor("#ffffff"))
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#00000000"))
                holder.expandIfv.setTextColor(Color.parseColor("#333333"))
                holder.categoryNameTv.setTextColor(Color.parseColor("#333333"))
            }
        } else if (bean.level == 2) {
            holder.selectView.visible()
            holder.categoryNameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            if (bean.categoryId == selectSecondCategoryBean?.categoryId) {
                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                holder.selectView.setBackgroundColor(Color.parseColor("#0075ff"))
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#dce8f5"))
                holder.selectView.setBackgroundColor(Color.parseColor("#00000000"))
            }
            holder.categoryNameTv.setTextColor(Color.parseColor("#333333"))
        }

        holder.itemView.setOnClickListener {
            if (bean.level == 1) {
                // The previously selected row is refreshed before the field changes. indexOf gives
                // -1 when nothing was selected or that bean is no longer in data, and no refresh
                // is sent then.
                val preIndex = data.indexOf(selectFirstCategoryBean)
                if (preIndex != -1) notifyItemChanged(preIndex)
                // Tapping the selected level-1 row again toggles it off, clears both levels and
                // reports null. That row was already refreshed through preIndex.
                if (selectFirstCategoryBean == bean) {
                    selectFirstCategoryBean = null
                    selectSecondCategoryBean = null
                    listener.invoke(null)
                } else {
                    selectFirstCategoryBean = bean
                    selectSecondCategoryBean = null
                    val index = data.indexOf(bean)
                    if (index != -1) notifyItemChanged(index)
                    listener.invoke(bean)
                }
            } else if (bean.level == 2) {
                val preIndex = data.indexOf(selectSecondCategoryBean)
                if (preIndex != -1) notifyItemChanged(preIndex)
                // Tapping the selected level-2 row again deselects it and reports the level-1
                // selection instead. For example, with parent A and child B selected, tapping B
                // sends A to the listener, and that value may be null.
                if (selectSecondCategoryBean == bean) {
                    selectSecondCategoryBean = null
                    listener.invoke(selectFirstCategoryBean)
                } else {
                    selectSecondCategoryBean = bean
                    val index = data.indexOf(bean)
                    if (index != -1) notifyItemChanged(index)
                    listener.invoke(bean)
                }
            }

        }

    }

    override fun getItemCount(): Int {
        return data.size
    }


    fun setOnItemCLickListener(listener: (GoodsCategoryBean?) -> Unit) {
        this.listener = listener
    }

    fun setData(newData: List<GoodsCategoryBean>) {
        // Old and new rows with the same categoryId count as one item, and equals decides whether
        // that item needs rebinding. The result is dispatched as fine-grained insert, remove, move
        // and change events instead of one full refresh, and afterwards data takes the new
        // contents.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return data.size
            }

            override fun getNewListSize(): Int {
                return newData.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return data[oldItemPosition].categoryId == newData[newItemPosition].categoryId
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return data[oldItemPosition] == newData[newItemPosition]
            }

        }).dispatchUpdatesTo(this)
        data.clear()
        data.addAll(newData)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryNameTv: TextView = itemView.findViewById(R.id.category_name_tv)
        val expandIfv: IconFontView = itemView.findViewById(R.id.expand_ifv)
        val selectView: View = itemView.findViewById(R.id.select_view)
    }
}
