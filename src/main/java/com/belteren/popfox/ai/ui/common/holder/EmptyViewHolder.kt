/*
 * Wraps a given view in a holder that adds no behaviour.
 */
package com.belteren.popfox.ai.ui.common.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
