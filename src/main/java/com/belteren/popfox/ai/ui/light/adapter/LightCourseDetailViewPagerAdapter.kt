/*
 * Shows a fixed two-page list: page 0 displays a long image loaded from the URL passed to
 * setImageUrl, and page 1 hosts a nested vertical list of lessons backed by
 * LightCourseDetailAdapter. setOnItemClickListener must be called before page 1 binds, because
 * that listener is handed to the nested adapter. The inner ItemDecoration reads the same lesson
 * list as the nested adapter. For each lesson row it adds a left indent, then draws a dashed
 * connector line and a status icon chosen from that Lesson's fields.
 */
package com.belteren.popfox.ai.ui.light.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemLongImgBinding
import com.belteren.popfox.ai.databinding.ItemSpaceBinding
import com.belteren.popfox.ai.databinding.ItemVpRecyclerviewBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.logic.model.Lesson
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.holder.LongImageViewHolder
import com.belteren.popfox.ai.ui.common.holder.SpaceViewHolder
import com.belteren.popfox.ai.ui.common.holder.VPRecyclerViewViewHolder

class LightCourseDetailViewPagerAdapter(private val dataList: ArrayList<Lesson>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * View-type keys returned by getItemViewType; onCreateViewHolder maps any other value to a
     * SpaceViewHolder.
     */
    companion object {
        const val FIRST_ITEM = 17
        const val SECOND_ITEM = 1
    }

    /**
     * Stays empty until setImageUrl is called; setImageUrl does not notify the adapter, so a page
     * 0 that is already bound keeps its old image.
     */
    private var image = ""
    /**
     * lateinit: binding page 1 before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    fun setImageUrl(imageUrl: String){
        image = imageUrl
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        onItemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            FIRST_ITEM ->{
                val binding = ItemLongImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 LongImageViewHolder(binding)
            }
            SECOND_ITEM ->{
                val binding = ItemVpRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 VPRecyclerViewViewHolder(binding)
            }
            else ->{
                val binding = ItemSpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 SpaceViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is LongImageViewHolder ->{
                holder.binding.itemLongImg.load(image)
            }
            is VPRecyclerViewViewHolder ->{
                // A new nested adapter is built on every bind, but it shares dataList, so
                // decoration positions index the same lessons.
                val adapter = LightCourseDetailAdapter(dataList)
                adapter.setOnItemClickListener(onItemClickListener)
                holder.binding.apply {
                    recyclerView.layoutManager = LinearLayoutManager(PopfoxApplication.context)
                    // The guard keeps a rebind from stacking decorations, which would add the
                    // offsets again and draw each line and icon twice.
                    if (recyclerView.itemDecorationCount == 0) {
                        // Passes distance = 40dp and imageSize = 35dp.
                        recyclerView.addItemDecoration(ItemDecoration(PopfoxApplication.context, dp2px(40f), dp2px(35f)))
                    }
                    recyclerView.adapter = adapter
                }
            }
        }
    }

    /**
     * The page count is fixed at two, independent of dataList's size.
     */
    override fun getItemCount() = 2

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> FIRST_ITEM
            1 -> SECOND_ITEM
            else -> -1
        }
    }

    /**
     * Declared inner so that drawVertical can read the outer adapter's dataList.
     */
    inner class ItemDecoration(
        val context: Context,
        private val distance: Int,
        private val imageSize: Int) : RecyclerView.ItemDecoration() {

        var drawable: Drawable? = null

        /**
         * Gray dashed stroke, 3px wide, with 5px dashes separated by 5px gaps.
         */
        private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        init {
            mPaint.color = Color.parseColor("#CBCBCB")
            mPaint.strokeWidth = 3f
            mPaint.pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        }

        /**
         * Indents each row by distance + 15dp (40 + 15 = 55dp here), leaving room for the icon
         * drawn from x = 15dp. Rows get distance / 2 = 20dp of bottom spacing; the last row gets
         * 10 raw pixels.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            outRect.left = distance + dp2px(15f)
            if (position != parent.adapter!!.itemCount - 1) {
                outRect.bottom = distance / 2
            } else {
                outRect.bottom = 10
            }
        }

        /**
         * Item decorations draw beneath the item views. The lines are drawn first, so each icon
         * covers the upper end of its line.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

            //绘制连接各条目的虚线
            drawHorizontal(c, parent)

            // 绘制各条目的状态图标
            drawVertical(c, parent)
        }

        /**
         * Each line starts at the icon's vertical centre (top + 17.5dp for a 35dp icon) and drifts
         * 1dp to the right. Non-last rows extend 40dp past the icon's bottom to reach the next
         * row; the last row stops at the icon's bottom.
         */
        private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val childAt = parent.getChildAt(i)
                logD("top:" + childAt.top + ",bottom:" + (childAt.top + imageSize))
                if (i == childCount - 1) {
                    c.drawLine(
                        (dp2px(15f) + imageSize / 2).toFloat(),
                        (childAt.top + imageSize / 2).toFloat(),
                        (dp2px(16f) + imageSize / 2).toFloat(),
                        (childAt.top + imageSize).toFloat(), mPaint
                    )
                } else {
                    c.drawLine(
                        (dp2px(15f) + imageSize / 2).toFloat(),
                        (childAt.top + imageSize / 2).toFloat(),
                        (dp2px(16f) + imageSize / 2).toFloat(),
                        (childAt.top + imageSize + dp2px(40f)).toFloat(), mPaint
                    )
                }
            }
        }

        /**
         * Icon choice: have true gives ic_time_normal; otherwise haveATryType "2" gives ic_time_3;
         * anything else gives ic_time_lock. Bounds are a square of imageSize starting at x = 15dp
         * and the child's top.
         */
        private fun drawVertical(c: Canvas, parent: RecyclerView) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                //根据数据源中对应位置的状态选择图标。
                val data = dataList[parent.getChildAdapterPosition(parent.getChildAt(i))]
                drawable = if (data.have){
                    ContextCompat.getDrawable(context, R.drawable.ic_time_normal)
                } else if (data.haveATryType == "2"){
                    ContextCompat.getDrawable(context, R.drawable.ic_time_3)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_time_lock)
                }
                val childAt = parent.getChildAt(i)
                val with = dp2px(15f)
                val top: Int = childAt.top
                val bottom = childAt.top + imageSize
                //确定图像的上下左右的位置。
                drawable!!.setBounds(with, top, with + imageSize, bottom)
                //调用方法  实现图像的绘制。
                drawable!!.draw(c)
            }
        }

    }

}
