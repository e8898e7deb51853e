/*
 * Shows one tab of course cards: the type id given to newInstance picks which fixed set of rows
 * initData appends to the list shared with LightCourseTypeAdapter. The view is a two-column grid
 * in which some view types take one column and the rest span both, spaced by the inner
 * LightClassItemDecoration, which also reads typeId. Rows are filled when BaseFragment calls
 * loadDataOnce, which then reports loadFinished. A failure shows an error view whose retry calls
 * startLoading again.
 */
package com.belteren.popfox.ai.ui.light.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentRefreshLayoutBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.logic.model.LightClass
import com.belteren.popfox.ai.ui.common.ui.BaseFragment
import com.belteren.popfox.ai.ui.light.adapter.LightCourseTypeAdapter
import com.belteren.popfox.ai.util.GlobalUtil

class LightCourseTypeFragment : BaseFragment() {

    private var _binding: FragmentRefreshLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    private val dataList = ArrayList<LightClass.Item>()
    /**
     * Lazy so that the adapter is built once and shares dataList, letting initData mutate the list
     * and then notify.
     */
    private val adapter by lazy { LightCourseTypeAdapter(this, dataList) }
    /**
     * Stays 1 when the fragment has no arguments.
     */
    private var typeId: Int = 1

    companion object {
        fun newInstance(id: Int): LightCourseTypeFragment {
            return LightCourseTypeFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", id)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 if "id" is missing, which sends initData to its else branch.
            typeId = it.getInt("id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRefreshLayoutBinding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gridLayoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // View types 9 through 12 take one of the two spans, so those items sit two
                    // per row; every other type spans the full width.
                    return when (adapter.getItemViewType(position)) {
                        9,
                        10,
                        11,
                        12 -> {
                            1
                        }

                        else -> 2
                    }
                }
            }
        }
        binding.recyclerView.apply {
            // Adds the decoration only when none is attached, so offsets do not stack if this runs
            // again on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(LightClassItemDecoration(2, 5f))
            }
            layoutManager = gridLayoutManager
            // The qualifier is needed because inside apply a bare adapter names the RecyclerView's
            // own property.
            adapter = this@LightCourseTypeFragment.adapter
        }
    }

    private fun initData() {
        // For example, typeId 2 appends five rows tagged "album", and any id other than 1 or 2
        // appends the same view types with an empty tag.
        when (typeId) {
            1 -> {
                dataList.add(LightClass.Item(LightClass.Data(""), "banner2", ""))
                dataList.add(LightClass.Item(LightClass.Data(""), "courseRecommendTitle", ""))
                dataList.add(LightClass.Item(LightClass.Data(""), "courseItem3", "lightClass"))
                dataList.add(LightClass.Item(LightClass.Data(""), "courseItem4", "lightClass"))
                dataList.add(LightClass.Item(LightClass.Data(""), "courseItem3", "lightClass"))
                dataList.add(LightClass.Item(LightClass.Data(""), "courseItem4", "lightClass"))
            }

            2 -> {
                dataList.add(LightClass.Item(LightClass.Data(""), "courseItem5", "album"))
                dataList.add(LightClass.Item(LightClass.Data(""), "courseItem6", "album"))
                dataList.add(LightClass.Item(LightClass.Data(""), "courseItem3", "album"))
                dataList.add(LightClass.Item(LightClass.Data(""), "courseItem4", "album"))
                dataList.add(LightClass.Item(LightClass.Data(""), "courseItem4", "album"))
            }

            else -> {
                dataList.add(LightClass.Item(LightClass.Data(""), "courseItem5", ""))
                dataList.add(LightClass.Item(LightClass.Data(""), "courseItem6", ""))
                dataList.add(LightClass.Item(LightClass.Data(""), "courseItem3", ""))
                dataList.add(LightClass.Item(LightClass.Data(""), "courseItem4", ""))
                dataList.add(LightClass.Item(LightClass.Data(""), "courseItem4", ""))
            }
        }
        // A single full refresh after all rows are appended, since the list is rebuilt in one
        // pass.
        adapter.notifyDataSetChanged()
    }

    override fun loadDataOnce() {
        super.loadDataOnce()
        initData()
        // 加载成功也运行该方法
        loadFinished()
    }

    override fun startLoading() {
        super.startLoading()
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        // Falls back to the unknown_error string when no message is given.
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) {
            this@LightCourseTypeFragment.startLoading()
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is torn down drops the RecyclerView's hold on an
        // adapter that the fragment keeps after its view is gone.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    inner class LightClassItemDecoration(private val spanCount: Int = 2, private val space: Float = 2f) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // With 6 items and spanCount 2, the last-row start is 4: positions 0 and 1 get no
            // vertical offset, 2 and 3 get top 2×space, and 4 and 5 get top and bottom 2×space.
            val itemPosition = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount
            val params = view.layoutParams as GridLayoutManager.LayoutParams
            val spanIndex = params.spanIndex

            val lastRowFirstItemPostion = itemCount?.minus(spanCount)
            val singleSpace = space.dp2px()

            if (itemPosition >= spanCount && itemPosition < (lastRowFirstItemPostion!!)) {
                outRect.top = singleSpace * 2
            } else if (itemPosition >= spanCount && itemPosition >= (lastRowFirstItemPostion!!)) {
                outRect.top = singleSpace * 2
                outRect.bottom = singleSpace * 2
            }

            if (spanIndex == 0) {
                // Left-column items get a wider outer margin (3×space left, 1×space right),
                // mirrored in the right column; under typeId 1 positions 0 and 1 get no side
                // offset.
                if (typeId != 1 || itemPosition >= 2) {
                    outRect.left = singleSpace * 3
                    outRect.right = singleSpace
                }
            } else if (spanIndex == spanCount - 1) {
                outRect.left = singleSpace
                outRect.right = singleSpace * 3
            }
        }
    }
}
