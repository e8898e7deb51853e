/*
 * Shows a course's lesson catalog as a vertical list inside LightCourseDetailActivity, reading the
 * lessons and cashBack values from that activity's detailViewModel. Taps on list items go back to
 * the activity's catalogClick with a code that says whether the clocked-in view or another part of
 * the item was hit. The binding is held only between onCreateView and onDestroyView.
 */
package com.belteren.popfox.ai.ui.light.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentCourseCatalogBinding
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.ui.BaseFragment
import com.belteren.popfox.ai.ui.light.activity.LightCourseDetailActivity
import com.belteren.popfox.ai.ui.light.adapter.CourseCatalogAdapter

class LightCourseCatalogFragment : BaseFragment() {

    private var _binding: FragmentCourseCatalogBinding? = null
    /**
     * Throws if read outside the view's lifetime, which is why scrollTop checks _binding first.
     */
    private val binding get() = _binding!!
    private var adapter: CourseCatalogAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCourseCatalogBinding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row from the lessons list the adapter was given, so changes made to that
        // list while the fragment was paused are shown.
        adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is unchecked, so hosting this fragment in any other activity throws
        // ClassCastException here.
        val mActivity = activity as LightCourseDetailActivity
        adapter = CourseCatalogAdapter(mActivity.detailViewModel.lessons, mActivity.detailViewModel.cashBack)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = this@LightCourseCatalogFragment.adapter
        }

        // 2: clocked-in item tapped, 1: any other part of the catalog item
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                if (view.id == R.id.item_clocked_in) mActivity.catalogClick(2, position)
                else mActivity.catalogClick(1, position)
            }
        })
    }

    fun scrollTop() {
        // The host may call this when no view exists, and in that case nothing happens.
        if (_binding != null) binding.recyclerView.scrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        fun newInstance() = LightCourseCatalogFragment()
    }
}
