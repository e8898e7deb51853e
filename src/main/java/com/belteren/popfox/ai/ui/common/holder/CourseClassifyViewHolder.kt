/*
 * Holds the course category item binding; its root serves as the row view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseClassifyBinding

class CourseClassifyViewHolder(val binding: ItemCourseClassifyBinding) : RecyclerView.ViewHolder(binding.root)
