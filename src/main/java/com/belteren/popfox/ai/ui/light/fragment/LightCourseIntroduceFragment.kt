/*
 * Shows a course introduction as one RecyclerView list: a head item built from the title,
 * description and course id in the arguments, a spacer, then one image item per entry of a JSON
 * string array. Once the list is built, the fragment asks ActivityViewModel for the course's
 * activity info and merges the result into the head item at position 0. A coupon click stores the
 * clicked TextView and its tag as the coupon id, then requests the coupon; on success that view's
 * background changes. Both observers are bound to the view lifecycle.
 */
package com.belteren.popfox.ai.ui.light.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemRecyclerviewBinding
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.ActivityInfoModel
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.NewLightCourseModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.home.ActivityViewModel
import com.belteren.popfox.ai.ui.light.adapter.LightIntroduceAdapter
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LightCourseIntroduceFragment : Hilt_LightCourseIntroduceFragment() {

    private val activityViewModel: ActivityViewModel by viewModels()

    private var _binding: ItemRecyclerviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which is why scrollTop checks _binding
     * first.
     */
    private val binding get() = _binding!!

    private var title = ""
    private var desc = ""
    private var image = ""
    private var courseId = ""
    /**
     * Holds the last clicked coupon view, so the receiveCoupon observer knows which view to
     * restyle.
     */
    private var tvCoupon: TextView? = null
    private var couponId = ""

    private val dataList = arrayListOf<ItemModel<*>>()
    /**
     * The adapter reads dataList directly, so every change to the list needs a notify call
     * afterwards.
     */
    private val adapter: LightIntroduceAdapter by lazy { LightIntroduceAdapter(dataList) }

    companion object {
        const val BUNDLE_TITLE = "title"
        const val BUNDLE_DESC = "desc"
        const val BUNDLE_IMAGE = "image"
        const val BUNDLE_COURSE = "course"

        /**
         * The image argument is expected to be a JSON array of strings, parsed in
         * initLightIntroduceData.
         */
        fun newInstance(title: String, desc: String, image: String, courseId: String) =
            LightCourseIntroduceFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_TITLE, title)
                    putString(BUNDLE_DESC, desc)
                    putString(BUNDLE_IMAGE, image)
                    putString(BUNDLE_COURSE, courseId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(BUNDLE_TITLE).toString()
            desc = it.getString(BUNDLE_DESC).toString()
            image = it.getString(BUNDLE_IMAGE).toString()
            courseId = it.getString(BUNDLE_COURSE).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ItemRecyclerviewBinding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built before the adapter is attached; the head item always sits at index 0, which the
        // activity info observer relies on.
        initLightIntroduceData()

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        // With no item animator, notifyItemChanged(0) redraws the head without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The clicked view must be a TextView whose tag is a String coupon id, or these
                // casts throw.
                tvCoupon = view as TextView
                couponId = view.tag as String
                loadReceiveCoupon()
            }
        })

        loadActivityInfo()

        observe()
    }

    private fun initLightIntroduceData() {
        // Cleared first because dataList outlives the view, so a recreated view would otherwise
        // repeat every item.
        dataList.clear()
        dataList.add(ItemModel<NewLightCourseModel>().apply {
            type = "head"
            data = NewLightCourseModel(courseId, title, desc)
        })

        dataList.add(ItemModel<String>().apply { type = "space" })

        if (image.isNotBlank()) {
            // For example, ["a.png","b.png"] adds two image items at positions 2 and 3.
            val imageList = gson.fromJson<List<String>>(image, object : TypeToken<List<String>>() {}.type)
            if (imageList.isNotEmpty()) {
                for (i in imageList) {
                    dataList.add(ItemModel<String>().apply {
                        type = "image"
                        data = i
                    })
                }
            }
        }

        adapter.notifyDataSetChanged()
    }

    private fun loadActivityInfo() { activityViewModel.getActivityInfo(courseId) }

    private fun loadReceiveCoupon() { activityViewModel.receiveCoupon(couponId, courseId) }

    private fun observe() {
        // Observers are removed when the view is destroyed, so this guard only stops a second
        // registration while the same view exists.
        if (!activityViewModel.activityInfo.hasObservers()) { // 获取优惠券列表
            activityViewModel.activityInfo.observe(viewLifecycleOwner) { result ->
                val model = result.getOrNull() ?: let {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }

                val list = model.data as ActivityInfoModel
                if (dataList.isNotEmpty()) {
                    val newLight = dataList[0].data as NewLightCourseModel
                    // The head's activityInfo is replaced, not appended to, so repeated loads
                    // don't pile up entries, and only position 0 is redrawn.
                    newLight.activityInfo.clear()
                    newLight.activityInfo.addAll(list)
                    adapter.notifyItemChanged(0)
                }
            }
        }

        if (!activityViewModel.receiveCoupon.hasObservers()) { // 领取优惠券
            activityViewModel.receiveCoupon.observe(viewLifecycleOwner) { result ->
                result.getOrNull() ?: let { // 领取失败
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }

                // 领取成功
                tvCoupon?.setBackgroundResource(R.drawable.ic_course_coupon_receive)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.onAdapterDestroy()
        _binding = null
    }

    /**
     * Does nothing when no view exists.
     */
    fun scrollTop() { if (_binding != null) binding.recyclerView.scrollToPosition(0) }
}
