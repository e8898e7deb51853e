/*
 * Shows a list of home items, passed in through the constructor, in a vertical RecyclerView driven
 * by a SystemCourseHomeAdapter. The view binding lives only between onCreateView and
 * onDestroyView, and the list is handed to the adapter once the view exists.
 */
package com.belteren.popfox.ai.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belteren.popfox.ai.databinding.FragmentHomeItemBinding
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.ui.home.adapter.SystemCourseHomeAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeItemFragment(val list: ArrayList<HomeModel.Item<*>>? = null) : Hilt_HomeItemFragment() {
    private var _binding: FragmentHomeItemBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!
    private val adapter by lazy { SystemCourseHomeAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeItemBinding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // A null list leaves the adapter empty, with no placeholder or error shown.
        if (list != null) {
            adapter.setData(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    companion object {
        fun newInstance(list: ArrayList<HomeModel.Item<*>>) = HomeItemFragment(list)
    }
}
